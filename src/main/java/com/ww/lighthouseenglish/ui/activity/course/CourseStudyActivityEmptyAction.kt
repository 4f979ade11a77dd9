/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.ww.lighthouseenglish.ui.activity.course

private object CourseStudyActivityEmptyAction:()->Unit {
    override fun invoke() {

    }

}
