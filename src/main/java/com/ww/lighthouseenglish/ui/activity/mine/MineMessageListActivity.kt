/*
 * Shows a paged list of messages inside a refreshable list and opens a message's detail on tap.
 * Pull-to-refresh and load-more ask MineMessageListViewModel for a page number. Each page that
 * arrives goes into one shared mutable list that the adapter draws from, and then the refresh or
 * load-more spinner is closed. currentPage counts the pages received since the last refresh, and
 * it decides both the next page to request and whether a result belongs to a refresh or a
 * load-more. initData must run before initAdapter, because the adapter is built around that same
 * list.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.noober.background.view.BLView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityMineMessageListBinding
import com.ww.lighthouseenglish.extension.timeFormat
import com.ww.lighthouseenglish.logic.model.MessageModel
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.recycler.MyRecyclerView
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.common.base.loadImage

class MineMessageListActivity :
    BaseVMActivity<MineMessageListViewModel, ActivityMineMessageListBinding>(R.layout.activity_mine_message_list) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MineMessageListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var adapter: BaseRecyclerAdapter<MessageModel>
    /**
     * 0 means no page has arrived since the last refresh, and 1 means only the first page is
     * shown.
     */
    private var currentPage = 0
    /**
     * This is the same list instance the adapter holds, so the rows change only by mutating it and
     * notifying the adapter, never by reassigning it.
     */
    private lateinit var data: MutableList<MessageModel>
    override fun initView() {
        // Stops a short first page that does not fill the screen from triggering an immediate
        // load-more.
        mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).setEnableLoadMoreWhenContentNotFull(false)
    }

    override fun initCompleted() {
        // Starts a refresh 600 ms after setup, which runs the refresh listener and so loads page
        // 1.
        mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).autoRefresh(600)
    }

    override fun initData() {
        data = mutableListOf()
    }

    override fun initAdapter() {
        adapter = object : BaseRecyclerAdapter<MessageModel>(
            this@MineMessageListActivity,
            data,
            R.layout.viewholder_mine_message
        ) {

            override fun convert(holder: BaseRecyclerHolder, item: MessageModel, pos: Int) {
                // 类型 1-老师通知 2-系统消息
                if (item.type == 1) {
                    holder.itemView.findViewById<RoundedImageView>(R.id.iv_message_avatar).loadImage(
                        item.teacher_avatar ?: "", R.mipmap.ic_default_avatar
                    )
                } else {
                    // Any type other than 1 gets the fixed system icon, and both branches set the
                    // image so a recycled row keeps no old avatar.
                    holder.itemView.findViewById<RoundedImageView>(R.id.iv_message_avatar).setImageResource(R.mipmap.ic_sys_message)
                }
                // 消息是否已读 0-未读 1-已读
                if (item.is_read == 1) {
                    // The unread dot is shown or hidden on every bind, because holders are reused
                    // across rows.
                    holder.itemView.findViewById<BLView>(R.id.v_un_reade).visibility = View.GONE
                } else {
                    holder.itemView.findViewById<BLView>(R.id.v_un_reade).visibility = View.VISIBLE
                }

                holder.itemView.findViewById<TextView>(R.id.tv_message_title).text = item.title

                holder.itemView.findViewById<TextView>(R.id.tv_message_date).text = item.dt_created.timeFormat()

                holder.itemView.findViewById<TextView>(R.id.tv_message_content).text = item.message

                // Marks the item read locally (rebinding the row hides the unread dot) and opens it.
                holder.itemView.setOnClickListener {
                    if (item.is_read == 0) {
                        item.is_read = 1
                        notifyItemChanged(pos)
                    }
                    MineMessageDetailActivity.start(this@MineMessageListActivity, item)
                }
            }
        }

        mDataBinding.rcList.findViewById<MyRecyclerView>(R.id.content).addItemDecoration(
            DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL
            )
        )

        mDataBinding.rcList.setLinearLayoutManager(RecyclerView.VERTICAL)
        mDataBinding.rcList.setAdapter(adapter)
    }

    /**
     * Refresh always restarts at page 1, and load-more asks for the page after the last one
     * received.
     */
    override fun setListener() {
        mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).setOnRefreshListener {
            // Resetting here makes the next arriving list count as page 1, so the observer clears
            // the old rows first.
            currentPage = 0
            mViewModel.requestMessageList(1)
        }

        mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).setOnLoadMoreListener {
            mViewModel.requestMessageList(currentPage + 1)
        }
    }

    override fun createObserver() {
        mViewModel.messageList.observe(this) {
            // For example, a refresh moves 0 to 1 and clears the list, and a later load-more asks
            // for page 2, whose result moves it to 2.
            currentPage++

            if (currentPage == 1) {
                data.clear()
                adapter.notifyDataSetChanged()
            }
            data.addAll(it)
            adapter.notifyDataSetChanged()
            // There is no more data once the loaded rows reach the total, e.g. a total of 23 is
            // reached after pages of 10, 10 and 3. A missing total counts as 0, which also ends
            // paging.
            onLoadDataFinish(noMoreData = (mViewModel.totalSize.value ?: 0) <= data.size)
        }

        mViewModel.requestOnError.observe(this) {
            if (it) {
                // A failure never moves currentPage, so onLoadDataFinish uses it to tell a failed
                // refresh from a failed load-more.
                onLoadDataFinish(false)
            }
        }
    }

    private fun onLoadDataFinish(success: Boolean = true, noMoreData: Boolean = false) {
        // After a list arrives, 1 or less means the request was a refresh, not a load more. After a
        // failure currentPage is not advanced, so only 0 means a refresh.
        if (currentPage <= if (success) 1 else 0) {
            if (success) {
                mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishRefresh(0, true, noMoreData)
            } else {
                // A failed refresh or load-more closes its spinner as unsuccessful and also marks
                // that there is no more data.
                mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishRefresh(0, false, true)
            }
        } else {
            if (success) {
                mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishLoadMore(0, true, noMoreData)
            } else {
                mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishLoadMore(0, false, true)
            }
        }
        // The empty view shows whenever the list holds no rows, including after a failed first
        // load.
        mDataBinding.rcList.showEmptyView(data.isEmpty())
    }
}
