/*
 * Shows a four-page onboarding pager with dot tabs and can be opened through a deep link. onCreate
 * reads the launch intent first, because setupViewPager packs the Navigation extra into the
 * arguments of the final page. The other three pages get no arguments. Unless the intent flags an
 * open from home, the pager starts on its last page.
 */
package com.belnolia.rontikeky.auth.ui.boarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.android.material.tabs.TabLayout
import com.belnolia.rontikeky.auth.R
import com.belnolia.rontikeky.auth.ui.boarding.content.BoardingEasierFragment
import com.belnolia.rontikeky.auth.ui.boarding.content.BoardingFindInterestFragment
import com.belnolia.rontikeky.auth.ui.boarding.content.BoardingNgampooz
import com.belnolia.rontikeky.auth.ui.boarding.content.BoardingShareKnowledgeFragment
import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.data.navigation.Navigation

@DeepLink("ngampooz://{buildenv}.auth.boarding")
class BoardingActivity: BaseCoreNonDaggerActivity() {

    /**
     * Read from the is_open_from_home extra with a default of false, so a launch without that
     * extra lands on the final page.
     */
    private var isOpenFromHome = false
    /**
     * Passed unchanged to the last page under the same items_key, and stays null when the intent
     * has no such extra.
     */
    private var navigation: Navigation? = null

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boarding)

        // Must run before setupViewPager, which copies navigation into the final page's arguments.
        handleIntent()
        val viewPager = findViewById<ViewPager>(R.id.pager)
        setupViewPager(viewPager)
    }

    private fun handleIntent() {
        isOpenFromHome = intent.getBooleanExtra("is_open_from_home", false)
        navigation = intent.getParcelableExtra("items_key")
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        viewPagerAdapter.addFragment(BoardingFindInterestFragment(), "")
        viewPagerAdapter.addFragment(BoardingEasierFragment(), "")
        viewPagerAdapter.addFragment(BoardingShareKnowledgeFragment(), "")

        val bundle = Bundle()
        bundle.putParcelable("items_key", navigation)
        val ngampoozFragment = BoardingNgampooz()
        ngampoozFragment.arguments = bundle
        viewPagerAdapter.addFragment(ngampoozFragment, "")

        viewPager.adapter = viewPagerAdapter
        // With four pages, a limit of 4 keeps every page created while the user swipes.
        viewPager.offscreenPageLimit = 4
        // The tabs take their labels from getPageTitle, which returns the empty titles given to
        // addFragment, so they show no text.
        findViewById<TabLayout>(R.id.tabDots).setupWithViewPager(viewPager)

        // Jump to the last page unless opened from home
        if(!isOpenFromHome) { viewPager.currentItem = 4 }
    }

    /**
     * Pages are kept in the order they were added, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the visible page reach RESUMED.
     */
    inner class ViewPagerAdapter(manager: FragmentManager):
            FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Appends to both lists together, so one position indexes the matching fragment and title.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
