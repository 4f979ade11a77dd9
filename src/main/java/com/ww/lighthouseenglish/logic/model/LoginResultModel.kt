/*
 * Holds one UserInfoModel as the only field of a login result.
 */
package com.ww.lighthouseenglish.logic.model

data class LoginResultModel(
    var user: UserInfoModel
)
