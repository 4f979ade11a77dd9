/*
 * Empty view model that fills the rank screen's BaseVMActivity type parameter.
 */
package com.ww.lighthouseenglish.ui.activity.course

import android.app.Application
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel

class CourseRankViewModel(application: Application) : BaseViewModel(application) {


}
