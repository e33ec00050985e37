/*
 * Hosts a two-tab pager of material and podcast fragments for one event and loads that event's
 * background image. onCreate reads the slug and title extras and builds the API client and
 * presenter. It then wires the pager, tabs, refresh, back and detail buttons before asking the
 * presenter for the event. The slug goes to each tab fragment as an argument, and to the detail
 * screen when its button is pressed. Pulling to refresh rebuilds the tab pages and returns to the
 * last position the pager reported.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.materialdetailfragment.MaterialDetailFragment
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.podcastdetailfragment.PodcastDetailFragment
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.network.AcademicClient
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_podcast_material_detail.*

import org.jetbrains.anko.internals.AnkoInternals

class PodcastMaterialDetailActivity : BaseActivity(), PodcastMateriDetailContract.View {

    private lateinit var apiServices: AcademicClient
    private lateinit var presenter: PodcastMateriDetailPresenter
    private var slug: String? = null
    private var titleEvent: String? = null
    private var partnerEvent: String? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Last page position reported while scrolling. It is null until the pager first scrolls, and a
     * refresh uses it to restore the tab.
     */
    private var state: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_podcast_material_detail)
        // init must run before setupViewPager, because the adapter copies slug into every
        // fragment's arguments when each one is added.
        init()
        setupViewPager(view_pager)
        tab_layout.setupWithViewPager(view_pager)

        swipe_refresh_layout.setOnRefreshListener {
            // Detaching and reattaching the same adapter makes the pager rebuild its pages, which
            // can move the selection, so the saved position is put back below.
            view_pager.adapter = null
            view_pager.adapter = viewPagerAdapter
            if (state != null) {
                view_pager.currentItem = state!!
            }
            swipe_refresh_layout.isRefreshing = false
        }

        iv_back.setOnClickListener { finish() }
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Set on every scroll callback rather than on selection, so state holds whichever
                // page index the pager last reported while moving.
                this@PodcastMaterialDetailActivity.state = position
            }

            override fun onPageSelected(position: Int) {
            }

        })
        // Requested only after all listeners exist. The reply arrives on the main thread, and on
        // success it only sets the background image.
        presenter.getDetailEvent(slug!!)
        onClickListener()
    }

    private fun onClickListener() {
        btn_to_detail.setOnClickListener {
            // Opens the event detail screen, passing the slug under the same key this screen reads
            // it from.
            AnkoInternals.internalStartActivity(
                this, DetailEventActivityRevamp::class.java,
                arrayOf("SLUG_TOP_EVENT" to slug)
            )
        }
    }

    private fun init() {
        // PrefHandler is initialised here before getTokenKey supplies the token used to build the
        // API client.
        PrefHandler.init(this)
        slug = intent.getStringExtra("SLUG_TOP_EVENT")
        titleEvent = intent.getStringExtra("title_event_key")
        partnerEvent = intent.getStringExtra("partner_event_key")

        tv_event_title.text = titleEvent

        apiServices = ServiceGenerator().create(this, PrefHandler.getTokenKey())
        presenter = PodcastMateriDetailPresenter(this, apiServices, this)

    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter?.addFragment(MaterialDetailFragment(), resources.getString(R.string.label_material))
        viewPagerAdapter?.addFragment(PodcastDetailFragment(), resources.getString(R.string.label_podcast))
        viewPager.adapter = viewPagerAdapter
        // With only two pages, a limit of 2 keeps both tab fragments alive while off screen.
        viewPager.offscreenPageLimit = 2
    }

    override fun showDetailEventResponseSuccess(body: DataEvent?) {
        // Safe calls turn a null body or missing photo into a null model for Glide instead of
        // throwing.
        Glide.with(this).load(body?.foto?.original).into(iv_background)
    }

    override fun showDetailEventResponseError(message: String?) {

    }

    override fun onDestroy() {
        // The presenter's subscriptions are cleared first, so late responses cannot touch this
        // activity's views.
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment resumed, while
     * the other is held at STARTED.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Both lists are filled in the same order, so one index gives a page and its tab label.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Each fragment gets a new arguments bundle holding the slug as it is at call time. Later
         * changes to slug do not reach it.
         */
        fun addFragment(fragment: Fragment, title: String) {
            val bundle = Bundle()
            bundle.putString("SLUG_TOP_EVENT", slug)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
