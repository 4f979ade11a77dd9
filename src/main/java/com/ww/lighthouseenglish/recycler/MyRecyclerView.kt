/*
 * Extends RecyclerView with an optional height cap read from XML, plus chainable helpers that
 * install a layout manager or add item decorations. The cap is read once at construction and
 * applied on every measure pass.
 */
package com.ww.lighthouseenglish.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.utl.Utils

/**
 * 自定义recycler view 的属性为了使用特定的属性值
 */
class MyRecyclerView(
        context: Context,
        attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /** 最大的高度 */
    private var maxHeight: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRecyclerView)
        // When maxHeight is absent the value stays 0, which turns the height cap off.
        maxHeight = typedArray.getDimension(R.styleable.MyRecyclerView_maxHeight, 0f).toInt()
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With a cap, the parent's height spec is replaced by AT_MOST maxHeight. For example,
        // items needing 500px under a 300px cap measure at 300px and scroll.
        if (maxHeight > 0) {
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

    /**
     * 设置线性管理器
     */
    fun setLinearLayoutManager(orientation: Int, reverseLayout: Boolean = false): MyRecyclerView {
        layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
        return this
    }

    /**
     * 设置网格管理器
     */
    fun setGridLayoutManager(gridNum: Int, orientation: Int = VERTICAL): MyRecyclerView {
        layoutManager = GridLayoutManager(context, gridNum, orientation, false)
        return this
    }

    /**
     * 设置间距
     */
    fun setItemDecoration(drawableRes: Int? = null): MyRecyclerView {
        // Falls back to R.drawable.shape_line when no resource is given, and adds nothing if the
        // drawable cannot be loaded. Each call stacks another divider on top of any existing ones.
        ResourcesCompat.getDrawable(
                resources,
                drawableRes ?: R.drawable.shape_line,
                null
        )?.also {
            addItemDecoration(DrawableDividerDecoration(VERTICAL, it))
        }
        return this
    }

    /**
     * 设置grid间距
     */
    fun setItemDecoration(left: Int, right: Int, top: Int, bottom: Int): MyRecyclerView {
        // Values are in dp and converted with Utils.dpI.
        addItemDecoration(SpaceItemDecoration(Utils.dpI(left), Utils.dpI(right), Utils.dpI(top), Utils.dpI(bottom)))
        return this
    }
}
