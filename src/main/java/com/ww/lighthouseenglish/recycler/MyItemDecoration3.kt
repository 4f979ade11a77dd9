package com.ww.lighthouseenglish.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 九宫格布局间隔一致的实现
 */
class MyItemDecoration3(
	private var gridNum:Int,
	private val rowSpace: Int,
	private val columSpace: Int
) :RecyclerView.ItemDecoration(){

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		// One column: every item, the first included, gets columSpace on top.
		if(gridNum == 1){
			outRect.top = columSpace
		}else{
			//获取当前的位置
			val pos = parent.getChildAdapterPosition(view)
			// Column index. The offsets split columSpace so every item loses the same width, e.g.
			// 3 columns with space 30 give left 0/10/20 and right 20/10/0.
			val curNum = pos % gridNum
			outRect.left = curNum * columSpace / gridNum
			outRect.right = columSpace - (curNum + 1) * columSpace / gridNum
			// The first row gets no top gap.
			if(pos >= gridNum){
				outRect.top = rowSpace
			}
		}

	}

	fun setGridNum(size: Int) {
		gridNum = size
	}
}
