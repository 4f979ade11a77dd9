/*
 * Common view of an API reply: success flag, payload, numeric code and message.
 */
package com.ww.lighthouseenglish.logic.response

interface BaseResponse<T> {
    val isSuccess: Boolean
    val responseData: T
    val responseCode:Int
    val responseMsg:String
}
