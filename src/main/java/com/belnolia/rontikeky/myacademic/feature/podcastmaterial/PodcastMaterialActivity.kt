/*
 * Hosts a two-tab pager holding MaterialFragment and PodcastFragment, titled from string resources
 * and linked to a TabLayout. Pulling the swipe refresh layout rebuilds the pager by swapping its
 * adapter out and back in, then returns to the page that the page-change listener recorded in
 * state. The same spinner also serves as the ShowLoadMoreIndicator through showLoadingMore and
 * hideLoadingMore.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial

import android.os.Bundle
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materialfragment.MaterialFragment
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastfragment.PodcastFragment

class PodcastMaterialActivity:BaseActivity(), ShowLoadMoreIndicator{
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Index of the last page scrolled to. It stays null until the first scroll callback, so a
     * refresh before then stays on the first page.
     */
    private var state: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_podcast_material)

        setupViewPager(findViewById<ViewPager>(R.id.view_pager))

        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager?>(R.id.view_pager))
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // Clearing and resetting the adapter forces the ViewPager to rebuild its pages, but it
            // also resets the pager to page 0, which is why state is reapplied below.
            findViewById<ViewPager>(R.id.view_pager).adapter = null
            findViewById<ViewPager>(R.id.view_pager).adapter = viewPagerAdapter
            if (state != null) {
                findViewById<ViewPager>(R.id.view_pager).currentItem = state!!
            }
            // The spinner is cleared right after the rebuild, without waiting for any page to
            // finish loading.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
        findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the page at the left edge, so once a swipe settles on the Podcast
                // tab, state holds 1.
                state = position
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter?.addFragment(MaterialFragment(), resources.getString(R.string.label_material))
        viewPagerAdapter?.addFragment(PodcastFragment(), resources.getString(R.string.label_podcast))

        viewPager.adapter = viewPagerAdapter
        // A limit of 2 covers both pages, so neither tab is destroyed when switching.
        viewPager.offscreenPageLimit = 2
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index n
     * gives the matching fragment and title.
     */
    inner class ViewPagerAdapter internal constructor(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList:ArrayList<Fragment> = ArrayList()
        private val mFragmentTitleList: ArrayList<String> = ArrayList()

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

    override fun showLoadingMore() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
    }

    override fun hideLoadingMore() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }
}
