/*
 * Does the same as the A variant: it stores the URL, sets is_answer to 2 and submits the URL
 * alone, with 1 or 0 from lessonAddPoint.
 */
package com.ww.lighthouseenglish.ui.activity.course

private class CourseStudyActivityUrlAnswerB(val activity:CourseStudyActivity) : (String) -> Unit {
    override fun invoke(url:String) {
        activity.answerSet.add(url)
        activity.question.is_answer = 2
        activity.mViewModel.lessonAnswer(
            activity.question.id, activity.question.type, mutableListOf(url),
            if (activity.lessonAddPoint > 0) 1 else 0
        )
    }

}
