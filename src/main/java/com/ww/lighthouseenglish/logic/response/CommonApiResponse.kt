/*
 * Holds nullable reply fields and exposes them through BaseResponse with fallbacks.
 */
package com.ww.lighthouseenglish.logic.response

class CommonApiResponse<T> : BaseResponse<T> {
    var success: Boolean? = null

    var code: Int? = null

    var message: String? = null

    var data: T? = null

    var timestamp: Long? = null

    override val isSuccess: Boolean
        get() = success == true && code == 0
    override val responseData: T
        get() = data as T

    override val responseCode: Int
        get() = code?:-1

    override val responseMsg: String
        get() = message ?: if (isSuccess) "Success" else "Failure"
}
