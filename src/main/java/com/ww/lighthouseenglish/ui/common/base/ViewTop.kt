/*
 * Shared view-layer helpers: typed view lookup, debounced clicks, image loading, upload helpers,
 * and two ViewModel request wrappers. requestRs and requestRsJsonObject run a suspend network
 * block on the IO dispatcher inside viewModelScope. They report the outcome through optional
 * callbacks, an optional LiveData result, and the BaseViewModel's loading, hint and auth-error
 * LiveData. Failures become user-facing text through handleResponseError, which passes HTTP errors
 * on to convertStatusCode. Each retry sets showAppLoading again, but hideAppLoading is set only by
 * the attempt that ends the chain.
 */
package com.ww.lighthouseenglish.ui.common.base

import android.app.Activity
import android.net.ParseException
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.squareup.picasso.Picasso
import com.ww.lighthouseenglish.logic.response.AppException
import com.ww.lighthouseenglish.logic.response.CommonApiResponse
import com.ww.lighthouseenglish.logic.response.JSONObjectResponse
import com.ww.lighthouseenglish.utl.DoubleUtils
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.SharedUtil

import java.io.File
import java.lang.reflect.ParameterizedType
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * A response body whose code is any of these four clears the session. The HTTP error path checks
 * only 403, 706 and 702, so 100 ends the session only when it arrives in a body.
 */
const val LOG_OUT_CODE = 702
const val LESSON_EXPIRED = 706
const val LOG_OUT_ON_PERMISSION = 403
const val LOG_OUT_OFF = 100

/**
 * Returns the first type argument declared on obj's direct superclass. For class X :
 * Base<MainVM>() it yields MainVM's Type. If the superclass has no type arguments, the cast to
 * ParameterizedType throws.
 */
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * Same lookup but at index 1, so for a superclass Base<A, B> it yields B.
 */
inline fun <reified VM> getVmClazz1(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as VM
}

/**
 * Returns null before the fragment's view is created or after it is destroyed, because view is
 * null then.
 */
fun <T : View> Fragment.fid(id: Int): T? {
    return view?.findViewById(id)
}

/**
 * Returns null when no view with this id is in the activity's current layout.
 */
fun <T : View> Activity.fid(id: Int): T? {
    return findViewById(id)
}

/**
 * 点击事件
 */
fun View.click(action: (View) -> Unit = {}) {
    setOnClickListener {
        // Clicks that DoubleUtils reports as a fast double click are dropped, so action does not
        // run again for that tap.
        if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
        action(this)
    }
}

// 通用请求扩展方法，非HTTP错误时按 repeatTime 延迟重试
fun <T> BaseViewModel.requestRs(
    block: suspend () -> CommonApiResponse<T>,
    success: ((T) -> Unit)? = null,
    result: MutableLiveData<T?>? = null,
    error: ((AppException) -> Unit)? = null,
    showLoading: Boolean = true,
    showErrorToast: Boolean = true,
    repeatTime: Int = 0
) {
    // This is set on the caller's thread before launch, so it must be called from the main thread,
    // as LiveData.value requires.
    if (showLoading) showAppLoading.value = true
    viewModelScope.launch {
        runCatching {
            // Only block runs on IO. Everything after withContext returns to viewModelScope's
            // dispatcher, so the LiveData and callback work below runs on the main thread.
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            // The loader is hidden before the body is inspected, so it also closes when a callback
            // throws.
            if (showLoading) hideAppLoading.value = true
            try {
                if (it.isSuccess) {
                    // If responseData is null, this throws. The catch below reports that as a 解析异常
                    // error, and result is left unset.
                    success?.invoke(it.responseData!!)
                    it.responseData?.let { result?.value = it }
                } else {
                    // Order for a failed body: the error callback first, then the hint toast, then
                    // the session check.
                    val bodyException =
                        AppException(it.responseCode, it.responseMsg, "返回异常")
                    error?.invoke(bodyException)
                    if (showErrorToast) hintMsg.value = bodyException.msg
                    if (it.responseCode == LESSON_EXPIRED ||
                        it.responseCode == LOG_OUT_CODE ||
                        it.responseCode == LOG_OUT_ON_PERMISSION ||
                        it.responseCode == LOG_OUT_OFF
                    ) {
                        // The session is cleared locally, and observers of onAuthError are
                        // notified with postValue.
                        NToastUtil.showTopToast(false, it.responseMsg)
                        SharedUtil.clearUserInfo()
                        onAuthError.postValue(true)
                    }

                }
            } catch (e: Exception) {
                // Exceptions thrown by the success or error callbacks also land here. No hint
                // toast is shown for them.
                error?.invoke(AppException("解析异常", e))
            }

        }.onFailure { e ->
            if (e is HttpException) {
                // HTTP errors are never retried. The error callback and the toast get the body's
                // message, or the status code's text when the body is not JSON or has none.
                if (showLoading) hideAppLoading.value = true
                // The default text comes from the status code. For example, 404 gives 请求地址不存在, and
                // the JSON body below may override it.
                var msg = handleResponseError(e)
                //HTTP error
                e.response()?.let { response ->
                    response.errorBody()?.let {
                        // string() reads and consumes the error body, so it can only be read once
                        // here.
                        val ex = it.string()
                        ex?.let {
                            try {
                                // A body that is not JSON makes this throw JSONException, which
                                // the catch below handles.
                                val errorJson = JSONObject(it)
                                //{"code":403,"success":false,"message":"Access Denied","currentTimestamp":1632671562327,"signature":"<signature>"}
                                if (!errorJson.isNull("message")) msg = errorJson.optString("message")
                                if (!errorJson.isNull("code")) {
                                    // This code comes from the JSON body and can differ from the
                                    // HTTP status.
                                    val code: Int = errorJson.optInt("code")
                                    // Only 403, 706 and 702 clear the session here.
                                    if (code == LOG_OUT_ON_PERMISSION || code == LESSON_EXPIRED || code == LOG_OUT_CODE) {
                                        NToastUtil.showTopToast(false, errorJson.optString("message"))
                                        SharedUtil.clearUserInfo()
                                        onAuthError.postValue(true)
                                    }
                                }
                            } catch (e: Exception) {
                                // An error body that is not JSON is logged; the status code's text
                                // is shown.
                                Log.e("TAG", "requestRs: $it")
                            }
                        }
                    }
                }
                // HTTP failures always end the chain here, even when repeatTime is above zero.
                error?.invoke(AppException(msg, e))
                if (showErrorToast) hintMsg.value = msg
            } else {
                // A non-HTTP failure, such as UnknownHostException, becomes 网络不可用 through
                // handleResponseError.
                val exception = AppException(handleResponseError(e), e)
                if (repeatTime > 0) {
                    delay(300)
                    // Each retry launches a fresh coroutine with the same arguments and one fewer
                    // retry. For example, repeatTime = 2 allows up to three attempts, 300 ms
                    // apart.
                    requestRs(
                        block,
                        success,
                        result,
                        error,
                        showLoading,
                        showErrorToast,
                        repeatTime - 1
                    )
                } else {
                    // Only the last failed attempt hides the loader and reports the error, so
                    // earlier attempts stay silent.
                    if (showLoading) hideAppLoading.value = true
                    if (showErrorToast) hintMsg.value = exception.msg
                    error?.invoke(exception)
                }
            }


        }

    }
}


// 通用请求扩展方法，返回 JSONObject 数据，非HTTP错误时按 repeatTime 延迟重试
fun BaseViewModel.requestRsJsonObject(
    block: suspend () -> JSONObjectResponse,
    success: ((JSONObject) -> Unit)? = null,
    result: MutableLiveData<JSONObject?>? = null,
    error: ((AppException) -> Unit)? = null,
    showLoading: Boolean = true,
    showErrorToast: Boolean = true,
    repeatTime: Int = 0
) {
    // This follows requestRs step for step. The difference is that block yields a
    // JSONObjectResponse and its responseData is passed straight to success.
    if (showLoading) showAppLoading.value = true
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            if (showLoading) hideAppLoading.value = true
            try {
                if (it.isSuccess) {
                    success?.invoke(it.responseData)
                    it.responseData?.let { result?.value = it }
                } else {
                    val bodyException =
                        AppException(it.responseCode, it.responseMsg, "返回异常")
                    error?.invoke(bodyException)
                    if (showErrorToast) hintMsg.value = bodyException.msg
                    // These are the same four session-ending body codes as in requestRs.
                    if (it.responseCode == LESSON_EXPIRED ||
                        it.responseCode == LOG_OUT_CODE ||
                        it.responseCode == LOG_OUT_ON_PERMISSION ||
                        it.responseCode == LOG_OUT_OFF
                    ) {
                        NToastUtil.showTopToast(false, it.responseMsg)
                        SharedUtil.clearUserInfo()
                        onAuthError.postValue(true)
                    }

                }
            } catch (e: Exception) {
                error?.invoke(AppException("解析异常", e))
            }

        }.onFailure { e ->
            if (e is HttpException) {
                // Same as requestRs: the body's message or the status code's text.
                if (showLoading) hideAppLoading.value = true
                var msg = handleResponseError(e)
                //HTTP error
                e.response()?.let { response ->
                    response.errorBody()?.let {
                        val ex = it.string()
                        ex?.let {
                            try {
                                val errorJson = JSONObject(it)
                                //{"code":403,"success":false,"message":"Access Denied","currentTimestamp":1632671562327,"signature":"<signature>"}


                                if (!errorJson.isNull("message")) msg = errorJson.optString("message")
                                if (!errorJson.isNull("code")) {
                                    val code: Int = errorJson.optInt("code")
                                    // As in requestRs, the HTTP path ignores LOG_OUT_OFF.
                                    if (code == LOG_OUT_ON_PERMISSION || code == LESSON_EXPIRED || code == LOG_OUT_CODE) {
                                        NToastUtil.showTopToast(false, errorJson.optString("message"))
                                        SharedUtil.clearUserInfo()
                                        onAuthError.postValue(true)
                                    }
                                }
                            } catch (e: Exception) {
                                // For a non-JSON error body, msg keeps the status code's text.
                                Log.e("TAG", "requestRsJsonObject: $it")
                            }
                        }
                    }
                }
                error?.invoke(AppException(msg, e))
                if (showErrorToast) hintMsg.value = msg
            } else {
                val exception = AppException(handleResponseError(e), e)
                if (repeatTime > 0) {
                    delay(300)
                    // The retry counts down the same way as requestRs, with a 300 ms pause between
                    // attempts.
                    requestRsJsonObject(
                        block,
                        success,
                        result,
                        error,
                        showLoading,
                        showErrorToast,
                        repeatTime - 1
                    )
                } else {
                    if (showLoading) hideAppLoading.value = true
                    if (showErrorToast) hintMsg.value = exception.msg
                    error?.invoke(exception)
                }
            }


        }

    }
}

/**
 * 将异常转换为提示文案
 */
fun handleResponseError(t: Throwable): String {

    // The first matching branch wins. An AppException keeps its own msg, and any unlisted type,
    // such as IOException, falls to the generic network text.
    return when (t) {
        is AppException -> {
            t.msg
        }
        is UnknownHostException -> {
            "网络不可用"
        }
        is SocketTimeoutException -> {
            "请求网络超时"
        }
        is HttpException -> {
            // HTTP errors are mapped by status code alone. The error body is not read here.
            convertStatusCode(t)
        }
        is JsonParseException, is ParseException, is JSONException, is JsonIOException -> {
            "数据解析错误"
        }
        else -> {
            "网络不可用，请检查网络"
        }
    }
}

/**
 * 统一处理 请求网络状态码
 */
fun convertStatusCode(httpException: HttpException): String {
    // The 500-and-above range is checked first. For example, 503 gives 服务器发生错误, while codes such
    // as 401 or 302 fall through to 网络问题.
    val msg = when {
        httpException.code() >= 500 -> {
            "服务器发生错误"
        }
        httpException.code() == 404 -> {
            "请求地址不存在"
        }
        httpException.code() == 403 -> {
            "请求被服务器拒绝"
        }
        httpException.code() == 307 -> {
            "请求被重定向到其他页面"
        }
        httpException.code() == 400 -> {
            "请求错误"
        }
        else -> {
            "网络问题"
        }
    }
    return msg
}

fun getSuffix(file: File): String {
    val filename = file.name
    // A name without a dot yields an empty string. Otherwise the result includes the dot and
    // starts at the last one. For example, "a.tar.gz" gives ".gz", and ".bashrc" gives the whole
    // name.
    if (filename.lastIndexOf(".") == -1) return ""
    return filename.substring(filename.lastIndexOf("."))
}

fun toRequestBody(value: String): RequestBody {
    // Wraps a plain string as a text/plain body, for sending text fields alongside files.
    return RequestBody.create(MediaType.parse("text/plain"), value)
}

fun ImageView.loadImage(url: String, errorResId: Int = 0) {
    // An empty url shows errorResId instead. No load is started for it.
    if (url.isNotEmpty()) {
        // Any string starting with http, https included, is loaded as a URL. Everything else is
        // treated as a local file path.
        if (url.startsWith("http") || url.startsWith("https")) {
            Picasso.get().load(url).into(this)
        } else {
            Picasso.get().load(File(url)).into(this)
        }
    } else {
        this.setImageResource(errorResId)
    }
}
