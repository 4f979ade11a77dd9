package com.ww.lighthouseenglish

import com.ww.lighthouseenglish.utl.SharedUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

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
                return routes[path] ?: routes.entries.firstOrNull { it.key.endsWith("*") && path.startsWith(it.key.dropLast(1)) }?.value
                    ?: MockResponse().setResponseCode(404)
            }
        }
        start()
        System.setProperty("lte.baseUrl", url("/").toString())
    }

    /**
     * Clears answers, requests and the app's stored preferences (SharedUtil keeps its first instance), and
     * creates the manifest's PicassoProvider, as the host does before the app runs.
     */
    fun reset() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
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

    /** A plain answer (not the app's envelope), e.g. a media file or the COS stand-in's upload answer (a path ending in a star answers every path below it). */
    fun raw(path: String, body: String, httpStatus: Int = 200) {
        routes[path] = MockResponse().setResponseCode(httpStatus).setBody(body)
    }

    /** The showing dialog that holds the view, once one does. */
    fun dialogWith(id: Int): android.app.Dialog {
        var dialog: android.app.Dialog? = null
        waitFor { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(id) != null }; dialog != null }
        return dialog!!
    }

    fun request(path: String): RecordedRequest? = requests.lastOrNull { it.path.substringBefore('?').trimStart('/') == path }

    /** Runs the main looper (its clock 10 ms a turn) until the condition holds; requests run on real IO threads. */
    fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }
}

/** Row [pos] of the list, laid out at a phone's size so that its rows exist. */
fun androidx.recyclerview.widget.RecyclerView.row(pos: Int): android.view.View {
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}
