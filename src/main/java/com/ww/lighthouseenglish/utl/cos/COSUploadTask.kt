/*
 * Uploads a local file to Tencent COS object storage and passes the resulting access URL back to
 * the caller. The constructor builds a blocking loading popup, and start() shows it, builds a
 * client from EnvConfig values with short-lived credentials, and sends an async put request. The
 * result listener switches to the UI thread to dismiss the popup and either calls the callback or
 * shows a failure toast. splitCosPath() picks the object key from the source type and the stored
 * user's id.
 */
package com.ww.lighthouseenglish.utl.cos

import android.app.Activity
import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider
import com.ww.lighthouseenglish.extension.md5
import com.ww.lighthouseenglish.logic.EnvConfig
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.SharedUtil

import java.io.File

class COSUploadTask(
    private val context: Context,
    private val sourceType: SourceType,
    private val lessonId: Int = 0,
    private val lessonDayId: Int = 0,
    private val filePath: String,
    private val callback: (upload: String) -> Unit,
) {
    var loadingDialog: LoadingPopupView? = null

    init {
        loadingDialog = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(null, 0, LoadingPopupView.Style.Spinner)
    }

    enum class SourceType {
        LESSON_VIDEO, LESSON_AUDIO, USER_AVATAR
    }

    fun start() {
        loadingDialog?.show()
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(EnvConfig.config.COS_REGION)
            .isHttps(true)
            .builder()
        val secretId = EnvConfig.config.COS_SECRET_ID
        val secretKey = EnvConfig.config.COS_SECRET_KEY
        // Credentials signed by ShortTimeCredentialProvider stay valid for 300 seconds, so the
        // upload should finish within that window.
        val durationSecond = 300L
        val credentialProvider =
            ShortTimeCredentialProvider(secretId, secretKey, durationSecond)
        val cosXmlService = CosXmlService(context, serviceConfig, credentialProvider)
        val uploadFile = File(filePath)

        // The bucket name joins the bucket and app id with a dash; for example, "media" and "1250"
        // give "media-1250".
        val bucket: String = EnvConfig.config.COS_BUCKET + "-" + EnvConfig.config.COS_APP_ID
        val key: String = splitCosPath(uploadFile.name)
        val srcPath: String = uploadFile.absolutePath
        val putObjectRequest = PutObjectRequest(bucket, key, srcPath)
        cosXmlService.putObjectAsync(putObjectRequest, object : CosXmlResultListener {
            // Both listener callbacks cast context to Activity for runOnUiThread, so a
            // non-Activity context throws ClassCastException when the upload finishes.
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                (context as Activity).runOnUiThread {
                    loadingDialog?.dismiss()
                    // A null result dismisses the popup without calling the callback, so the
                    // caller gets no signal in that case.
                    result?.let {
                        callback(it.accessUrl)
                    }
                }
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?,
            ) {
                (context as Activity).runOnUiThread {
                    loadingDialog?.post {
                        loadingDialog?.dismiss()
                    }
                    // Only a client exception's message is shown; a service-side failure always
                    // gets the generic text.
                    clientException?.let {
                        NToastUtil.showTopToast(false, it.message ?: "上传失败")
                    } ?: run {
                        NToastUtil.showTopToast(false, "上传失败")
                    }
                }
            }
        })
    }

    /**
     * Throws if no user info is stored. Video and audio use the same answer path under the hashed
     * user and lesson ids. An avatar ignores fileName and gets a timestamped ".png" name, so each
     * upload makes a new key.
     */
    private fun splitCosPath(fileName: String) =
        SharedUtil.getUserInfo()!!.id.let {
            when (sourceType) {
                SourceType.LESSON_VIDEO -> "user/" + md5(it.toString()) + "/answer/" + md5(lessonId.toString()) + "/" + lessonDayId + "/" + fileName
                SourceType.LESSON_AUDIO -> "user/" + md5(it.toString()) + "/answer/" + md5(lessonId.toString()) + "/" + lessonDayId + "/" + fileName
                SourceType.USER_AVATAR -> "user/" + md5(it.toString()) + "/profile/avatar_" + System.currentTimeMillis() + ".png"
            }
        }

}
