/*
 * Wraps a pull-to-refresh container around a list in one relative layout, so pages that need
 * refresh and load-more share one setup. Callers chain the setters, each of which returns this, to
 * configure the list and the listener, then call loadData to start a refresh. When data arrives
 * they call stopRefreshOrLoadMore to redraw the list and close the header or footer. The empty
 * view is shown or hidden on its own through showEmptyView, apart from the refresh state.
 */
package com.ww.lighthouseenglish.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.noober.background.view.BLRelativeLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.MyMatchRefreshListBinding
import com.ww.lighthouseenglish.utl.Utils

/**
 * 组件
 *  比较多需要刷新和加载的recycler页面使用这个统一
 */
class MyMatchAutoRefreshRecycler @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : BLRelativeLayout(context, attrs) {

    /**
     * Inflating with this as the root attaches the layout's views at construction, so binding is
     * ready from the first setter call.
     */
    private val binding = MyMatchRefreshListBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.my_match_refresh_list, this)
    )

    /**
     * 设置线性管理器
     */
    fun setLinearLayoutManager(orientation: Int): MyMatchAutoRefreshRecycler {
        binding.content.setLinearLayoutManager(orientation)
        return this
    }

    /**
     * 设置网格管理器
     */
    fun setGridLayoutManager(gridNum: Int): MyMatchAutoRefreshRecycler {
        binding.content.setGridLayoutManager(gridNum)
        return this
    }

    /**
     * 设置grid间距
     */
    fun setItemDecoration(left: Int, right: Int, top: Int, bottom: Int): MyMatchAutoRefreshRecycler {
        // Sizes are in dp and converted with Utils.dpI; each call adds one more decoration rather
        // than replacing the previous one.
        binding.content.addItemDecoration(SpaceItemDecoration(Utils.dpI(left), Utils.dpI(right), Utils.dpI(top), Utils.dpI(bottom)))
        return this
    }

    /**
     * 设置间距
     */
    fun setItemDecoration(drawableRes: Int? = null): MyMatchAutoRefreshRecycler {
        binding.content.setItemDecoration(drawableRes)
        return this
    }

    /**
     * 设置容器的padding
     */
    fun setListPadding(left: Int, right: Int, top: Int, bottom: Int): MyMatchAutoRefreshRecycler {
        // Arguments arrive as left, right, top, bottom, but setPadding takes left, top, right,
        // bottom, hence the reordering.
        binding.container.setPadding(Utils.dpI(left), Utils.dpI(top), Utils.dpI(right), Utils.dpI(bottom))
        return this
    }

    /**
     * 设置适配器
     */
    fun setAdapter(adapter: BaseRecyclerAdapter<*>): MyMatchAutoRefreshRecycler {
        binding.content.setAdapter(adapter)
        return this
    }

    /**
     * 刷新监听
     */
    fun setListener(listener: OnRefreshListener): MyMatchAutoRefreshRecycler {
        binding.container.setOnRefreshListener(listener)
        return this
    }

    /**
     * 刷新和加载监听
     */
    fun setListener(listener: OnRefreshLoadMoreListener): MyMatchAutoRefreshRecycler {
        binding.container.setOnRefreshLoadMoreListener(listener)
        return this
    }

    /**
     * 拉取数据
     */
    fun loadData() {
        // Starts the container's refresh as if the user had pulled, which fires the registered
        // refresh listener, so set a listener first.
        binding.container.autoRefresh()
    }

    /**
     * 结束刷新或加载
     */
    fun stopRefreshOrLoadMore(isRefresh: Boolean, hasMore: Boolean) {
        // Everything below, including closing the header or footer, runs only when an adapter is
        // attached. For example, isRefresh false with hasMore false ends load-more and marks that
        // no more data remains.
        binding.content.adapter?.also {
            it.notifyDataSetChanged()
            if (isRefresh) {
                if (hasMore) {
                    binding.container.finishRefresh()
                } else {
                    binding.container.finishRefreshWithNoMoreData()
                }
            } else {
                if (hasMore) {
                    binding.container.finishLoadMore()
                } else {
                    binding.container.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * 展示数据
     */
    fun showData() {
        binding.content.adapter?.also {
            it.notifyDataSetChanged()
        }
    }

    /**
     * 是否显示空数据布局,默认空文案
     */
    fun showEmptyView(isEmpty: Boolean) {
        binding.viewEmpty.visibility = if (isEmpty) VISIBLE else GONE
    }

    /**
     * 设置空文案
     */
    fun setEmptyText(text: String) {
        binding.tvEmpty.text = text
    }
}
