/*
 * Logs each HTTP exchange after the response arrives: the status, method, URL and headers with
 * Authorization removed, the form fields of POST form bodies, and the response body pretty-printed
 * as JSON. The body is read from a buffered copy, so the caller still receives the full, unread
 * response.
 */
package com.ww.lighthouseenglish.logic.network

import com.orhanobut.logger.Logger
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

const val logger_tag_post = "LTE-POST"
const val logger_tag_get = "LTE-GET"

/**
 * 日志拦截器
 */
class LoggerInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is sent first so that the log line can include the response code.
        val response = chain.proceed(request)

        //该类型的对象中保存着POST请求的请求参数
        val requestBody = request.body()
        //可以通过FormBody类来获取POST请求中的参数［键值对］
        val sb = StringBuilder()
        //日志中不输出token
        val loggedHeaders = request.headers().newBuilder().removeAll("Authorization").build()
        if (request.method() == "POST" && requestBody is FormBody) {
            // Names and values are logged still URL-encoded; two fields give a=1,b=2 once the
            // trailing comma is cut below.
            for (i in 0..requestBody.size() - 1) {
                sb.append(requestBody.encodedName(i) + "=" + requestBody.encodedValue(i) + ",")
            }
            //删除最后一个","
            if (sb.isNotEmpty()) {
                sb.delete(sb.length - 1, sb.length)
            }

            Logger.t(logger_tag_post).d("code=" + response.code() + "|"
                    + "method=" + request.method() + "|"
                    + "url=" + request.url() + "\n"
                    + "headers:" + loggedHeaders.toMultimap() + "\n"
                    + "post请求体:{" + sb + "}")

        } else {
            Logger.t(logger_tag_get).d("code=" + response.code() + "|"
                    + "method=" + request.method() + "|"
                    + "url=" + request.url() + "\n"
                    + "headers:" + loggedHeaders.toMultimap())
        }

        val responseBody = response.body()
        val contentLength = responseBody!!.contentLength()
        val source = responseBody.source()
        // Pulls the whole body into the source's buffer; the clone below reads a copy and leaves
        // the buffer intact for the caller.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer()
        var charset: Charset? = null
        val contentType = responseBody.contentType()
        if (contentType != null) {
            try {
                // Uses the charset named in the content type, or UTF-8 when it names none.
                charset = contentType.charset(Charset.forName("UTF-8"))
            } catch (e: UnsupportedCharsetException) {
                return response
            }

        }
        // Only bodies known to be empty are skipped; a length of -1 (unknown) is still logged.
        if (contentLength != 0L && charset != null) {
            Logger.t("LTE-NET").json(buffer.clone().readString(charset))
        }
        return response
    }
}
