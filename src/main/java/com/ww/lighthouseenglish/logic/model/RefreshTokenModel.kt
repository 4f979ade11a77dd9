/*
 * Holds one nullable access token string and no other field.
 */
package com.ww.lighthouseenglish.logic.model

data class RefreshTokenModel(
    var access_token: String?
)
