/*
 * Shows a lesson's days as a zig-zag path in a RecyclerView and lets the user open any day that is
 * unlocked. On each resume, after a 200 ms delay, it asks the view model for the day list and for
 * the point and rank data. The lessonDayList observer refills dayList and redraws every row.
 * Tapping an unlocked day requests its detail, and the lessonDayDetail observer then shows a start
 * dialog whose callback opens the study screen. Every bound row and click handler checks
 * isSelected to decide whether a day is unlocked.
 */
package com.ww.lighthouseenglish.ui.activity.course

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityCourseHomeBinding
import com.ww.lighthouseenglish.logic.model.LessonDayModel
import com.ww.lighthouseenglish.logic.model.RankModel
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.customview.StudyLessonPathView
import com.ww.lighthouseenglish.ui.dialog.StartCurseStudyDialog
import com.ww.lighthouseenglish.utl.Utils

/**
 * Intent extra key for the lesson id. start writes it, and lessonId reads it back, falling back to
 * 0 when it is missing.
 */
const val data_lesson_Id = "lessonId"

class CourseHomeActivity:BaseVMActivity<CourseHomeViewModel,ActivityCourseHomeBinding>(R.layout.activity_course_home) {
    private lateinit var adapter: BaseRecyclerAdapter<LessonDayModel>
    lateinit var dayList:MutableList<LessonDayModel>
    /**
     * Set by the lessonDayList observer when the learning block has a non-empty reject_content.
     * While it is true, every row uses the reject colour whatever its unlock state.
     */
    var isRejected = false
    /**
     * Read lazily, so the intent is only touched on first use. Both requests in onResume use it.
     */
    private val lessonId by lazy { intent.getIntExtra(data_lesson_Id,0) }
    //列表项高度默认137 列表测量后换成列表高度的六分之一
    var itemHeight = Utils.dpI(137)

    companion object{
        fun start(context: Context, lessonId: Int) {
            val intent = Intent(context, CourseHomeActivity::class.java)
            intent.putExtra(data_lesson_Id,lessonId)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        mDataBinding.vm = mViewModel
        // The adapter is built over this same list instance, so it must exist before initAdapter
        // and must be changed in place, never replaced.
        dayList = mutableListOf()
    }

    override fun initView() {
        setStatusBarBackground(R.color.color_theme_light)
        // The delay gives the list time to be laid out so its height is real. Heights of 400 px or
        // less keep the 137dp default; a 1200 px list gives 200 px rows. Rows that are already
        // bound keep the old height until they are bound again.
        mDataBinding.rvList.postDelayed({
            if(mDataBinding.rvList.height>400){
                itemHeight = (mDataBinding.rvList.height/6.0).toInt()
            }
        },100)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the study screen reloads progress and points.
        mDataBinding.root.postDelayed({
            mViewModel.requestLessonDayList(lessonId)
            mViewModel.requestLessonPointAndRank(lessonId)
        },200)
    }

    override fun setListener() {
        mDataBinding.btnBack.setOnClickListener { finish() }
        mDataBinding.tvRank.setOnClickListener {
            // The rank screen only opens when the view model reports isAllAnswer and the rank list
            // is non-empty. The ranks are copied into an ArrayList before being passed on.
            if(mViewModel.isAllAnswer){
                val point = mViewModel.pointAndRank.value
                if(point?.rank!=null && point.rank.isNotEmpty()){
                    val list = ArrayList<RankModel>()
                    point.rank.forEach { list.add(it) }
                    CourseRankActivity.start(this@CourseHomeActivity,list)
                }
            }
        }
    }

    override fun initAdapter() {
        adapter = object:BaseRecyclerAdapter<LessonDayModel>(this,dayList,R.layout.viewholder_study_home){
            override fun convert(holder: BaseRecyclerHolder, item: LessonDayModel, pos: Int) {
                holder.itemView.findViewById<RelativeLayout>(R.id.v_root).run {
                    // Applied on every bind, because itemHeight can change after the first rows
                    // were bound.
                    setItemHeight(this)
                }
                holder.itemView.findViewById<TextView>(R.id.tv_title_left).text = "Day"
                holder.itemView.findViewById<TextView>(R.id.tv_title_right).text = "Day"

                // Labels are 1-based: position 0 shows "1" and "Day1".
                holder.itemView.findViewById<TextView>(R.id.tv_num_left).text = (pos+1).toString()
                holder.itemView.findViewById<TextView>(R.id.tv_num_right).text = (pos+1).toString()

                holder.itemView.findViewById<TextView>(R.id.tv_now_left).text = "Day${pos + 1}"
                holder.itemView.findViewById<TextView>(R.id.tv_now_right).text = "Day${pos + 1}"

                //设置路线
                if(dayList.size == 1){
                    // A single day has nothing to connect to, so both path halves are hidden.
                    holder.itemView.findViewById<StudyLessonPathView>(R.id.v_path_left).hidePath()
                    holder.itemView.findViewById<StudyLessonPathView>(R.id.v_path_right).hidePath()
                }else{
                    // Both halves get the same point type; only the rounded corner differs by side
                    // and by row parity.
                    holder.itemView.findViewById<StudyLessonPathView>(R.id.v_path_left).setPathInfo(
                        getPointType(pos),
                        StudyLessonPathView.Direction.DIRECTION_LEFT,
                        getRoundType(pos, StudyLessonPathView.Direction.DIRECTION_LEFT)
                    )

                    holder.itemView.findViewById<StudyLessonPathView>(R.id.v_path_right).setPathInfo(
                        getPointType(pos),
                        StudyLessonPathView.Direction.DIRECTION_RIGHT,
                        getRoundType(pos, StudyLessonPathView.Direction.DIRECTION_RIGHT)
                    )
                }
                // Even positions show the left card and odd positions the right one, which makes
                // the zig-zag. In both branches the "now" views and the completed icons are
                // hidden.
                if (pos % 2 == 0) { //左
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_right).visibility = View.GONE
                    holder.itemView.findViewById<RelativeLayout>(R.id.v_now_right).visibility = View.GONE
                    //显示左边，设置对应的背景
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_left).visibility = View.VISIBLE
                    holder.itemView.findViewById<RelativeLayout>(R.id.v_now_left).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_completed_left).visibility = View.GONE
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_left).isSelected = isSelected(pos)
                    // Colour priority: the reject colour first, then the theme colour for unlocked
                    // days, otherwise grey.
                    val bgColor = when {
                        isRejected -> ContextCompat.getColor(this@CourseHomeActivity, R.color.color_reject)
                        isSelected(pos) -> ContextCompat.getColor(this@CourseHomeActivity, R.color.color_app_theme)
                        else -> ContextCompat.getColor(this@CourseHomeActivity, R.color.color_F1F5F6)
                    }
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_left).background = getDrawable(bgColor)
                    // Taps on locked days do nothing. An unlocked day requests its detail, and the
                    // dialog appears later through the lessonDayDetail observer.
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_left).setOnClickListener { if(isSelected(pos)) startStudy(pos) }
                    holder.itemView.findViewById<RelativeLayout>(R.id.v_now_left).setOnClickListener { if(isSelected(pos)) startStudy(pos) }
                } else { //右
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_left).visibility = View.GONE
                    holder.itemView.findViewById<RelativeLayout>(R.id.v_now_left).visibility = View.GONE
                    //显示右边，设置对应的背景
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_right).visibility = View.VISIBLE
                    holder.itemView.findViewById<RelativeLayout>(R.id.v_now_right).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_completed_right).visibility = View.GONE
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_right).isSelected = isSelected(pos)
                    val bgColor = when {
                        isRejected -> ContextCompat.getColor(this@CourseHomeActivity, R.color.color_reject)
                        isSelected(pos) -> ContextCompat.getColor(this@CourseHomeActivity, R.color.color_app_theme)
                        else -> ContextCompat.getColor(this@CourseHomeActivity, R.color.color_F1F5F6)
                    }
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_right).background = getDrawable(bgColor)
                    holder.itemView.findViewById<BLLinearLayout>(R.id.v_right).setOnClickListener { if(isSelected(pos)) startStudy(pos) }
                    holder.itemView.findViewById<RelativeLayout>(R.id.v_now_right).setOnClickListener { if(isSelected(pos)) startStudy(pos) }
                }
            }
            // Index 0 is the start and the last index is the end; with two days, position 1 is the
            // end. The single-day case never reaches here because its paths are hidden.
            private fun getPointType(pos:Int):StudyLessonPathView.PointType{
                return when{
                    pos == 0 -> StudyLessonPathView.PointType.POINT_START
                    pos == dayList.size-1 -> StudyLessonPathView.PointType.POINT_END
                    else-> StudyLessonPathView.PointType.POINT_MIDDLE
                }
            }
            // Example: position 2 gives ROUND_LEFT_BOTTOM on the left and ROUND_RIGHT_TOP on the
            // right. Position 3 gives ROUND_LEFT_TOP on the left and ROUND_RIGHT_BOTTOM on the
            // right.
            private fun getRoundType(pos:Int,direction:StudyLessonPathView.Direction):StudyLessonPathView.RoundType{
                return if(pos % 2==0) { //偶数
                    if(direction == StudyLessonPathView.Direction.DIRECTION_LEFT)
                        StudyLessonPathView.RoundType.ROUND_LEFT_BOTTOM
                    else StudyLessonPathView.RoundType.ROUND_RIGHT_TOP
                }else{ //奇数
                    if(direction == StudyLessonPathView.Direction.DIRECTION_LEFT)
                        StudyLessonPathView.RoundType.ROUND_LEFT_TOP
                    else StudyLessonPathView.RoundType.ROUND_RIGHT_BOTTOM
                }
            }
            //动态的模拟背景
            private fun getDrawable(color:Int):Drawable{
                // A new drawable is made on every bind: the given fill colour, 10dp corners and a
                // 4dp white stroke.
                return DrawableCreator.Builder()
                    .setSolidColor(color)
                    .setCornersRadius(Utils.dpF(10))
                    .setStrokeColor(ContextCompat.getColor(this@CourseHomeActivity,R.color.white))
                    .setStrokeWidth(Utils.dpF(4))
                    .build()
            }
            //动态赋值
            private fun setItemHeight(rootView:View){
                // The cast requires v_root's parent to be a LinearLayout; any other parent throws
                // ClassCastException.
                val layoutParams = rootView.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = itemHeight
                rootView.layoutParams = layoutParams
                rootView.requestLayout()
            }
        }
        mDataBinding.rvList.setLinearLayoutManager(1, true).adapter = adapter
    }

    override fun createObserver() {
        mViewModel.lessonDayList.observe(this){
            //存在驳回内容时，全部显示驳回颜色
            isRejected = !it.items.learning.reject_content.isNullOrEmpty()

            // The list is cleared and redrawn first, then refilled from day_list and redrawn
            // again.
            dayList.clear();adapter.notifyDataSetChanged()
            it.items.day_list.forEach { item -> dayList.add(item) }
            adapter.notifyDataSetChanged()
        }
        mViewModel.lessonDayDetail.observe(this){ dayDetailResponse -> //开始学习day
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(StartCurseStudyDialog(this,dayDetailResponse){ chooseWordIds -> //进入Day学习界面
                    mViewModel.lessonDayDetail.value?.let {
                        // The callback reads the view model's current detail value rather than the
                        // emitted one. It passes the points, with 0 when none are loaded, plus the
                        // word ids chosen in the dialog.
                        CourseStudyActivity.start(this,it,mViewModel.pointAndRank.value?.point?:0,chooseWordIds)
                    }
                }).show()
        }
    }

    //选中返回上一页
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the study screen returns result code action_study with the extra "exist" set to
        // true, this screen closes as well.
        if(resultCode == action_study && data!=null){
            if(data.getBooleanExtra("exist",false)){
                finish()
            }
        }
    }

    //这一天是否有权限学习
    internal fun isSelected(pos: Int):Boolean{
        // A day is unlocked if it is finished (is_learn_end == 2), if it is the first day, or if
        // the previous day is finished. The pos==0 check comes before dayList[pos-1], so index -1
        // is never read. Example: statuses [2,2,0,0] unlock positions 0, 1 and 2, and lock
        // position 3.
        return (dayList[pos].is_learn_end == 2) || (pos==0) || (dayList[pos-1].is_learn_end == 2)
    }
    //开始这一天学习
    internal fun startStudy(dayIndex: Int){
        // Sends only the day id. The result comes back through the lessonDayDetail observer.
        mViewModel.requestLessonDayDetail(dayList[dayIndex].id)
    }
}
