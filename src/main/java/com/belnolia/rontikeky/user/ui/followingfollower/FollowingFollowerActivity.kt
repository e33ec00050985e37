/*
 * Shows a two-tab pager with one user's followers and the accounts that user follows, opening on a
 * tab chosen by an intent extra. onCreate runs in a fixed order. First handleIntent reads the tab
 * type, user id and name. Next init builds the pager adapter, whose two fragments share one bundle
 * carrying the user id, and binds the tabs. Last onInteractionListener selects the starting page
 * and wires the back button. The follower fragment is added first, so page indexes match
 * FollowingFollowerSelectType values.
 */
package com.belnolia.rontikeky.user.ui.followingfollower

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.user.R
import com.belnolia.rontikeky.user.ui.follower.FollowerFragment
import com.belnolia.rontikeky.user.ui.following.FollowingFragment

import kotlinx.android.synthetic.main.activity_following_follower.*

class FollowingFollowerActivity : SubBaseCoreActivity() {
    // Defaults to the following tab (page 1) when the intent carries no type extra.
    private var intentTypeKey = FollowingFollowerSelectType.FOLLOWING_TYPE.value
    private val tag = javaClass.simpleName
    private var userId: String? = null
    private var userName: String? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null

    // Updated with the page position reported on each scroll callback.
    private var state: Int = 0

    companion object {
        const val FollowingFollowerTypeKey = "following_follower_type_key"
        const val UserIdKey = "user_id_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following_follower)
        // This must run before init so that userId and userName are set before the fragment bundle
        // and header are built.
        handleIntent()
        init()
        // Runs after init because setCurrentItem needs the adapter to be attached already.
        onInteractionListener()
    }

    private fun handleIntent() {
        intentTypeKey = intent.getIntExtra(
            FollowingFollowerTypeKey,
            FollowingFollowerSelectType.FOLLOWING_TYPE.value
        )
        // The extras read here use the literal keys "ID_USER" and "name", not the companion
        // constants.
        userId = intent.getStringExtra("ID_USER")
        userName = intent.getStringExtra("name")
    }

    private fun init() {
        setupViewPager(viewPager)
        tvHeaderAppBar.text = userName
        // The tab labels come from the adapter's getPageTitle, in insertion order.
        tabs.setupWithViewPager(viewPager)
    }

    private fun onInteractionListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Log.d(tag, "onPageScrollStateChanged: $state")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                state = position
            }

            override fun onPageSelected(position: Int) {
                Log.d(tag, "onPageSelected: $position")
            }
        })

        // Because the follower fragment sits at page 0 and the following fragment at page 1,
        // FOLLOWING_TYPE(1) opens the following tab.
        viewPager.setCurrentItem(intentTypeKey)

        ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        val bundle = Bundle()
        bundle.apply {
            putString(
                "user_id_key",
                userId
            )
        }

        val followerFragment = FollowerFragment()
        followerFragment.arguments = bundle

        val followingFragment = FollowingFragment()
        followingFragment.arguments = bundle

        viewPagerAdapter?.addFragment(
            followerFragment,
            resources.getString(R.string.tab_title_follower)
        )
        viewPagerAdapter?.addFragment(
            followingFragment,
            resources.getString(R.string.tab_title_following)
        )

        viewPager.adapter = viewPagerAdapter
        // With only two pages, a limit of 2 keeps both fragment views alive rather than destroying
        // them on swipe.
        viewPager.offscreenPageLimit = 2
    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Two parallel lists are kept in step by addFragment, so the same index gives a fragment
         * and its tab title.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // This returns the pre-built instance at that index instead of creating a new
            // fragment.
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
