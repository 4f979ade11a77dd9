/*
 * A reply whose payload stays an org.json JSONObject and whose code is kept as text.
 */
package com.ww.lighthouseenglish.logic.response

import org.json.JSONObject

data class JSONObjectResponse(
    val code: String,
    val message: String,
    val data: JSONObject,
    val timestamp: Long
) {
    val isSuccess: Boolean
        get() = "0".equals(code)
    val responseData: JSONObject
        get() = data
    val responseCode: Int
        get() = code.toInt()
    val responseMsg: String
        get() = message

}
