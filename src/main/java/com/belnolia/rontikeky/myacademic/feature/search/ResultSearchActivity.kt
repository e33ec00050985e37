/*
 * Hosts a tabbed pager of search results. onCreate reads the keyword, puts it in the search box,
 * builds the adapter and attaches the tab strip. The keyword field is the state that the editor
 * listener and addFragment share. A new search therefore changes the field and then rebuilds the
 * whole adapter with fresh fragments, instead of telling the existing ones about the new keyword.
 */
package com.belnolia.rontikeky.myacademic.feature.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchclass.SearchClassFragment
import com.belnolia.rontikeky.myacademic.feature.search.searchevent.SearchEventFragment
import com.belnolia.rontikeky.myacademic.feature.search.searchpartner.SearchPartnerFragment
import com.belnolia.rontikeky.myacademic.feature.search.searchscholarship.SearchScholarshipFragment
import com.belnolia.rontikeky.myacademic.feature.search.searchuniversity.SearchUniversitiesFragment
import com.belnolia.rontikeky.myacademic.feature.search.searchuser.SearchUserFragment
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils

import kotlinx.android.synthetic.main.activity_result_search.*

/**
 * Results for the keyword in SEARCH_KEYWORD_KEY, one tab per kind: events, classes, users,
 * partners, universities and scholarships. Each tab's fragment reads the keyword from its
 * arguments under the same key. Opened with data_from_search (from the friend search of the
 * checkout), it starts on the users tab.
 */
class ResultSearchActivity : BaseActivity() {

    // addFragment reads this when each tab is built, so it must hold the new keyword before
    // setupViewPager runs.
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_search)

        // A missing extra becomes an empty string, and that empty string is what every tab then
        // receives.
        keyword = intent.getStringExtra("SEARCH_KEYWORD_KEY") ?: ""
        et_search.setText(keyword)

        setupViewPager()
        // The tabs take their titles from the adapter's getPageTitle, in the order the fragments
        // were added.
        tabs.setupWithViewPager(viewpager)
        // USERS_TAB is 2 because SearchUserFragment is the third addFragment call, at index 2. If
        // the calls in setupViewPager are reordered, this constant must change with them.
        if (intent.getBooleanExtra("data_from_search", false)) viewpager.currentItem = USERS_TAB

        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener { finish() }
        // Returning true consumes only the search action. Any other action returns false and is
        // left to the default handling.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(this)
                keyword = et_search.text.toString()
                // The selected index is saved before the adapter is replaced so the pager can be
                // put back on the same tab. For example, a search made on the users tab stays at
                // index 2.
                val current = viewpager.currentItem
                setupViewPager()
                viewpager.currentItem = current
                true
            } else false
        }
    }

    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(SearchEventFragment(), getString(R.string.search_tab_events))
        adapter.addFragment(SearchClassFragment(), getString(R.string.search_tab_classes))
        adapter.addFragment(SearchUserFragment(), getString(R.string.search_tab_users))
        adapter.addFragment(SearchPartnerFragment(), getString(R.string.search_tab_partners))
        adapter.addFragment(SearchUniversitiesFragment(), getString(R.string.search_tab_universities))
        adapter.addFragment(SearchScholarshipFragment(), getString(R.string.search_tab_scholarships))
        viewpager.adapter = adapter
        // One page on each side of the current one is kept alive. Under
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        viewpager.offscreenPageLimit = 1
    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * mFragmentList and mFragmentTitleList are parallel: index i in each belongs to the same
         * tab. addFragment keeps them aligned by always adding to both.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            // The keyword is copied into the bundle when the fragment is added, so later changes
            // to keyword reach only fragments created afterwards.
            fragment.arguments = Bundle().apply { putString("SEARCH_KEYWORD_KEY", keyword) }
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    companion object {
        private const val USERS_TAB = 2
    }
}
