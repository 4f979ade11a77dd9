/*
 * Shows the user's completed lessons in a pull-to-refresh list. Every time the screen resumes, a
 * delayed auto-refresh fires the refresh listener, which asks the view model for the list. The
 * view model answers through two LiveData objects. The lesson list observer refills the shared
 * `data` list and notifies the adapter. Both observers end the refresh and switch the empty view.
 * Tapping a row opens MineTaskCommentActivity for that lesson. Load-more is turned off, so each
 * refresh replaces the whole list.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityMineTaskListBinding
import com.ww.lighthouseenglish.logic.model.CompletedLesson
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.recycler.MyRecyclerView
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity

class MineTaskListActivity :
    BaseVMActivity<MineTaskListViewModel, ActivityMineTaskListBinding>(R.layout.activity_mine_task_list) {

    /**
     * Row adapter built in initAdapter over `data`; the observer changes `data` in place and then
     * notifies this adapter.
     */
    private lateinit var adapter: BaseRecyclerAdapter<CompletedLesson>
    /**
     * Lateinit, so initData must run before initAdapter and before any observer fires, or the
     * first access throws.
     */
    private lateinit var data: MutableList<CompletedLesson>

    override fun initData() {
        data = ArrayList()
    }

    override fun onResume() {
        super.onResume()
        // The 300 ms delayed auto-refresh triggers the refresh listener set in setListener, so the
        // list reloads on first show and again on every return, for example after coming back from
        // the comment screen.
        mDataBinding.refreshList.findViewById<SmartRefreshLayout>(R.id.container).autoRefresh(300)
    }

    override fun initView() {
        // Only pull-down refresh stays active; no paging request exists for this list.
        mDataBinding.refreshList.findViewById<SmartRefreshLayout>(R.id.container).setEnableLoadMore(false)
        mDataBinding.refreshList.findViewById<SmartRefreshLayout>(R.id.container)
            .setEnableLoadMoreWhenContentNotFull(false)
    }

    override fun initAdapter() {
        adapter = object : BaseRecyclerAdapter<CompletedLesson>(
            this,
            data,
            R.layout.viewholder_mine_task_list
        ) {
            override fun convert(holder: BaseRecyclerHolder, item: CompletedLesson, pos: Int) {
                // The display name is the alias when it is non-empty, otherwise a fixed prefix
                // plus lesson_title; for example, a null alias with title "3" shows the prefix
                // followed by "3". The click handler below repeats this rule, so the two must
                // change together.
                if (item.lesson_alias.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_name).text = "课程${item.lesson_title}"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.lesson_alias
                }

                holder.itemView.findViewById<TextView>(R.id.tv_star).text = item.lesson_point.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_date).text = item.dt_updated

                // There are three row states. A non-empty reject_content shows the notice and
                // hides the stars. Otherwise evaluate_status 1 shows the stars, but only if
                // teacher_point > 0. Any other status hides both.
                if (item.reject_content.isNullOrEmpty()) {

                    if (item.evaluate_status == 1) {
                        holder.itemView.findViewById<LinearLayout>(R.id.v_star).visibility =
                            if (item.teacher_point > 0) View.VISIBLE else View.GONE
                        holder.itemView.findViewById<LinearLayout>(R.id.v_notice).visibility = View.GONE

                        // Star k is selected when teacher_point >= k; for example, 3 selects stars
                        // 1–3 and leaves 4–5 unselected, and any value of 5 or more selects all
                        // five.
                        holder.itemView.findViewById<ImageView>(R.id.iv_star_1).isSelected = item.teacher_point >= 1
                        holder.itemView.findViewById<ImageView>(R.id.iv_star_2).isSelected = item.teacher_point >= 2
                        holder.itemView.findViewById<ImageView>(R.id.iv_star_3).isSelected = item.teacher_point >= 3
                        holder.itemView.findViewById<ImageView>(R.id.iv_star_4).isSelected = item.teacher_point >= 4
                        holder.itemView.findViewById<ImageView>(R.id.iv_star_5).isSelected = item.teacher_point >= 5
                    } else {
                        holder.itemView.findViewById<LinearLayout>(R.id.v_star).visibility = View.GONE
                        holder.itemView.findViewById<LinearLayout>(R.id.v_notice).visibility = View.GONE
                    }

                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.v_star).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.v_notice).visibility = View.VISIBLE
                }

                // The listener is set again on every bind, so a recycled holder always opens the
                // item it currently shows.
                holder.itemView.setOnClickListener {
                    MineTaskCommentActivity.start(
                        this@MineTaskListActivity,
                        item.id,
                        if (item.lesson_alias.isNullOrEmpty()) {
                            "课程${item.lesson_title}"
                        } else {
                            // The third argument is true only for rejected lessons, matching the
                            // notice state above.
                            item.lesson_alias ?: ""
                        },
                        !item.reject_content.isNullOrEmpty()
                    )
                }
            }
        }
        mDataBinding.refreshList.findViewById<MyRecyclerView>(R.id.content).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // setLinearLayoutManager and setAdapter belong to the refresh list's own wrapper view.
        mDataBinding.refreshList.setLinearLayoutManager(LinearLayoutManager.VERTICAL)
        mDataBinding.refreshList.setAdapter(adapter)
    }

    override fun setListener() {
        // This listener is the only place that requests the list; autoRefresh and the user's pull
        // both arrive here.
        mDataBinding.refreshList.findViewById<SmartRefreshLayout>(R.id.container).setOnRefreshListener {
            mViewModel.requestCompletedLessonList()
        }
    }

    override fun createObserver() {
        mViewModel.lessonList.observe(this) {
            // The list is emptied and the adapter notified before the new items are added, so the
            // view never holds stale positions during the swap.
            data.clear()
            adapter.notifyDataSetChanged()
            data.addAll(it)
            adapter.notifyDataSetChanged()
            onLoadDataFinish()
        }

        // Only a true value ends the refresh as failed; the old rows stay in `data`.
        mViewModel.requestOnError.observe(this) {
            if (it) {
                onLoadDataFinish(false)
            }
        }
    }

    private fun onLoadDataFinish(success: Boolean = true) {
        // Ends the refresh with no delay, reports the success flag, and passes false for
        // no-more-data.
        mDataBinding.refreshList.findViewById<SmartRefreshLayout>(R.id.container).finishRefresh(0, success, false)
        // The empty view follows `data`, so after a failed first load it shows, while after a
        // failed reload of a full list it stays hidden.
        mDataBinding.refreshList.showEmptyView(data.isEmpty())
    }

    companion object {
        fun start(context: Context) {
            Intent(context, MineTaskListActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }
}
