/*
 * Clears the shown answer result by turning off error display, emptying the selected answers and
 * redrawing every option row.
 */
package com.ww.lighthouseenglish.ui.activity.course

private class CourseStudyActivityHideAnswerResultAction(val activity:CourseStudyActivity) : () -> Unit {
    override fun invoke() {
        activity.showAnswerError = false
        activity.answerSet.clear()
        activity.optionAdapter.notifyDataSetChanged()
    }

}
