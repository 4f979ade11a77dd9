/*
 * Pairs a nullable access token with a non-null UserModel value.
 */
package com.ww.lighthouseenglish.logic.model

data class UserInfoModel(
    var access_token: String?,
    var user_info: UserModel
)
