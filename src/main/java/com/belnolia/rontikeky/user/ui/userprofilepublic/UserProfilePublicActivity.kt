/*
 * Shows another user's public profile: avatar, name, follower and following counts, a follow
 * button and a tabbed pager that holds one events fragment. onCreate reads the viewed user id from
 * the intent, builds the view model, sets up the pager, starts the profile and follow-statistic
 * requests, then observes the view model's LiveData. Statistic responses set userAlreadyFollow,
 * which picks the button's look and what a tap does. A finished follow request triggers a new
 * statistics fetch, and the three LoaderState streams switch progress views on and off.
 */
package com.belnolia.rontikeky.user.ui.userprofilepublic

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.data.user.DataUser
import com.belnolia.rontikeky.data.user.followingfollower.StatisticFollowUserResponse
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.helper.ext.showAvatarCircleImage
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setInvisible
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.user.R
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerSelectType
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_user_profile_public.*

import mehdi.sakout.fancybuttons.FancyButton

import org.jetbrains.anko.startActivity

class UserProfilePublicActivity : SubBaseCoreActivity() {

    companion object {
        /**
         * Key for the viewed user id, used both for the incoming intent extra and for the events
         * fragment's arguments.
         */
        const val userIdKey = "user_id_key"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: UserProfilePublicViewModel
    private var viewPagerAdapter: UserProfilePublicActivity.ViewPagerAdapter? = null
    /**
     * Stays null until a follow-statistic response arrives, and while null a signed-in user's tap
     * on the follow button does nothing.
     */
    private var userAlreadyFollow: Boolean? = null
    private var userId: String? = null
    /**
     * Set together with follower from the first statistics response only, and afterwards it blocks
     * later responses from rewriting the count texts.
     */
    private var following: Int? = null
    private var follower: Int? = null
    /**
     * Set only when the profile response carries a photo, otherwise the full-screen viewer gets
     * null.
     */
    private var avatarUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_public)
        handleAppBar()
        // Must run before initViewPager, because setupViewPager copies userId into the fragment
        // arguments at that point.
        handleIntent()
        initViewModel()
        initViewPager()
        // Requests go out before the observers attach, and LiveData still hands the latest value
        // to an observer when it attaches.
        fetchData()
        observeViewModel()
        onInteractionListener()
    }

    private fun onInteractionListener() {
        ivProfile.setOnClickListener {
            startActivity<FullScreenImageActivity>("img_booking_key" to avatarUrl)
        }

        llFollowing.setOnClickListener {
            startActivity<FollowingFollowerActivity>(
                "ID_USER" to userId,
                "name" to tvProfile.text.toString(),
                "following_follower_type_key" to FollowingFollowerSelectType.FOLLOWING_TYPE.value
            )
        }

        llFollower.setOnClickListener {
            startActivity<FollowingFollowerActivity>(
                "ID_USER" to userId,
                "name" to tvProfile.text.toString(),
                "following_follower_type_key" to FollowingFollowerSelectType.FOLLOWER_TYPE.value
            )
        }

        btnFollow.setOnClickListener {
            // Without a stored token, an ACTION_VIEW intent for a fixed URI is started in place of
            // any follow request.
            if (!PrefHandler.isTokenExist()) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("ngampooz://release.auth.boarding")
                    )
                )
                return@setOnClickListener
            }

            // The tap has no effect until the follow status is known, and a null userId also sends
            // no request.
            userAlreadyFollow?.let { isFollow ->
                if (isFollow.not()) {
                    userId?.let { viewModel.doFollowUser(it) }
                    return@setOnClickListener
                }
                // Already following, so the choice goes through a confirmation dialog.
                showDialogUnfollowUser()
            }
        }
    }

    private fun showDialogUnfollowUser() {
        // Inflated with a null parent because the AlertDialog supplies its own container when the
        // view is set.
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_ask_for_unfollow_user, null)
        val btnClose = dialogView.findViewById<ImageView>(R.id.ivCloseDialog)
        val btnUnFollow = dialogView.findViewById<FancyButton>(R.id.btnUnfollow)
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val tvBody = dialogView.findViewById<TextView>(R.id.bodyDialog)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView).setCancelable(true)
        val dialog = dialogBuilder.create()

        // The body string is formatted with the name currently shown in tvProfile, which is empty
        // until the profile response arrives.
        tvBody.text = getString(R.string.body_dialog_unfollow_user, tvProfile.text.toString())

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        btnUnFollow.setOnClickListener {
            // Confirming calls the same doFollowUser used for following, and the dialog closes
            // right after the request starts.
            userId?.let { viewModel.doFollowUser(it) }
            dialog.dismiss()
        }

        tvClose.setOnClickListener {
            dialog.dismiss()
        }

        // The transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun handleAppBar() {
        setSupportActionBar(toolbar)
        toolbar.title = ""
        collapsingToolbar.isTitleEnabled = false
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Once the app bar is fully collapsed, hide the header content and show the name in the toolbar
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // True after the collapsed branch has run and false after the header is restored, so
            // the restore branch runs once after each collapse.
            var isVisible = true
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // totalScrollRange is read lazily on the first callback, when the layout has been
                // measured.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 down to minus the scroll range, so with a range of
                // 300 an offset of -300 gives 0, which means fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    rlContentAppBar.setInvisible()
                    toolbar.title = tvProfile.text.toString()
                    isVisible = true
                } else if (isVisible) {
                    rlContentAppBar.setVisible()
                    toolbar.title = ""
                    isVisible = false
                }
            }
        })
    }

    private fun handleIntent() {
        // Null when the extra is missing, and then fetchData, the follow button and the following
        // or follower screens all get no id.
        userId = intent.getStringExtra(userIdKey)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[UserProfilePublicViewModel::class.java]
    }

    private fun initViewPager() {
        setupViewPager(viewpager)
        tabs.setupWithViewPager(viewpager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val bundle = Bundle()
        val userEventRegisteredPublicFragment = UserEventRegisteredPublicFragment()
        // The events fragment receives the viewed user id under the same key.
        bundle.putString(userIdKey, userId)
        userEventRegisteredPublicFragment.arguments = bundle

        viewPagerAdapter =
            ViewPagerAdapter(
                supportFragmentManager
            )

        viewPagerAdapter?.addFragment(
            userEventRegisteredPublicFragment,
            resources.getString(R.string.tab_title_event)
        )
        viewPager.adapter = viewPagerAdapter
        // Keeps up to two pages on each side alive, but only one page is ever added.
        viewPager.offscreenPageLimit = 2
    }

    private fun fetchData() {
        userId?.let {
            viewModel.getUserProfilePublic(it)
            // The profile and the statistics are fetched as two separate requests, each with its
            // own loader state stream.
            viewModel.getFollowStatisticViewedUser(it)
        }
    }

    private fun observeViewModel() {
        viewModel.user.observe(this, Observer {
            handleDataUserResponse(it)
        })

        viewModel.followStatisticViewedUser.observe(this, Observer {
            handleDataUserFollowStatisticResponse(it)
        })

        viewModel.followUser.observe(this, Observer {
            // The response value is ignored, and it only triggers new statistics requests.
            handleFollowUserResponse()
        })

        viewModel.network.observe(this, Observer {
            handleNetworkFailure()
        })

        viewModel.error.observe(this, Observer {
            handleError()
        })

        viewModel.stateGetUserProfile.observe(this, Observer {
            handleGetUserProfileLoading(it)
        })

        viewModel.stateGetFollowStatistic.observe(this, Observer {
            handleGetFollowStatusStatisticLoading(it)
        })

        viewModel.stateFollowUser.observe(this, Observer {
            handelFollowUserLoading(it)
        })
    }

    private fun handleDataAuthenticatedUserFollowStatisticResponse(data: StatisticFollowUserResponse) {
        userAlreadyFollow = data.followed
        handleStatusFollowUser(userAlreadyFollow)
    }

    /**
     * A null state is treated like HideLoading, so the spinner is never left showing.
     */
    private fun handelFollowUserLoading(it: LoaderState?) {
        if (it == LoaderState.ShowLoading) {
            showLoadingStatisticLoading()
        } else if (it == LoaderState.HideLoading) {
            hideLoadingStatisticLoading()
        } else if (it == null) {
            hideLoadingStatisticLoading()
        }
    }

    private fun handleFollowUserResponse() {
        userId?.let {
            viewModel.getFollowStatisticViewedUser(it)
            // The signed-in user's statistics are requested too, with the id stored by
            // PrefHandler.
            viewModel.getFollowStatisticAuthenticatedUser(PrefHandler.getIdUser())
        }
    }

    private fun handleGetFollowStatusStatisticLoading(loading: LoaderState?) {
        if (loading == LoaderState.ShowLoading) {
            showLoadingStatisticLoading()
        } else if (loading == LoaderState.HideLoading) {
            hideLoadingStatisticLoading()
        } else if (loading == null) {
            hideLoadingStatisticLoading()
        }
    }

    private fun hideLoadingStatisticLoading() {
        // Bringing back the button is skipped when the viewed id equals the stored signed-in id,
        // so the button stays hidden on one's own profile.
        if (userId != PrefHandler.getIdUser()) btnFollow.setVisible()
        pbLoadingFollow.setGone()
    }

    private fun showLoadingStatisticLoading() {
        // setInvisible keeps the button's space, so the spinner swap does not shift the layout.
        btnFollow.setInvisible()
        pbLoadingFollow.setVisible()
    }

    /**
     * Shares the rule of the other loader handlers, where a null state hides the loading view.
     */
    private fun handleGetUserProfileLoading(loading: LoaderState?) {
        if (loading == LoaderState.ShowLoading) {
            showLoadingGetUserProfile()
        } else if (loading == LoaderState.HideLoading) {
            hideLoadingGetUserProfile()
        } else if (loading == null) {
            hideLoadingGetUserProfile()
        }
    }

    private fun showLoadingGetUserProfile() {
        loadingViewProfile.setVisible()
        groupProfile.setInvisible()
    }

    private fun hideLoadingGetUserProfile() {
        loadingViewProfile.setGone()
        groupProfile.setVisible()
    }

    private fun handleDataUserFollowStatisticResponse(data: StatisticFollowUserResponse?) {
        // Only the first response fills the counts, so if a later response reports 11 followers
        // where the first had 10, tvContentFollower keeps showing 10.
        if (following == null && follower == null) {
            // When data is null the safe call gives null and the view shows the text "null".
            tvContentFollower.text = data?.followers.toString()
            tvContentFollowing.text = data?.following.toString()
            following = data?.following
            follower = data?.followers
        }
        // Unlike the counts, the follow flag is updated on every response, so the button follows
        // the latest state.
        userAlreadyFollow = data?.followed
        handleStatusFollowUser(userAlreadyFollow)
    }

    private fun handleStatusFollowUser(data: Boolean?) {
        // A null status leaves the button as it was.
        data?.let {
            if (it) {
                showButtonUnfollow()
            } else {
                showButtonFollow()
            }
        }
    }

    private fun showButtonUnfollow() {
        btnFollow.setTextColor(ContextCompat.getColor(this, R.color.colorAlumunium))
        btnFollow.setBackgroundColorExt(R.color.colorGallery)
        btnFollow.text = getString(R.string.unfollow)
    }

    private fun showButtonFollow() {
        btnFollow.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        btnFollow.setBackgroundColorExt(R.color.colorPrimary)
        btnFollow.text = getString(R.string.label_follow)
    }

    private fun handleDataUserResponse(user: DataUser?) {
        // The avatar is only set when both foto and safeFoto are present, so a missing photo keeps
        // the previous image and avatarUrl.
        user?.foto?.safeFoto?.let {
            avatarUrl = it
            ivProfile.showAvatarCircleImage(it)
        }
        tvProfile.text = user?.nama
        // The Int id is compared as a string to the stored id, so id 42 matches a stored "42" and
        // hides the button.
        checkIsViewingPublicProfileSelf(user?.id, PrefHandler.getIdUser())
    }

    private fun checkIsViewingPublicProfileSelf(
        userIdViewing: Int?,
        authenticatedUserId: String?
    ) {
        userIdViewing?.let {
            if (it.toString() == authenticatedUserId) {
                btnFollow.setGone()
            } else {
                btnFollow.setVisible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // The view model is cleared before the activity is torn down.
        viewModel.clear()
        super.onDestroy()
    }

    private fun handleError() {

    }

    private fun handleNetworkFailure() {

    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The two lists are filled in step by addFragment, so a position indexes both the fragment
         * and its tab title.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // The same fragment instance is returned every time, not a new one per call.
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
