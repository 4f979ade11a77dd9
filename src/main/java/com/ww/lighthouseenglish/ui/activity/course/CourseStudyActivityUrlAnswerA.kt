/*
 * Records an answer URL by adding it to answerSet and setting the current question's is_answer to
 * 2. It then submits the URL as the only answer through the view model, passing 1 when
 * lessonAddPoint is positive and 0 otherwise.
 */
package com.ww.lighthouseenglish.ui.activity.course

private class CourseStudyActivityUrlAnswerA(val activity:CourseStudyActivity) : (String) -> Unit {
    override fun invoke(url:String) {
        activity.answerSet.add(url)
        activity.question.is_answer = 2
        activity.mViewModel.lessonAnswer(
            activity.question.id,
            activity.question.type,
            mutableListOf(url),
            if (activity.lessonAddPoint > 0)
                1
            else
                0
        )
    }

}
