/*
 * Shows one OpenClassRegisteredFragment in a ViewPager under a header, with pull-to-refresh and a
 * back button. onCreate sets the layout and header text, builds the pager adapter, and then wires
 * the listeners. A refresh throws away the current adapter and its fragment, then builds a new one
 * the same way.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import kotlinx.android.synthetic.main.activity_open_class_registered.*

class OpenClassRegisteredActivity : BaseActivity() {

    // Created in setupViewPager; the refresh listener replaces it with a fresh instance.
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_registered)
        tv_header_app_bar.text = getString(R.string.open_class_registered_header)

        // The adapter must exist before any refresh fires, because the refresh listener reads
        // viewPagerAdapter's count and items.
        setupViewPager(viewpager)

        onClickListener()
    }

    private fun onClickListener() {
        swipe_refresh_layout.setOnRefreshListener {
            // Clearing the adapter and removing its fragments makes the pager tear down and rebuild
            // its pages from new fragment instances, which load their data again.
            viewpager.adapter = null
            val transaction = supportFragmentManager.beginTransaction()
            // FragmentPagerAdapter reattaches a fragment it finds already in the FragmentManager
            // instead of asking for a new one, so the old fragments must be removed for the new
            // instances to be shown.
            for (i in 0 until viewPagerAdapter.count) transaction.remove(viewPagerAdapter.getItem(i))
            // commitNow applies the removal at once, so it is finished before setupViewPager
            // attaches the new adapter.
            transaction.commitNow()
            setupViewPager(viewpager)
            swipe_refresh_layout.isRefreshing = false
        }
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(OpenClassRegisteredFragment(), "Kelas")
        viewPager.adapter = viewPagerAdapter
        viewPager.offscreenPageLimit = 3
    }

    // Fragments and titles sit in two parallel lists that addFragment always appends to together,
    // so the same position indexes both; getItem hands back the stored instance rather than
    // creating one.
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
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
    }
}
