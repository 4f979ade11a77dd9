package com.ww.lighthouseenglish.logic.model

/**
 * 用户信息
 */
data class UserModel(
    var id: Int,
    var user_login_id: String,
    var name: String,
    var phone: String,
    var sex: Int,
    var avatar: String,
    var birthday: String,
    var point: Int
)
