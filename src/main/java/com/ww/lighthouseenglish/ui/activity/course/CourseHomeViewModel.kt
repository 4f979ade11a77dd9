/*
 * Loads a course's day list, a single day's detail and the course's points-and-rank data through
 * the network service, and publishes the results as LiveData for the course home screen. Each
 * request method runs through requestRs and posts its values from the success callback. The rank
 * label depends on state from two separate requests: isAllAnswer comes from the day list and
 * userRank from the ranking. Both success callbacks therefore recompute the label, and whichever
 * request finishes last sets the text that is shown.
 */
package com.ww.lighthouseenglish.ui.activity.course

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ww.lighthouseenglish.logic.model.LessonDayDetail
import com.ww.lighthouseenglish.logic.model.LessonDayList
import com.ww.lighthouseenglish.logic.model.PointAndRank
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRs
import com.ww.lighthouseenglish.utl.SharedUtil

class CourseHomeViewModel(application: Application) : BaseViewModel(application) {

    val lessonTitle = StringLiveData("---")
    val lessonStar = StringLiveData("---")
    val lessonRank = StringLiveData("---")
    val pointAndRank = MutableLiveData<PointAndRank>()
    val lessonDayList = MutableLiveData<LessonDayList>()
    val lessonDayDetail = MutableLiveData<LessonDayDetail>()

    /**
     * Place of the current user in the ranking; it is set to Int.MAX_VALUE before each search of
     * the rank list.
     */
    var userRank = 0
    var isAllAnswer: Boolean = false

    fun requestLessonDayList(lessonId: Int) {
        requestRs(
            block = { LTENetWork.service.lessonDayList(lessonId) },
            success = {
                // evaluate_status 为 1 时视为已全部测评
                isAllAnswer = it.items.learning.evaluate_status == 1
                setRankText()

                lessonDayList.postValue(it)
                if (it.items.alias.isNullOrEmpty()) {
                    // Without an alias, the title is built from the item title; for example, a
                    // title of 5 gives "课程5".
                    lessonTitle.postValue("课程${it.items.title}")
                } else {
                    lessonTitle.postValue(it.items.alias)
                }
            }
        )
    }

    fun requestLessonDayDetail(lessonDayId: Int) {
        requestRs(
            block = { LTENetWork.service.lessonDayDetailNew(lessonDayId) },
            success = {
                lessonDayDetail.postValue(it)
            }
        )
    }

    fun requestLessonPointAndRank(lessonId: Int) {
        requestRs(
            block = { LTENetWork.service.getLessonPointAndRank(lessonId) },
            success = {
                pointAndRank.postValue(it.item)
                lessonStar.postValue(it.item.point.toString())
                val id = SharedUtil.getUserInfo()?.id ?: 0
                userRank = Int.MAX_VALUE
                for (rankItem in it.item.rank) {
                    // Users with no stored info are matched with id 0.
                    if (rankItem.user_id == id) {
                        // The first matching entry wins. With no match, userRank stays
                        // Int.MAX_VALUE, so the label falls into the over-10 branch.
                        userRank = rankItem.place
                        break
                    }
                }
                setRankText()
            },
            showLoading = false
        )
    }

    /**
     * Chooses the rank label. Until every evaluation is done, it shows "未开启". After that, places
     * up to 10 print as text such as "第3名", while place 12, or no place at all, shows "继续努力".
     */
    private fun setRankText() {
        if (isAllAnswer) {
            if (userRank > 10) {
                lessonRank.postValue("继续努力")
            } else {
                lessonRank.postValue("第${userRank}名")
            }
        } else {
            lessonRank.postValue("未开启")
        }
    }

}
