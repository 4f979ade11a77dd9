/*
 * Like the other URL answer actions, it stores the URL, sets is_answer to 2 and submits it, and it
 * also passes the activity's followCount to lessonAnswer.
 */
package com.ww.lighthouseenglish.ui.activity.course

private class CourseStudyActivityUrlAnswerWithFollow(val activity:CourseStudyActivity) : (String) -> Unit {
    override fun invoke(url:String) {
        activity.answerSet.add(url)
        activity.question.is_answer = 2
        activity.mViewModel.lessonAnswer(
            activity.question.id, activity.question.type, mutableListOf(url),
            if (activity.lessonAddPoint > 0) 1 else 0, activity.followCount
        )
    }

}
