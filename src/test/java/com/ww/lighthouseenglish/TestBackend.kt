package com.ww.lighthouseenglish

import com.ww.lighthouseenglish.utl.SharedUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The backend's answers in tests: a MockWebServer that the app's base-URL setting points at, with
 * an answer per path ("auth/login") and the requests it got.
 */
object TestBackend {
    private val routes = ConcurrentHashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.path.substringBefore('?').trimStart('/')
                return routes[path] ?: MockResponse().setResponseCode(404)
            }
        }
        start()
        System.setProperty("lte.baseUrl", url("/").toString())
    }

    /** Clears answers, requests and the app's stored preferences (SharedUtil keeps its first instance). */
    fun reset() {
        server.url("/")
        routes.clear()
        requests.clear()
        SharedUtil::class.java.getDeclaredField("sps").apply { isAccessible = true }.set(SharedUtil, null)
    }

    fun ok(path: String, data: String) {
        routes[path] = MockResponse().setBody("""{"success":true,"code":0,"message":"ok","data":$data,"timestamp":0}""")
    }

    fun fail(path: String, code: Int, message: String, httpStatus: Int = 200) {
        routes[path] = MockResponse().setResponseCode(httpStatus)
            .setBody("""{"success":false,"code":$code,"message":"$message","data":{},"timestamp":0}""")
    }

    /** A plain answer without the envelope (the COS stand-in's PUT expects {"url": ...}). */
    fun raw(path: String, body: String) {
        routes[path] = MockResponse().setBody(body)
    }

    fun request(path: String): RecordedRequest? = requests.lastOrNull { it.path.substringBefore('?').trimStart('/') == path }

    /** Runs the main looper until the condition holds (requests run on real IO threads). */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }
}
