/*
 * Holds an error status, a message to show and a separate log text in one RuntimeException.
 */
package com.ww.lighthouseenglish.logic.response

class AppException : RuntimeException {
    var msg: String = ""
    var status: Int = -404
    var errorLog: String? = null

    constructor(errCode:Int, msg:String?, errorLog:String?="") : super(msg) {
        this.msg = msg ?: "请求失败，请稍后再试"
        status = errCode
        this.errorLog = errorLog ?: this.msg
    }

    constructor(error: String, e: Throwable?) : super() {
        // Only a wrapped AppException passes its status on; other causes keep the default -404.
        if (e is AppException) {
            status = e.status
        }
        msg = error
        errorLog = e?.message
    }

    override fun toString(): String {
        return "AppException(msg='$msg', status=$status, errorLog=$errorLog)"
    }
}
