/*
 * Shows a course leaderboard that arrives as a Parcelable list in the start intent, with no
 * loading of its own. initData reads the list, sorts it and stores it in data. initView turns off
 * pull-to-refresh and load-more on the embedded SmartRefreshLayout. initAdapter binds each
 * RankModel to a row, marking the current user and best entries and drawing medals for the top
 * three positions. Because data is lateinit, it has to be filled before initAdapter builds the
 * adapter from it.
 */
package com.ww.lighthouseenglish.ui.activity.course

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityCourseRankBinding
import com.ww.lighthouseenglish.logic.model.RankModel
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.common.base.loadImage
import com.ww.lighthouseenglish.utl.SharedUtil

/**
 * Intent extra key shared by start and initData.
 */
const val data_rank_list = "data_rank_list"

class CourseRankActivity :
    BaseVMActivity<CourseRankViewModel, ActivityCourseRankBinding>(R.layout.activity_course_rank) {

    companion object {

        /**
         * Launches the screen; the list travels as a Parcelable array list extra on the intent.
         */
        fun start(context: Context, rankList: ArrayList<RankModel>) {
            val intent = Intent(context, CourseRankActivity::class.java)
            intent.putParcelableArrayListExtra(data_rank_list, rankList)
            context.startActivity(intent)
        }
    }

    /**
     * Id of the logged-in user, or 0 when none is stored; rows whose user_id equals it get the
     * "me" marker.
     */
    private var userId: Int = 0

    private lateinit var data: MutableList<RankModel>
    private lateinit var adapter: BaseRecyclerAdapter<RankModel>

    override fun initData() {
        userId = SharedUtil.getUserInfo()?.id ?: 0

        data = mutableListOf()
        // A missing extra leaves data empty. Entries are ordered by ascending place and null
        // entries are dropped, so places 3, 1, 2 become 1, 2, 3.
        intent.getParcelableArrayListExtra<RankModel>(data_rank_list)?.apply {
            for (item in this.sortedBy { it.place }) {
                item?.let { data.add(it) }
            }
        }

    }

    override fun initView() {
        mDataBinding.refreshList.findViewById<SmartRefreshLayout>(R.id.container).apply {
            // The whole list comes with the intent, so refresh and paging are disabled.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    override fun initAdapter() {
        adapter = object :
            BaseRecyclerAdapter<RankModel>(this, data, R.layout.viewholder_course_rank) {
            override fun convert(holder: BaseRecyclerHolder, item: RankModel, pos: Int) {
                // Rows without an avatar URL fall back to the default avatar image.
                if (item.avatar != null) {
                    holder.itemView.findViewById<RoundedImageView>(R.id.iv_icon)
                        .loadImage(item.avatar ?: "")
                } else {
                    holder.itemView.findViewById<RoundedImageView>(R.id.iv_icon)
                        .setImageResource(R.mipmap.ic_default_avatar_no_stroke)
                }
                holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
                holder.itemView.findViewById<TextView>(R.id.tv_point).text = item.point.toString()
                // Visibility is set in both branches because holders are reused and would
                // otherwise keep a previous row's state.
                holder.itemView.findViewById<ImageView>(R.id.iv_is_me)
                    .visibility = if (item.user_id == userId) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_is_best)
                    .visibility = if (item.is_best) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Medals follow the row position in the sorted list, not the place field.
                // Positions 0 to 2 show the first, second and third medal images with empty text,
                // while position 4 shows the text "5".
                when (pos) {
                    0 -> {
                        holder.itemView.findViewById<TextView>(R.id.tv_rank)
                            .setBackgroundResource(R.mipmap.ic_rank_1)
                        holder.itemView.findViewById<TextView>(R.id.tv_rank).text = ""
                    }
                    1 -> {
                        holder.itemView.findViewById<TextView>(R.id.tv_rank)
                            .setBackgroundResource(R.mipmap.ic_rank_2)
                        holder.itemView.findViewById<TextView>(R.id.tv_rank).text = ""
                    }
                    2 -> {
                        holder.itemView.findViewById<TextView>(R.id.tv_rank)
                            .setBackgroundResource(R.mipmap.ic_rank_3)
                        holder.itemView.findViewById<TextView>(R.id.tv_rank).text = ""
                    }
                    else -> {
                        // Clearing the background removes any medal left on a reused holder.
                        holder.itemView.findViewById<TextView>(R.id.tv_rank)
                            .setBackgroundResource(0)
                        holder.itemView.findViewById<TextView>(R.id.tv_rank).text =
                            (pos + 1).toString()
                    }
                }
            }
        }

        mDataBinding.refreshList.setLinearLayoutManager(1)
        mDataBinding.refreshList.setAdapter(adapter)
    }
}
