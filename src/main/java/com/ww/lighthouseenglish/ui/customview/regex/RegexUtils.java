/*
 * Converts text carrying [u]…[/u] underline and [h]…[/h] highlight tags into a
 * SpannableStringBuilder with the tags removed and the matching spans applied. Both patterns are
 * run over the raw string, and every match is recorded as a RegexModel holding its type and its
 * start and end in the original string. The matches are sorted by start and walked in order while
 * an index tracks how far the original has been copied. Each walk step copies the plain text
 * before a match, then the tag-free inner text, and sets a span over it.
 */
package com.ww.lighthouseenglish.ui.customview.regex;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式的使用
 */

public class RegexUtils {

	/**
	 * @param oldStr 传入带下划线([u][/u])或高亮([h][/h])标记的字符串，如"很nice很好[u]看,很nice呀[/u]![u]很nice呀[/u]!" 输出带下划线/高亮的spannableStringBuilder
	 */
	public static SpannableStringBuilder spanForUnderLineAndHighLight(String oldStr) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		List<RegexModel> stringPos = new ArrayList<>();
		// The lazy .*? makes each tag end at the nearest closing tag, so "[u]a[/u]b[u]c[/u]" gives
		// two matches rather than one spanning "a[/u]b[u]c".
		Pattern underlinePattern = Pattern.compile("\\[u](.*?)\\[/u]");
		Pattern highlightPattern = Pattern.compile("\\[h](.*?)\\[/h]");
		Matcher underlineMatcher = underlinePattern.matcher(oldStr);
		Matcher highlightMatcher = highlightPattern.matcher(oldStr);
		while (underlineMatcher.find()) {
			stringPos.add(new RegexModel(RegexModel.RegexType.UNDER_LINE, underlineMatcher.start(), underlineMatcher.end()));
		}
		while (highlightMatcher.find()) {
			stringPos.add(new RegexModel(RegexModel.RegexType.HIGH_LIGHT, highlightMatcher.start(), highlightMatcher.end()));
		}
		if (stringPos.isEmpty()) {
			// 没有需要加下划线或高亮的
			spannableStringBuilder.append(oldStr);
		} else {
			// Sorting by start puts underline and highlight matches into text order, so the walk
			// below can copy the original string front to back.
			Collections.sort(stringPos, (regexModel, t1) -> regexModel.getStart() - t1.getStart());
			int index = 0;
			for (RegexModel stringPo : stringPos) {
				int lineStart = stringPo.getStart();
				int lineEnd = stringPo.getEnd();
				// A pair that starts inside an earlier one was copied with it.
				if (lineStart < index) continue;
				if (lineStart > index) {
					// 先添加lineStart之前的
					spannableStringBuilder.append(oldStr.subSequence(index, lineStart));
				}
				if (stringPo.getRegexType() == RegexModel.RegexType.UNDER_LINE) {
					// Removes every tag in the slice, not just the outer pair.
					String underlined = oldStr.substring(lineStart, lineEnd).replace("[u]", "").replace("[/u]", "").replace("[h]", "").replace("[/h]", "");
					// 添加下划线的内容
					spannableStringBuilder.append(underlined);
					//添加 下划线属性
					UnderlineSpan underlineSpan = new UnderlineSpan();
					// The span runs from the builder's length before the append to its length
					// after it, so only the text just added is covered; e.g. for "ab[u]cd[/u]e" it
					// covers positions 2 to 4.
					spannableStringBuilder.setSpan(underlineSpan, spannableStringBuilder.length() - underlined.length(),
							spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

				} else {
					String highlighted = oldStr.substring(lineStart, lineEnd).replace("[h]", "").replace("[/h]", "").replace("[u]", "").replace("[/u]", "");
					// 添加高亮内容
					spannableStringBuilder.append(highlighted);
					BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#FFFF00"));
					spannableStringBuilder.setSpan(backgroundColorSpan, spannableStringBuilder.length() - highlighted.length(),
							spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				}
				// Moving index to the match end, which lies past the closing tag, keeps the tags
				// themselves from being copied later; in "ab[u]cd[/u]e" index becomes 11.
				index = stringPo.getEnd();
			}
			// Appends whatever follows the last match, such as the "e" in "ab[u]cd[/u]e".
			if (index < oldStr.length()) {
				// 添加完需要加下划线内容的，再把后面的不带下划线的添加上
				spannableStringBuilder.append(oldStr.subSequence(index, oldStr.length()));
			}
		}
		return spannableStringBuilder;
	}

}
