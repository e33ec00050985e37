/*
 * Walks the news and notification screens from the home tab. News rows are read from the bound
 * views of the RecyclerView, while notification paging, read all and row taps are checked against
 * both the list and the backend's notification records. row only works for positions that are
 * currently laid out, so the tests scroll and settle before reading a far row. until repeats
 * runner.settle in short steps because paging and read all answer later, and unread counts records
 * under the state lock.
 */
package com.belnolia.rontikeky.membercard

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.backend.bool
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.feature.common.notification.NotificationActivity
import com.belnolia.rontikeky.myacademic.visibleText
import com.belnolia.rontikeky.news.ui.detail.NewsDetailActivity
import com.belnolia.rontikeky.news.ui.list.NewsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** News (JOBS.md 90) and notifications (JOBS.md 91) from the home tab through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsNotificationJobsTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! turns
     * that into a failure; this is why far rows are scrolled to first.
     */
    private fun row(activity: Activity, list: Int, position: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /** Runs the main looper until [done] holds (a callback may come back after the screen went quiet). */
    private fun until(activity: Activity, done: () -> Boolean) {
        // A ten-second cap: the loop stops as soon as done() holds, and if it never does, the
        // assertion that follows reports the failure.
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) runner.settle(activity, 200)
    }

    private fun unread(user: Int) = synchronized(runner.backend.state) {
        // Counts a user's notifications whose read flag is false, under the same lock the server
        // state uses.
        runner.backend.state.records("notifications").count { it.int("id_user") == user && !it.bool("read") }
    }

    @Test
    fun newsFromHomeListTheGenpiFeedAndOpenTheArticle() {
        val home = runner.launch()
        val list = runner.click(home, R.id.rl_menu_news)
        assertTrue(list is NewsListActivity)
        val rv = list.findViewById<RecyclerView>(R.id.rv_news)
        // The feed has two items; the first row must show its title and its timestamp as the
        // server gives them.
        assertEquals(2, rv.adapter!!.itemCount)
        val first = visibleText(row(list, R.id.rv_news, 0))
        assertTrue(first.contains("Startup Mahasiswa Raih Pendanaan Awal"))
        assertTrue(first.contains("2030-02-14 10:00:00"))

        // Tapping the second row opens the detail, whose WebView must load that article's link.
        row(list, R.id.rv_news, 1).performClick()
        val detail = runner.settle(list)
        assertTrue(detail is NewsDetailActivity)
        assertEquals("https://news.example/801", shadowOf(detail.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun notificationsFromTheBellPageReadAllAndOpenTheirScreens() {
        val home = runner.login("sari@mail.example", "rahasia800")
        // The bell starts at five unread for user 800.
        assertEquals("5", home.findViewById<TextView>(R.id.tv_count).text.toString())

        val screen = runner.click(home, R.id.rl_notification)
        assertTrue(screen is NotificationActivity)
        val rv = screen.findViewById<RecyclerView>(R.id.rv_notification)
        // The first page holds ten rows; scrolling far past the end asks for the next page, which
        // brings the total to twelve.
        assertEquals(10, rv.adapter!!.itemCount)
        assertTrue(visibleText(row(screen, R.id.rv_notification, 0)).contains("Segera selesaikan pembayaran Seminar Kecerdasan Buatan (1)"))

        // Scrolling to the bottom loads the next page.
        rv.scrollBy(0, 100000)
        until(screen) { rv.adapter!!.itemCount == 12 }
        assertEquals(12, rv.adapter!!.itemCount)
        // Row 11 only has a view once it has been scrolled into place.
        rv.scrollToPosition(11)
        runner.settle(screen, 300)
        assertTrue(visibleText(row(screen, R.id.rv_notification, 11)).contains("Pembayaran Kelas Dasar Python menunggu konfirmasi (12)"))

        // Read all: the server marks every notification read and the list is asked again from its first page.
        runner.click(screen, R.id.tv_read_all)
        // Read all reloads from the first page, so the count falls back to ten, and the server
        // keeps no unread notification for the user.
        until(screen) { rv.adapter!!.itemCount == 10 }
        assertEquals(0, unread(800))
        assertEquals(10, rv.adapter!!.itemCount)

        // A row opens its screen: an event booking its bill, an open-class booking its confirmation.
        rv.scrollToPosition(0)
        runner.settle(screen, 300)
        row(screen, R.id.rv_notification, 0).performClick()
        // The started intent is taken before following it, so its target and extras are checked as
        // the row sent them.
        val bill = shadowOf(runner.app).nextStartedActivity
        assertEquals("com.belnolia.rontikeky.myacademic.activity.DetailBilllPaymentActivity", bill.component!!.className)
        assertEquals("800", bill.getStringExtra("id_booking_key"))
        assertEquals("1", bill.getStringExtra("id_confirmation_count"))
        assertEquals(bill.component!!.className, runner.follow(bill).javaClass.name)
        row(screen, R.id.rv_notification, 1).performClick()
        val openClass = shadowOf(runner.app).nextStartedActivity
        assertEquals("com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdetailopenclass.PaymentConfirmationDetailOpenClassActivity",
            openClass.component!!.className)
        assertEquals("800", openClass.getStringExtra("id_booking_key"))
        assertEquals(openClass.component!!.className, runner.follow(openClass).javaClass.name)

        // Back on the home tab, the bell's count is asked again and falls to zero.
        screen.finish()
        // With the list closed, going back to home asks for the count again; with nothing unread
        // the badge is hidden.
        runner.back(home)
        assertFalse(home.findViewById<TextView>(R.id.tv_count).isShown)
    }
}
