/*
 * Stores the step and question index on the activity, then calls onStudyStart with them already
 * set.
 */
package com.ww.lighthouseenglish.ui.activity.course

private class CourseStudyActivityStepChangeAction(
    val activity:CourseStudyActivity
):(Int,Int)->Unit {
    override fun invoke(step:Int, index:Int) {
        activity.noteStep = step
        activity.questionIndex = index
        activity.onStudyStart()
    }

}
