/*
 * Shows another user's profile: name, round photo, follower and following counts, a follow button
 * and a tabbed pager of that user's events. The user id comes from the ID_USER intent extra.
 * onCreate builds a UserProfilePresenter in init and asks it for the profile and the follow
 * counts, and the presenter answers through the UserProfileContract.View callbacks below. A follow
 * tap flips followStatus at once so the button changes immediately, while followTempStatus changes
 * only on a server reply, so a failed call can restore the button. Swipe-to-refresh repeats both
 * requests and rebuilds the pager.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileevent.UserProfileEventFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowers.UserProfileFollowersActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowing.UserProfileFollowingActivity
import com.belnolia.rontikeky.myacademic.response.FollowResponse
import com.belnolia.rontikeky.myacademic.response.FollowersResponse
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity

class UserProfileActivity : BaseActivity(), UserProfileContract.View {

    private lateinit var presenter: UserProfilePresenter
    /**
     * Null when the ID_USER extra is missing; then no profile, follow or count request is sent,
     * and the follower and following screens are started with a null id.
     */
    private var idUser: String? = null
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Last follow state confirmed by the server: set from the followers response and toggled only
     * in showFollowUserResponseSuccess.
     */
    private var followTempStatus: Boolean = false
    /**
     * Follow state the button shows. setStateFollow draws from this field alone, and click
     * handlers set it before any server reply arrives.
     */
    private var followStatus: Boolean = false
    /**
     * Original-size photo URL, or empty when the response has none; used by the full-screen viewer
     * and the unfollow dialog.
     */
    private var linkUrl =""
    private var email =""
    private var name =""
    private var jumlah = 0
    /**
     * Last pager position recorded by onPageScrolled, so a refresh can return to the same tab.
     */
    private var state =0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        // The id must be read before the requests below, and init must run first because it
        // creates the presenter they use.
        getIntentExtras()
        init()
        idUser?.let {
            presenter.getProfileUser(it)
            presenter.getProfileFollowers(it)
        }
        // A refresh re-sends both requests, then detaches and reattaches the same adapter so the
        // pager repopulates its pages. currentItem is then set back to the saved position.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            jumlah =0
            idUser?.let {
                presenter.getProfileUser(it)
                presenter.getProfileFollowers(it)
            }
            findViewById<ViewPager>(R.id.viewpager).adapter = null
            findViewById<ViewPager>(R.id.viewpager).adapter = viewPagerAdapter
            findViewById<ViewPager>(R.id.viewpager).currentItem = state
            // The spinner is stopped right away, without waiting for the responses; the
            // presenter's loading callbacks handle progress instead.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }

        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // Each scroll callback overwrites state with the current left-hand page index.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                state = position
            }

            override fun onPageSelected(position: Int) {

            }
        })

    }

    private fun getIntentExtras() {
        idUser = intent.getStringExtra("ID_USER")
    }

    private fun init() {
        // Built with the data manager and the two schedulers from BaseActivity; attachView must
        // come before any request so that responses have a view to reach.
        presenter = UserProfilePresenter(
                getDataManager(),
                getAndroidScheduler(),
                getProcessScheduler()
        )
        presenter.attachView(this)

        getSpotsDialog()
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).isTitleEnabled = false

        setupViewPager(findViewById(R.id.viewpager))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Swaps between the expanded header and a toolbar title as the app bar collapses.
        findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1
            var isVisible = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The range is read once, on the first callback, and then cached.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 down to minus the range, so a zero sum means fully
                // collapsed. For example, with a range of 300, an offset of -300 hides the header
                // and shows the profile name in the toolbar. isVisible makes the expanded branch
                // run only once after each collapse.
                if (scrollRange + verticalOffset == 0) {
                    findViewById<RelativeLayout>(R.id.rl_content_appbar).visibility = View.INVISIBLE
                    findViewById<Toolbar>(R.id.toolbar).title = findViewById<TextView>(R.id.tv_profile).text.toString()
                    isVisible = true
                } else if (isVisible) {
                    findViewById<RelativeLayout>(R.id.rl_content_appbar).visibility = View.VISIBLE
                    findViewById<Toolbar>(R.id.toolbar).title = ""
                    isVisible = false
                }
            }
        })

        onClickListener()
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        // The adapter holds a single tab, the user's events, titled with the event_title string.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(UserProfileEventFragment(), getString(R.string.event_title))
        // The pager is looked up by id and is expected to be in the layout; a null here throws.
        viewPager!!.adapter = viewPagerAdapter
        viewPager.offscreenPageLimit = 1
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Stores name and original photo URL for later dialogs and the image viewer, then loads the
     * thumbnail as a circle.
     */
    override fun showUserProfileResponseSuccess(body: UserProfileResponse) {
        findViewById<TextView>(R.id.tv_profile).text = body.nama
        email = body.email
        linkUrl = body.foto.original ?: ""
        name = body.nama

        // Memory and disk caching are both off, so the thumbnail is fetched again on every load.
        Glide.with(this)
                .load(body.foto.thumb)
                .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                                .placeholder(R.drawable.circle_profile)
                                .error(R.drawable.circle_profile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(findViewById(R.id.iv_profile))
    }

    override fun showUserProfileResponseError(string: String) {
        val snackbar: Snackbar = Snackbar.make(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout), string, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Both follow flags are reset to the server's value, so any earlier optimistic state is
     * dropped.
     */
    override fun showFollowersCountResponseSuccess(body: FollowersResponse) {
        followStatus= body.followed
        followTempStatus= body.followed
        findViewById<TextView>(R.id.tv_content_follower).text = body.followers.toString()
        findViewById<TextView>(R.id.tv_content_following).text = body.following.toString()
        setStateFollow()
    }

    /**
     * Redraws the follow button from followStatus only: "following" styling when true,
     * primary-coloured "follow" styling when false.
     */
    private fun setStateFollow() {
        if (followStatus){
            findViewById<FancyButton>(R.id.btn_follow).text = getString(R.string.message_following)
            findViewById<FancyButton>(R.id.btn_follow).setBackgroundColorExt(R.color.colorBgCountdownParent)
            findViewById<FancyButton>(R.id.btn_follow).setTextColor(resources.getColor(R.color.colorBack))
        }else{
            findViewById<FancyButton>(R.id.btn_follow).text = getString(R.string.message_follow)
            findViewById<FancyButton>(R.id.btn_follow).setBackgroundColorExt(R.color.colorPrimary)
            findViewById<FancyButton>(R.id.btn_follow).setTextColor(resources.getColor(R.color.colorWhite))
        }
    }

    override fun showFollowersResponseError(string: String) {
        val snackbar: Snackbar = Snackbar.make(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout), string, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * followTempStatus is flipped and the displayed follower count moves with it. For example,
     * with a count of 10 and a confirmed state of not following, success sets the state to
     * following and shows 11. The count is parsed back from the TextView text.
     */
    override fun showFollowUserResponseSuccess(body: FollowResponse) {
        if (followTempStatus){
            followTempStatus = false
            findViewById<TextView>(R.id.tv_content_follower).text = (findViewById<TextView>(R.id.tv_content_follower).text.toString().toInt()-1).toString()
        }else{
            followTempStatus = true
            findViewById<TextView>(R.id.tv_content_follower).text = (findViewById<TextView>(R.id.tv_content_follower).text.toString().toInt()+1).toString()
        }
        setStateFollow()
    }

    /**
     * On failure followStatus goes back to the last confirmed state and the button is redrawn.
     */
    override fun showFollowUserResponseFailure(string: ResponseBody) {
        val snackbar: Snackbar = Snackbar.make(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout), decodeErroMessage(string), Snackbar.LENGTH_SHORT)
        snackbar.show()
        followStatus = followTempStatus
        setStateFollow()
    }

    override fun showUserProfileResponseFailure(errorBody: ResponseBody) {
        val snackbar: Snackbar = Snackbar.make(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout), decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun showFollowersCountResponseFailure(errorBody: ResponseBody) {
        val snackbar: Snackbar = Snackbar.make(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout), decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Nothing is shown when the throwable has no message.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val snackbar: Snackbar = Snackbar.make(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout), it, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    /**
     * Builds a custom dialog showing the user's photo and name and asking whether to unfollow.
     * Cancelling the dialog or tapping no leaves both follow flags unchanged.
     */
    override fun showDialogAskForUnfollow() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_ask_for_unfollow, null)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message_empty)
        val ivPhoto = view.findViewById<ImageView>(R.id.iv_photo)
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)
        val tvNo = view.findViewById<TextView>(R.id.tv_no)
        Glide.with(this)
                .load(linkUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                        .error(R.drawable.bg_dark_recatangle_placeholder))
                .into(ivPhoto)

        tvMessage.text ="Unfollow $name?"

        val builder = AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(true)
        val dialog = builder.create()
        // Yes sets the button to unfollowed before the request, then sends doFollowUser, the same
        // call the follow tap uses; the reply then updates followTempStatus and the count.
        tvYes.setOnClickListener {
            dialog.dismiss()
            followStatus =false
            setStateFollow()
            idUser?.let { id -> presenter.doFollowUser(id) }

        }
        tvNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        GoogleSignIn.getLastSignedInAccount(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_user_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Pairs each fragment with its tab title by list index, so addFragment must add to both lists
     * together.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Every call stores a fresh bundle with the current idUser in the fragment's arguments
         * before returning it.
         */
        override fun getItem(position: Int): Fragment {

            val bundle = Bundle()
            bundle.putString("ID_USER", idUser)
            mFragmentList[position].arguments = bundle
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

    private fun onClickListener() {
        // Opens an ACTION_VIEW intent with a URI built from fixed string pieces; the follow
        // handler below uses the same URI when no token is stored.
        findViewById<FancyButton>(R.id.btn_login).setOnClickListener {
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("ngampooz" + "://" + "release" + "." + "auth" + "." + "boarding")
                    )
            )
        }
        // Opens the full-screen viewer with the original photo URL, which may be empty if the
        // profile has not loaded yet.
        findViewById<ImageView>(R.id.iv_profile).setOnClickListener {
            startActivity<FullScreenImageActivity>("img_booking_key" to linkUrl)
        }
        findViewById<FancyButton>(R.id.btn_follow).setOnClickListener {
            // Without a stored token the sign-in screen is opened, and the follow logic below
            // does not run.
            if (!PrefHandler.isTokenExist()) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("ngampooz" + "://" + "release" + "." + "auth" + "." + "boarding")
                        )
                )
                return@setOnClickListener
            }
            // When already following, the presenter is asked to show the unfollow confirmation,
            // and nothing changes until the user answers.
            if (followStatus){
                presenter.showDialogAskForUnfollow()
            }else{
                // The request is sent first and the button is then drawn as followed without
                // waiting for the reply. If idUser is null, no request goes out but the button
                // still changes.
                idUser?.let { presenter.doFollowUser(it) }
                followStatus =true
                setStateFollow()
            }
        }

        // Both count panels pass the same user id on to their list screens.
        findViewById<LinearLayout>(R.id.ll_follower).setOnClickListener {
            startActivity<UserProfileFollowersActivity>("ID_USER" to idUser)
        }
        findViewById<LinearLayout>(R.id.ll_following).setOnClickListener {
            startActivity<UserProfileFollowingActivity>("ID_USER" to idUser)
        }

        // Closes this screen directly, like the toolbar's up button, which calls onBackPressed.
        findViewById<ImageView>(R.id.iv_back_profile).setOnClickListener {
            finish()
        }
    }
}
