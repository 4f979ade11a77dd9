/*
 * Shows a finished lesson task: the reviewer's evaluation or rejection reason, and a paged list of
 * the learner's answers to each question. start packs the task id, title and rejected flag into
 * the intent. initCompleted posts the title, asks the view model for the evaluation, and starts a
 * refresh that loads question page 1. LiveData observers fill dataList, switch the evaluation and
 * rejection panels, and close the refresh header or footer. A rejected task lets the user redo one
 * question through MineTaskRetryActivity or resubmit the whole lesson; the adapter reads
 * isRejected and releaseSource on every bind.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityMineTaskCommentBinding
import com.ww.lighthouseenglish.logic.model.LessonCompletedQuestion
import com.ww.lighthouseenglish.logic.model.Options
import com.ww.lighthouseenglish.logic.model.Question
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.customview.StudyViewAudio
import com.ww.lighthouseenglish.ui.customview.StudyViewVideo

/**
 * Intent extra keys written by start and read back by initData, initCompleted and lessonTaskId.
 */
const val str_data_task_id = "str_data_task_id"

const val str_data_task_title = "str_data_task_title"

const val str_data_task_rejected = "str_data_task_rejected"

class MineTaskCommentActivity : BaseVMActivity<MineTaskCommentViewModel, ActivityMineTaskCommentBinding>(R.layout.activity_mine_task_comment) {

    companion object {
        /**
         * Launch helper; the three values travel as extras under the keys above, so callers need
         * not know the key names.
         */
        fun start(context: Context, taskId: Int, title: String, rejected: Boolean) {
            val intent = Intent(context, MineTaskCommentActivity::class.java)
            intent.putExtra(str_data_task_id, taskId)
            intent.putExtra(str_data_task_title, title)
            intent.putExtra(str_data_task_rejected, rejected)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first use; it is 0 when the extra is absent. It is sent with every
     * evaluation and question-list request.
     */
    private val lessonTaskId by lazy {
        intent.getIntExtra(str_data_task_id, 0)
    }

    /**
     * Checked by convert on each bind: when true, every row shows the retry button and hides the
     * best badge. A successful resubmit sets it back to false.
     */
    internal var isRejected = false

    /**
     * Copied from evaluateInfo.less_id and passed to requestReSubmit; it stays 0 until the
     * evaluation arrives.
     */
    private var lessonId = 0
    /**
     * The adapter holds this same list, so adding to it and then calling notifyDataSetChanged
     * updates the screen. initData must create it before initAdapter reads it, or the lateinit
     * access throws.
     */
    private lateinit var dataList: MutableList<LessonCompletedQuestion>
    private lateinit var adapter: BaseRecyclerAdapter<LessonCompletedQuestion>


    /**
     * Pages loaded since the last refresh. A refresh resets it to 0, and each non-null list
     * delivery adds 1, so the first page after a refresh makes it 1.
     */
    private var currentPage = 0

    /**
     * Adapter position of the row whose retry button was last tapped; onActivityResult writes the
     * returned answer there. It is -1 before any tap.
     */
    private var retryIndex = -1

    /**
     * When true, convert destroys both players right after binding each row, whatever the answer
     * type.
     */
    internal var releaseSource = false

    override fun initData() {
        mDataBinding.vm = mViewModel
        intent.apply {
            isRejected = getBooleanExtra(str_data_task_rejected, false)
        }

        dataList = arrayListOf()
    }

    /**
     * Only pull-to-refresh is active; loading more is turned off, including when the content does
     * not fill the screen.
     */
    override fun initView() {
        mDataBinding.rcList.apply {
            setEmptyText("没有点评内容")
            findViewById<SmartRefreshLayout>(R.id.container).setEnableLoadMore(false)
            findViewById<SmartRefreshLayout>(R.id.container).setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    /**
     * The evaluation and the question list are separate requests. autoRefresh(300) fires the
     * refresh listener after 300 ms, and that listener asks for page 1.
     */
    override fun initCompleted() {
        intent.getStringExtra(str_data_task_title)?.let {
            mViewModel.taskTitle.postValue(it)
        }
        mViewModel.requestEvaluateInfo(lessonTaskId)
        mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).autoRefresh(300)
    }

    override fun initAdapter() {
        adapter = object : BaseRecyclerAdapter<LessonCompletedQuestion>(
            this,
            dataList,
            R.layout.viewhoder_task_comment_topic
        ) {
            // Binds one answered question: title, retry/best-badge visibility, the player that
            // matches the answer type, and the bottom spacer.
            override fun convert(holder: BaseRecyclerHolder, item: LessonCompletedQuestion, pos: Int) {
                holder.itemView.findViewById<TextView>(R.id.tv_topic_name).text = item.title
                item.user_answer.let { userAnswer->
                    if(isRejected) {
                        holder.itemView.findViewById<LinearLayout>(R.id.btn_retry).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.iv_is_best).visibility = View.INVISIBLE
                    } else {
                        holder.itemView.findViewById<LinearLayout>(R.id.btn_retry).visibility = View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.iv_is_best).visibility = if(item.is_best == 1) View.VISIBLE else View.INVISIBLE
                    }
                    // Type 3 shows the audio player and type 2 the video player; any other type
                    // hides both. The unused player is destroyed because a recycled holder may
                    // still hold the other kind of answer.
                    when (userAnswer.type) {
                        3 -> { // 音频作答
                            holder.itemView.findViewById<StudyViewVideo>(R.id.v_video).visibility = View.GONE
                            holder.itemView.findViewById<StudyViewAudio>(R.id.v_audio).visibility = View.VISIBLE
                            // Only the first entry of value is used as the source; a null value
                            // leaves the player without a new source.
                            userAnswer.value?.first()?.let {
                                holder.itemView.findViewById<StudyViewAudio>(R.id.v_audio).setSource(it)
                            }
                            holder.itemView.findViewById<StudyViewVideo>(R.id.v_video).onDestroy()
                        }
                        2 -> { // 视频作答
                            holder.itemView.findViewById<StudyViewVideo>(R.id.v_video).visibility = View.VISIBLE
                            holder.itemView.findViewById<StudyViewAudio>(R.id.v_audio).visibility = View.GONE
                            userAnswer.value?.first()?.let {
                                holder.itemView.findViewById<StudyViewVideo>(R.id.v_video).apply {
                                    setSource(it)
                                }
                            }
                            holder.itemView.findViewById<StudyViewAudio>(R.id.v_audio).onDestroy()
                        }
                        else -> {
                            holder.itemView.findViewById<StudyViewVideo>(R.id.v_video).visibility = View.GONE
                            holder.itemView.findViewById<StudyViewAudio>(R.id.v_audio).visibility = View.GONE
                            holder.itemView.findViewById<StudyViewVideo>(R.id.v_video).onDestroy()
                            holder.itemView.findViewById<StudyViewAudio>(R.id.v_audio).onDestroy()
                        }
                    }
                    // Applied after the type switch, so it destroys a player even if that player
                    // was just given a source.
                    if(releaseSource) {
                        holder.itemView.findViewById<StudyViewVideo>(R.id.v_video).onDestroy()
                        holder.itemView.findViewById<StudyViewAudio>(R.id.v_audio).onDestroy()
                    }
                }
                // The spacer appears only under the last row. Because every append calls
                // notifyDataSetChanged, the row that was last before loses its spacer when it is
                // rebound.
                holder.itemView.findViewById<View>(R.id.v_bottom_view).visibility = if(pos == dataList.size - 1) View.VISIBLE else View.GONE

                // 退回重做
                holder.itemView.findViewById<LinearLayout>(R.id.btn_retry).apply {
                    setOnClickListener {
                        // Builds a Question with an empty option set, reusing the item's ids,
                        // title, content and answer type, to hand to the retry screen.
                        val options = Options(is_line_block = 0, option_type = 0, content = arrayListOf())
                        val question = item.run {
                            Question(
                                question_id,
                                question_node_id,
                                0,
                                0,
                                0,
                                user_answer.type,
                                title,
                                content,
                                null,
                                options,
                                null,
                                1
                            )
                        }
                        // Uses the position captured when this row was bound; onActivityResult
                        // later indexes dataList with it.
                        retryIndex = pos
                        // Relies on taskTitle having been posted from the intent title in
                        // initCompleted.
                        MineTaskRetryActivity.start(
                            this@MineTaskCommentActivity,
                            mViewModel.taskTitle.value!!,
                            question
                        )
                    }
                }
            }
        }
        mDataBinding.rcList.apply {
            setLinearLayoutManager(1)
            setAdapter(this@MineTaskCommentActivity.adapter)
        }
    }

    override fun setListener() {
        // Resetting currentPage to 0 makes the next list delivery count as page 1, which clears
        // the old rows before adding new ones.
        mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).setOnRefreshListener {
            currentPage = 0
            mViewModel.requestQuestionList(lessonTaskId, 1)
        }
        mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).setOnLoadMoreListener {
            mViewModel.requestQuestionList(lessonTaskId, currentPage + 1)
        }
        // Each tap binds the play/pause buttons and reloads the evaluation audio URL from
        // evaluateInfo before starting playback.
        mDataBinding.btnPlayEvaluate.setOnClickListener {
            mDataBinding.playerAudio.bindControllerViews(mDataBinding.btnPlayEvaluate, mDataBinding.btnPauseEvaluate, null, true)
            mDataBinding.playerAudio.setUp(mViewModel.evaluateInfo.value?.evaluate_content, true, "")
            mDataBinding.playerAudio.startPlayLogic()
        }

        // Asks for confirmation before resubmitting the lesson identified by lessonId.
        mDataBinding.btnSubmit.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm("", "是否更新答案？") {
                    mViewModel.requestReSubmit(lessonId)
                }.show()
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            // An empty reject_content means the task was not rejected: the submit button and
            // reason are hidden, and the evaluation panel shows only if evaluate_content exists.
            // Otherwise the evaluation panel is hidden and the reason is shown with the submit
            // button.
            evaluateInfo.observe(this@MineTaskCommentActivity) {
                lessonId = it.less_id
                if (it.reject_content.isNullOrEmpty()) {
                    mDataBinding.btnSubmit.visibility = View.GONE
                    mDataBinding.tvRejectContent.visibility = View.GONE
                    if(it.evaluate_content.isNullOrEmpty()) {
                        mDataBinding.lvCommented.visibility = View.GONE
                    } else {
                        mDataBinding.lvCommented.visibility = View.VISIBLE
                    }
                } else {
                    mDataBinding.lvCommented.visibility = View.GONE
                    mDataBinding.btnSubmit.visibility = View.VISIBLE
                    mDataBinding.tvRejectContent.visibility = View.VISIBLE
                    mDataBinding.tvRejectContent.text = "退回原因：${it.reject_content}"
                }
            }
            // Example: after a refresh currentPage is 0; page 1 arrives, currentPage becomes 1,
            // the list is cleared, then filled. With totalSize 10 and 10 rows held, noMoreData is
            // true; a missing total counts as 0, which also gives true. A null list does not
            // advance the page but still closes the header.
            questionList.observe(this@MineTaskCommentActivity) { list ->
                list?.let {
                    currentPage++
                    if(currentPage == 1) {
                        dataList.clear()
                        adapter.notifyDataSetChanged()
                    }
                    dataList.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                onLoadDataFinish(noMoreData = totalSize.value?:0 <= dataList.size)
            }
            // On success, clearing isRejected before the refresh means the rebound rows drop the
            // retry button and show the best badge instead.
            reSubmitResult.observe(this@MineTaskCommentActivity) {
                if(it) {
                    isRejected = false
                    mViewModel.requestEvaluateInfo(lessonTaskId)
                    mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).autoRefresh(100)
                }
            }
            // The request counts as failed; because currentPage does not advance on errors, a
            // failed refresh closes the header rather than the footer.
            requestOnError.observe(this@MineTaskCommentActivity) {
                if (it) {
                    onLoadDataFinish(false)
                }
            }
        }
    }

    /**
     * 列表数据完成
     * @param isSuc 列表数据是否请求成功
     * @param noMoreData 是否没有更多数据，通过判断list集合的储存数据总数是否>=总数判断
     */
    private fun onLoadDataFinish(isSuc: Boolean = true, noMoreData: Boolean = false) {
        // 第一页不管是否有数据，都关闭头部刷新
        if (currentPage <= 1) {// 请求成功，如果没有更多数据禁用footview
            // Page 1 or earlier closes the refresh header; later pages close the load-more footer.
            // On failure, noMoreData is passed as true.
            if (isSuc)
                mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishRefresh(0, true, noMoreData)
            else mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishRefresh(0, false, true)
        } else {
            if (isSuc)
                mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishLoadMore(0, true, noMoreData)
            else mDataBinding.rcList.findViewById<SmartRefreshLayout>(R.id.container).finishLoadMore(0, false, true)
        }
        // The empty text set in initView appears whenever no rows are held after a load ends,
        // whether it succeeded or failed.
        mDataBinding.rcList.showEmptyView(dataList.isEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the result code is checked. A non-empty answer replaces that row's answer with a
        // one-item list, so the rebind plays the new answer.
        if(resultCode == ACTION_TASK_RETRY && data != null) {
            val answer = data.getStringExtra(str_data_retry_answer)
            if(answer.isNullOrEmpty()) return
            // 刷新数据
            dataList[retryIndex].user_answer.value = mutableListOf(answer)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all playback held by GSYVideoManager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos()
    }
}
