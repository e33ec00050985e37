/*
 * Shows three payment confirmation tabs (event, open class and scholarship) in a view pager linked
 * to a tab layout, or shows a login prompt when no token is stored. onViewCreated builds the pager
 * and tabs first, then picks the visible section from PrefHandler.isTokenExist(), then attaches
 * the listeners. The adapter keeps fragments and titles in two parallel lists, so a fragment's
 * index is also its title's index. The login button opens the boarding screen through a deep link.
 */
package com.belnolia.rontikeky.myacademic.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationevent.PaymentConfirmationEventFragment
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationopenclass.PaymentConfirmationOpenClassFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListFragment
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_booking_confirmation.*

class BookingConfirmationFragment : BaseFragment() {

    private val TAG: String = this::class.java.simpleName
    // Set from onPageScrolled, whose position is the leftmost visible page, so during a swipe from
    // tab 0 to tab 1 it stays 0 until tab 1 fills the screen.
    private var state: Int = 0
    private var viewPagerAdapter: ViewPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager is set up even when it will be hidden. The token is checked only here, so a
        // login made elsewhere shows up only when this view is created again.
        init()
        handleLoginIsRequiredPage()
        onInteractionListener()
    }

    private fun onInteractionListener() {
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.d(TAG, "onPageScrolled: $position")
                state = position
            }

            override fun onPageSelected(position: Int) {
                Log.d(TAG, "onPageSelected: $position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.d(TAG, "onPageScrollStateChanged: $state")
            }
        })

        btn_login.setOnClickListener {
            // The boolean extra tells the boarding screen that it was opened from home.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding"))
            intent.putExtra("is_open_from_home", true)
            startActivity(intent)
        }
    }

    // Without a token only the login layout shows; with a token the app bar and the pager show
    // instead.
    private fun handleLoginIsRequiredPage() {
        val tokenIsExist = PrefHandler.isTokenExist()
        if (!tokenIsExist) {
            setVisible(rl_login)
            setGone(app_bar_layout)
            setGone(view_pager)

        } else {
            setGone(rl_login)
            setVisible(app_bar_layout)
            setVisible(view_pager)
        }
    }


    private fun init() {
        setupViewPager(view_pager)
        // The tabs take their count and labels from the adapter's getCount and getPageTitle, so
        // their order follows the addFragment calls above.
        tabs.setupWithViewPager(view_pager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        viewPagerAdapter?.addFragment(PaymentConfirmationEventFragment(), resources.getString(R.string.event_tab_title))
        viewPagerAdapter?.addFragment(PaymentConfirmationOpenClassFragment(), resources.getString(R.string.open_class_tab_title))
        viewPagerAdapter?.addFragment(ScholarshipPaymentListFragment(), resources.getString(R.string.scholarship_tab_title))

        viewPager.adapter = viewPagerAdapter
        // With a limit of 3 and only three pages, every page stays alive once created, and swiping
        // back does not rebuild it.
        viewPager.offscreenPageLimit = 3
    }

    // The child fragment manager ties the pages to this fragment's lifecycle. With this behavior
    // flag, off-screen pages are kept at STARTED and only the selected page is resumed.
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Both lists must grow together, because getItem and getPageTitle index them with the same
         * position.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }
}
