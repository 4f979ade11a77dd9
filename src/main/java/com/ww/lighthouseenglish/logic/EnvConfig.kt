package com.ww.lighthouseenglish.logic

/**
 * The backend of the build flavour (BuildConfig.FLAVOR on_line). The system property lte.baseUrl
 * points it at another server; by default it is the backend stand-in on this machine.
 */
object EnvConfig {

    class Config(val baseUrl: String) {
        val USER_SERVICE_URL = "${baseUrl}agreement/user.html"
        val USER_PRIVACY_URL = "${baseUrl}agreement/privacy.html"
        val COS_REGION = "ap-shanghai"
        val COS_SECRET_ID = ""
        val COS_SECRET_KEY = ""
        val COS_BUCKET = "lighthouse-english"
        val COS_APP_ID = ""
    }

    val config: Config
        get() = Config(System.getProperty("lte.baseUrl", "http://127.0.0.1:8090/"))
}
