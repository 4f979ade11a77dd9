/*
 * String constants: two keys that SharedUtil uses for the token and the stored user record, other
 * keys, and four media-type labels.
 */
package com.ww.lighthouseenglish.utl

const val KEY_USER_AGREE_DIALOG_SHOW = "key_user_agree_show"

const val img_ = "img"
const val audio_ = "audio"
const val text_ = "text"
const val video_ = "video"

const val KEY_AUTHORIZATION_TOKEN = "key_authorization_token"

const val KEY_USER_INFO = "key_user_info"

const val KEY_IS_NOTCH_SCREEN = "key_is_notch_screen"
