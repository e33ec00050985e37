/*
 * Shows a single-page ViewPager holding a MaterialListFragment, under a toolbar headed with the
 * my-material label. onCreate must set the content view before any view is looked up by id.
 * setupViewPager must run before onClickListener, because the refresh handler reuses the adapter
 * it creates. The back icon finishes the activity.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity

import java.util.ArrayList

class MateriaListActivity : BaseActivity() {
    /**
     * Kept as a field so the refresh handler can put this same instance back on the pager.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_materia_list)
        initToolbar()
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        setupViewPager(viewPager)
        onClickListener()
    }

    private fun onClickListener() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // Re-attach the adapter so the pages are rebuilt
            findViewById<ViewPager>(R.id.viewpager).adapter = null
            findViewById<ViewPager>(R.id.viewpager).adapter = viewPagerAdapter
            // Clears the spinner right after the adapter is reattached, so it does not wait for
            // any page to load.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.tv_header_app_bar).text = getString(R.string.label_my_material)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(MaterialListFragment(), getString(R.string.label_certificate))
        viewPager.adapter = viewPagerAdapter
        // Keeps one page on each side of the current one; with a single page there is nothing
        // extra to hold.
        viewPager.offscreenPageLimit = 1
    }

    /**
     * Fragments and titles are kept in two parallel lists filled together by addFragment, so
     * getItem and getPageTitle read the same index. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the visible page reach the resumed state.
     */
    inner class ViewPagerAdapter internal constructor(manager: FragmentManager) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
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
