/*
 * Exercises the promotion list, its detail, the failure panel and the "how to use" path from the
 * home menu. Screen text is read as a whole through visibleText on the window's decor view, so
 * checks go by content rather than view ids. pullToRefresh calls the refresh listener of
 * SwipeRefreshLayout directly, found by reflection, then settles the screen. Tests change the
 * backend's state, or shut the backend down, between loads, which shows that a refresh really goes
 * to the server.
 */
package com.belnolia.rontikeky.membercard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.feature.user.ui.userqr.MyQrActivity
import com.belnolia.rontikeky.myacademic.visibleText
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Promotion jobs (JOBS.md 87 to 89) from the home menu through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromotionJobsTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    private fun text(activity: Activity) = visibleText(activity.window.decorView)

    /** Pulls the screen's list down as the user does to refresh it. */
    private fun pullToRefresh(screen: Activity) {
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // mListener is a private field of the library class; if that field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh answer arrives later, so the screen is settled before the caller reads it.
        runner.settle(screen)
    }

    /** Home → the promotion menu → the list → its first row → the detail → "how to use". */
    private fun howToUse(home: Activity): Activity {
        // Each step acts on the screen the one before it returned; row 0 must be laid out once the
        // list arrives, or the !! fails.
        val list = runner.click(home, R.id.rl_menu_promo)
        val row = list.findViewById<RecyclerView>(R.id.rv_promotion).findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val detail = runner.settle(list)
        return runner.click(detail, R.id.btn_how_to_use)
    }

    @Test
    fun promotionsFromHomeListAndOpenTheirDetail() {
        val home = runner.launch()
        val list = runner.click(home, R.id.rl_menu_promo)
        assertTrue(list is PromotionListActivity)
        val rows = text(list)
        assertTrue(rows.contains("Gratis Cetak Poster A3"))
        assertTrue(rows.contains("Diskon 20% Kopi Kampus"))
        // This promotion is in the server's data but must stay out of the list.
        assertFalse(rows.contains("Potongan Harga Buku"))
        assertTrue(rows.contains("01-03-2025 s.d. 30-06-2099"))

        list.findViewById<RecyclerView>(R.id.rv_promotion).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = runner.settle(list)
        assertTrue(detail is PromotionDetailActivity)
        assertTrue(text(detail).contains("Gratis Cetak Poster A3"))
        // contains on this collection matches whole entries; any with trim allows for whitespace
        // around the line.
        assertTrue(text(detail).any { it.trim() == "Satu kali cetak per kartu member." })
        assertTrue(text(detail).contains("Berlaku 01-03-2025 s.d. 30-06-2099"))

        // Pulling to refresh asks the server for the promotion again.
        synchronized(runner.backend.state) {
            // The title is changed on the server's row, found by its slug, so the new title can
            // only come from a fresh request.
            runner.backend.state.find("promotions", "slug", "gratis-cetak-poster")!!.addProperty("title", "Gratis Cetak Poster A2")
        }
        pullToRefresh(detail)
        assertTrue(text(detail).contains("Gratis Cetak Poster A2"))
    }

    @Test
    fun promotionListShowsTheFailurePanelWhenTheServerCannotBeReached() {
        val home = runner.launch()
        val list = runner.click(home, R.id.rl_menu_promo)
        assertTrue(text(list).contains("Gratis Cetak Poster A3"))

        // The server is gone when the list is pulled to refresh: the failure panel shows why instead of the list.
        runner.backend.shutdown()
        pullToRefresh(list)
        assertTrue("the failure panel is shown", list.findViewById<View>(R.id.rl_base_failure).isShown)
        val message = list.findViewById<TextView>(R.id.tvMessageFailure).text.toString()
        assertTrue("the failure message <$message> is shown", message.isNotBlank() && text(list).contains(message))
        assertFalse(text(list).contains("Gratis Cetak Poster A3"))
    }

    @Test
    fun howToUseOpensTheQrScreenForAnActiveMemberCard() {
        // member_card is set before login, so the session sees an active card.
        synchronized(runner.backend.state) { runner.backend.state.user(800)!!.addProperty("member_card", 1) }
        val home = runner.login("sari@mail.example", "rahasia800")
        val howTo = howToUse(home)
        assertTrue(howTo is PromotionHowToUseActivity)
        val qr = runner.click(howTo, R.id.btn_show_qr)
        assertTrue(qr is MyQrActivity)
        // The QR screen is given the logged-in user's email under the editprofileemail extra.
        assertEquals("sari@mail.example", qr.intent.getStringExtra("editprofileemail"))
    }

    @Test
    fun howToUseSendsAnInactiveCardToActivation() {
        // The default login has no active card, so the same button leads to activation and shows a
        // toast.
        val home = runner.login()
        val howTo = howToUse(home)
        val activation = runner.click(howTo, R.id.btn_show_qr)
        assertTrue(activation is ActivationRequirementMemberCardActivity)
        assertEquals(howTo.getString(R.string.label_member_card_not_active_please_to_activate), ShadowToast.getTextOfLatestToast())
    }
}
