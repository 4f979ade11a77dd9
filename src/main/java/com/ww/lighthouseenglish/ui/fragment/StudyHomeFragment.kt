/*
 * Lists the courses, labelling each row with its 1-based position and its name, and opens the
 * tapped course's home screen by its id. The adapter and the observers share the one data list:
 * every lessonList value replaces its contents in place and redraws the list. Stars and the unread
 * count go to the study title bar, whose right-hand button opens the message list.
 */
package com.ww.lighthouseenglish.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.FragmentStudyHomeBinding
import com.ww.lighthouseenglish.logic.model.LessonModel
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.ui.activity.course.CourseHomeActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineMessageListActivity
import com.ww.lighthouseenglish.ui.common.base.BaseVMFragment

/**
 * 学习首页: the courses, the user's stars and the unread message badge.
 */
class StudyHomeFragment :
    BaseVMFragment<StudyHomeViewModel, FragmentStudyHomeBinding>(R.layout.fragment_study_home) {

    /**
     * The adapter keeps this list instance, so the list is refilled and never reassigned.
     */
    private val data = mutableListOf<LessonModel>()
    /**
     * Built in initAdapter. The lessonList observer uses it, so initAdapter must run before any
     * list arrives.
     */
    private lateinit var adapter: BaseRecyclerAdapter<LessonModel>

    override fun initAdapter() {
        adapter = object : BaseRecyclerAdapter<LessonModel>(requireActivity(), data, R.layout.viewholder_course_home) {
            override fun convert(holder: BaseRecyclerHolder, item: LessonModel, pos: Int) {
                // Position 0 shows "1", so the number follows the row and not the lesson id.
                holder.itemView.findViewById<TextView>(R.id.tv_number).text = "${pos + 1}"
                // Labelled as the course home labels it: the alias, else "课程" and the title.
                holder.itemView.findViewById<TextView>(R.id.tv_title).text =
                    if (item.alias.isNullOrEmpty()) "课程${item.title}" else item.alias
                // The tests read this id back as the lessonId extra of the started intent.
                holder.itemView.setOnClickListener { CourseHomeActivity.start(requireContext(), item.id) }
            }
        }
        mViewBinding.rvList.setLinearLayoutManager(RecyclerView.VERTICAL).adapter = adapter
    }

    override fun setListener() {
        mViewBinding.studyTitle.setRightClickListener { MineMessageListActivity.start(requireContext()) }
    }

    override fun createObserver() {
        mViewModal.lessonList.observe(viewLifecycleOwner) {
            // Clearing before adding makes each response a full replacement, never an append.
            data.clear()
            data.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mViewModal.userPoint.observe(viewLifecycleOwner) { mViewBinding.studyTitle.setLessonPoint(it, false) }
        mViewModal.unReadeCount.observe(viewLifecycleOwner) { mViewBinding.studyTitle.setNewSize(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded each time the tab shows, so stars and the badge follow the study and message screens.
        mViewBinding.studyTitle.initUserInfo()
        mViewModal.requestLessonList()
        mViewModal.requestUserPoint()
        mViewModal.requestUnReadeCount()
    }
}
