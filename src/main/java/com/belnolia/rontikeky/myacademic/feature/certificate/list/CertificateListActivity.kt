/*
 * Shows the user's certificates in a ViewPager holding a single CertificateListFragment page. The
 * screen also has a toolbar title, a back button that finishes the activity, and pull-to-refresh.
 * The layout must be set before any synthetic view reference is used. setupViewPager builds the
 * adapter that the refresh listener later reuses, so it must run before any refresh.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.list

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity

import kotlinx.android.synthetic.main.activity_certificate_list.*

class CertificateListActivity : BaseActivity() {

  private lateinit var viewPagerAdapter: ViewPagerAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_certificate_list)
    initToolbar()
    setupViewPager(viewpager)
    onClickListener()
  }

  private fun onClickListener() {

    swipe_refresh_layout.setOnRefreshListener {

      // Detaching and reattaching the same adapter makes the pager instantiate its page again; the
      // spinner is cleared at once, not when the data finishes loading.
      viewpager.adapter = null
      viewpager.adapter = viewPagerAdapter
      swipe_refresh_layout.isRefreshing = false
    }

    iv_back.setOnClickListener { finish() }
  }

  private fun initToolbar() {
    tv_header_app_bar.text = getString(R.string.label_my_certificate)
  }

  private fun setupViewPager(viewPager: ViewPager) {
    viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
    viewPagerAdapter.addFragment(CertificateListFragment(), getString(R.string.label_certificate))
    viewPager.adapter = viewPagerAdapter
    viewPager.offscreenPageLimit = 1
  }

  inner class ViewPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * These two lists run in parallel, with a fragment and its title at the same index, so add
     * entries only through addFragment.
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
      mFragmentList.add(fragment)
      mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
      return mFragmentTitleList[position]
    }

  }
}
