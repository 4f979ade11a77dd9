/*
 * Drives the message list and message detail screens under Robolectric against canned TestBackend
 * answers for user/message. It checks paging, the unread marker, avatars, the empty view,
 * load-more failure and the two date-formatting extensions. Each test stubs a page, opens the list
 * through open(), then polls with TestBackend.waitFor until the adapter count matches, because
 * loading finishes off the main thread. The msg and page helpers build the JSON bodies, and tests
 * vary single fields by editing those strings with replace.
 */
package com.ww.lighthouseenglish

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedDrawable
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.squareup.picasso.PicassoProvider
import com.ww.lighthouseenglish.extension.clearSecond
import com.ww.lighthouseenglish.extension.timeFormat
import com.ww.lighthouseenglish.ui.activity.mine.MineMessageDetailActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineMessageListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    /**
     * Runs before every test so TestBackend starts without the previous test's stubs and recorded
     * requests; the requests.size check in the second test counts on that.
     */
    @Before
    fun setUp() = TestBackend.reset()

    /**
     * Builds one message object whose dt_created day comes from id % 9 + 1, so id 1 gives
     * 2024-03-02 and id 9 gives 2024-03-01; the date assertions depend on this.
     */
    private fun msg(id: Int, type: Int = 2, read: Int = 1) =
        """{"id":$id,"user_id":7,"teacher_id":null,"title":"标题$id","message":"内容$id","is_read":$read,"dt_created":"2024-03-0${id % 9 + 1} 08:30:15","teacher_avatar":"","type":$type}"""

    /**
     * page(12, 1..10) claims 12 messages but carries ten, leaving more to load. last_page is
     * always 2, yet the second test expects page(10, 1..10) to allow no further paging.
     */
    private fun page(total: Int, ids: IntRange) = """{"total":$total,"page_size":10,"current_page":1,"last_page":2,"items":[${ids.joinToString(",") { msg(it) }}]}"""

    /**
     * Builds and sets up the list activity, then runs the main looper for a second so work posted
     * during start-up runs before callers wait for rows.
     */
    private fun open(): MineMessageListActivity {
        val list = Robolectric.buildActivity(MineMessageListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return list
    }

    private fun MineMessageListActivity.rows() = findViewById<RecyclerView>(R.id.content)!!
    private fun MineMessageListActivity.refresh() = findViewById<SmartRefreshLayout>(R.id.container)!!
    /**
     * Reads the bitmap behind a row's avatar; the cast throws unless the image view holds a
     * RoundedDrawable, so callers use it only after an image is set.
     */
    private fun View.avatar() = (findViewById<ImageView>(R.id.iv_message_avatar)!!.drawable as RoundedDrawable).sourceBitmap
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun listLoadsTwoPagesAndTapOpensDetail() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the host's part: Picasso.get() needs its provider
        // Turns message 1 into an unread teacher message (type 1, is_read 0). It also writes a
        // local PNG's absolute path into teacher_avatar by replacing the empty value just before
        // the type key.
        val teacher = msg(1, type = 1, read = 0).replace("\"\",\"type", "\"${File("stubs/server/media/avatar_t.png").absolutePath}\",\"type")
        TestBackend.ok("user/message", page(12, 1..10).replace(msg(1), teacher))
        val list = open()
        // Ten rows on screen means page one, ids 1 to 10, has been bound.
        TestBackend.waitFor { list.rows().adapter!!.itemCount == 10 }
        TestBackend.ok("user/message", page(12, 11..12))
        // Triggers load-more by hand; the list should then hold ids 11 and 12 as well, and the
        // last user/message request must ask for page 2 with per_page 10.
        list.refresh().autoLoadMore()
        TestBackend.waitFor { list.rows().adapter!!.itemCount == 12 }
        assertEquals("/user/message?page=2&per_page=10", TestBackend.request("user/message")!!.path)
        // With rows present the empty view stays gone; the second test checks the opposite case.
        assertEquals(View.GONE, list.findViewById<View>(R.id.view_empty).visibility)

        val rows = list.rows()
        val first = rows.getChildAt(0)
        assertEquals("标题1", first.text(R.id.tv_message_title))
        // The list row shows only the date part: msg(1) has dt_created 2024-03-02 08:30:15 because
        // 1 % 9 + 1 = 2.
        assertEquals("2024-03-02", first.text(R.id.tv_message_date))
        assertEquals("内容1", first.text(R.id.tv_message_content))
        // Row 0 came from the unread teacher message, so its unread marker shows; row 1 has
        // is_read 1 and hides it.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.v_un_reade).visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.v_un_reade).visibility)
        // The teacher avatar loads asynchronously from the local file, so the test polls until the
        // decoded bitmap has that width.
        TestBackend.waitFor { first.avatar().width == 40 } // avatar_t.png is 40 x 40
        // Row 1 is a type 2 message with an empty avatar and shows the ic_sys_message mipmap,
        // checked through the shadow's recorded resource id.
        assertEquals(R.mipmap.ic_sys_message, shadowOf(rows.getChildAt(1).avatar()).createdFromResId)

        // Tapping the unread row must both clear its marker in the list and start the detail
        // screen.
        first.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.v_un_reade).visibility)
        val next = shadowOf(list).nextStartedActivity
        // The recorded intent is replayed into a real detail activity, whose date keeps hours and
        // minutes and drops only the seconds, unlike the list row.
        val detail = Robolectric.buildActivity(MineMessageDetailActivity::class.java, next).setup().get().window.decorView
        assertEquals("标题1", detail.text(R.id.tv_message_title))
        assertEquals("2024-03-02 08:30", detail.text(R.id.tv_message_date))
        assertEquals("内容1", detail.text(R.id.tv_message_content))
    }

    @Test
    fun fullFirstPageStopsPagingAndNoMessagesShowEmptyView() {
        // a value that should be a number but is an array of two is read as null, not a failed page
        TestBackend.ok("user/message", page(10, 1..10).replace("\"teacher_id\":null", "\"teacher_id\":[7,8]"))
        val list = open()
        TestBackend.waitFor { list.rows().adapter!!.itemCount == 10 }
        // The test expects autoLoadMore to refuse when total 10 equals the ten rows held, and only
        // the initial request to have been sent.
        assertFalse(list.refresh().autoLoadMore())
        assertEquals(1, TestBackend.requests.size)

        // A refresh answered with total 0 and no items must empty the adapter and show the empty
        // view.
        TestBackend.ok("user/message", page(0, IntRange.EMPTY))
        list.refresh().autoRefresh()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        TestBackend.waitFor { list.rows().adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.view_empty).visibility)
    }

    @Test
    fun failedLoadMoreEndsTheFooterAndShowsTheStatusText() {
        TestBackend.ok("user/message", page(12, 1..10))
        val list = open()
        TestBackend.waitFor { list.rows().adapter!!.itemCount == 10 }
        // A 502 with a plain-text body makes load-more fail; the app must toast its server-error
        // text, return the footer to RefreshState.None after a second of looper time and keep the
        // ten loaded rows.
        TestBackend.raw("user/message", "Bad Gateway", 502)
        list.refresh().autoLoadMore()
        TestBackend.waitFor { ShadowToast.getLatestToast()?.view != null }
        assertEquals("服务器发生错误", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(RefreshState.None, list.refresh().state)
        assertEquals(10, list.rows().adapter!!.itemCount)
    }

    @Test
    fun timeFormatAndClearSecond() {
        // timeFormat keeps only the date part, while clearSecond drops only the seconds.
        assertEquals("2024-03-05", "2024-03-05 08:30:15".timeFormat())
        assertEquals("2024-03-05 08:30", "2024-03-05 08:30:15".clearSecond())
        // Both extensions take a nullable String: null becomes an empty string and text that is
        // not a full timestamp comes back unchanged.
        for (f in listOf(String?::timeFormat, String?::clearSecond)) {
            assertEquals("", f(null))
            assertEquals("昨天", f("昨天"))
        }
    }
}
