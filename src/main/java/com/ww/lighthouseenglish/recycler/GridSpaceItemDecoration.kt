package com.ww.lighthouseenglish.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 九宫格布局间隔一致的实现
 */
class GridSpaceItemDecoration(
	private var gridNum:Int,
	private val rowSpace: Int,
	private val columnSpace: Int
) :RecyclerView.ItemDecoration(){

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		// One column: every item, the first included, gets columnSpace on top.
		if(gridNum == 1){
			outRect.top = columnSpace
		}else{
			//获取当前的位置
			val pos = parent.getChildAdapterPosition(view)
			// Column index. The offsets split columnSpace so every item loses the same width, e.g.
			// 3 columns with space 30 give left 0/10/20 and right 20/10/0.
			val curNum = pos % gridNum
			outRect.left = curNum * columnSpace / gridNum
			outRect.right = columnSpace - (curNum + 1) * columnSpace / gridNum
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
