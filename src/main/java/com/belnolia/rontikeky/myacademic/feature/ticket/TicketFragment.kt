/*
 * Shows three tabbed pages, for events, open classes and scholarship history, or shows a login
 * panel in their place when no token is stored. onCreate builds a TicketPresenter and attaches
 * this fragment as its view. onViewCreated then passes the stored-token flag to the presenter and
 * builds the pager and listeners. The presenter answers at once by calling showLogin or hideLogin,
 * which switch the login panel against the app bar and pager. Those calls use requireView, so they
 * only work once the layout is inflated.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket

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
import com.google.android.material.tabs.TabLayout
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.history.ScholarshipHistoryFragment
import com.belnolia.rontikeky.myacademic.feature.ticket.ticketevent.TicketEventFragment
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import mehdi.sakout.fancybuttons.FancyButton

class TicketFragment : BaseFragment(), TicketContract.View {

    private lateinit var presenter: TicketPresenter
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private var state = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TicketPresenter(
            dataManager,
            processScheduler,
            androidScheduler
        )
        // Attaching here pairs with detachView in onDetach, so the presenter can reach this
        // fragment for the whole span between those two callbacks.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupViewPager, and the pager is built in both cases, so the tabs exist even
        // while the login panel covers them.
        presenter.isLoginNeeded(PrefHandler.isTokenExist())
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager)
        setupViewPager(viewPager)
        onListener()
    }

    private fun onListener() {
        requireView().findViewById< ViewPager>(R.id.viewpager).addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                Log.d(tag,"onPageScrollStateChanged: $state")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.d(tag,"onPageScrolled: $position")
                state = position
            }

            override fun onPageSelected(position: Int) {
                Log.d(tag,"onPageSelected: $position")
            }

        })
        requireView().findViewById<FancyButton>(R.id.btn_login).setOnClickListener {

            // Opens the login/onboarding screen through its deep link
            val showNewPage = Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding"))
            showNewPage.putExtra("is_open_from_home", true)
            startActivity(showNewPage)

        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager makes the tab fragments children of this fragment, so they follow
        // its lifecycle instead of the activity's.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        // Fragments and titles are added in the same order, so positions 0, 1 and 2 map to event,
        // open class and scholarship in both lists.
        viewPagerAdapter.addFragment(TicketEventFragment(), getString(R.string.label_event))
        viewPagerAdapter.addFragment(OpenClassRegisteredFragment(), getString(R.string.label_open_class))
        viewPagerAdapter.addFragment(ScholarshipHistoryFragment(), getString(R.string.label_scholarship))
        viewPager.adapter = viewPagerAdapter
        // With three pages, a limit of 3 covers every neighbour from any position (at most two
        // exist), so no page is destroyed when tabs are switched.
        viewPager.offscreenPageLimit = 3
        // setupWithViewPager builds one tab for each page and labels it from getPageTitle, so the
        // tab labels are the strings added above.
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page reaches the resumed
     * state, and the other kept pages stay at started.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * These are parallel lists: index i holds the fragment and the title of page i, and
         * addFragment keeps them the same length.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // This returns the stored instance rather than a new one, so each page keeps the
            // fragment object created in setupViewPager.
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged
            // is called, so all pages are removed and added again.
            return POSITION_NONE
        }

    }

    override fun showError(throwable: Throwable) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * The login panel and the tab content are shown exclusively: the panel hides the app bar and
     * pager, and hideLogin reverses all three.
     */
    override fun showLogin() {
        requireView().findViewById<View>(R.id.rl_login).setVisible()
        requireView().findViewById<View>(R.id.app_bar_layout).setGone()
        requireView().findViewById<View>(R.id.viewpager).setGone()
    }

    override fun hideLogin() {
        requireView().findViewById<View>(R.id.rl_login).setGone()
        requireView().findViewById<View>(R.id.app_bar_layout).setVisible()
        requireView().findViewById<View>(R.id.viewpager).setVisible()
    }

    override fun onDetach() {
        presenter.detachView()
        super.onDetach()
    }

}
