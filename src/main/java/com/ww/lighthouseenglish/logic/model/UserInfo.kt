package com.ww.lighthouseenglish.logic.model

/**
 * The account behind the token (auth/info).
 */
data class UserInfo(
    var user_info: UserModel?
)
