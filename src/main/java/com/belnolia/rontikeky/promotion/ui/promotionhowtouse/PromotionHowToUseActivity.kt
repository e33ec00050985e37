/*
 * Shows a how-to-use screen for a promotion, whose single button opens the member's QR page once a
 * member card is known. onCreate sets the toolbar, builds PromotionHowToUseViewModel through the
 * injected factory, sets listeners and subscribes to the view model's state, error and result
 * streams. The state stream swaps between the button and a progress bar and keeps isLoading in
 * step. Results cache the card in items, and errors are shown as toasts. The button runs a chain
 * of checks (loading, login token, card present, account status, card activation) and stops at the
 * first that fails.
 */
package com.belnolia.rontikeky.promotion.ui.promotionhowtouse

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.promotion.PromotionState
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.intent.deeplink.deeplinkIntent
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.promotion.R
import java.io.IOException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_promotion_how_to_use.*
import okhttp3.ResponseBody
import org.json.JSONException

class PromotionHowToUseActivity : SubBaseCoreActivity(), PromotionHowToUseContract.View {

    private var items: MemberCard? = null
    /**
     * Starts true, so clicks are refused until the first HideLoading arrives.
     */
    private var isLoading = true
    private lateinit var viewModel: PromotionHowToUseViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_how_to_use)

        initToolbar()
        initViewModel()
        onListener()
        observe()
    }

    private fun observe() {
        viewModel.state.observe(this@PromotionHowToUseActivity, Observer {
            if (it is PromotionState.ShowLoading) {
                showLoading()
            } else if (it is PromotionState.HideLoading) {
                hideLoading()
            }
        })

        viewModel.error.observe(this@PromotionHowToUseActivity, Observer {
            if (it != null) Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })

        viewModel.result.observe(this@PromotionHowToUseActivity, Observer {
            // Null results are ignored, so the card cached earlier stays in place.
            if (it != null) items = it
        })
    }

    private fun initToolbar() {
        val txt_toolbar = findViewById<TextView>(com.belnolia.rontikeky.core.R.id.tv_header_app_bar)
        txt_toolbar.text = getString(R.string.label_how_to_use)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PromotionHowToUseViewModel::class.java)
    }

    private fun onListener() {
        val iv_back = findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back)
        iv_back.setOnClickListener { finish() }

        btn_show_qr.setOnClickListener {
            // Checks run in this order and each can end the click; for example, a card whose user
            // has statusAktif "0" gets the activation-email toast and never reaches the active
            // check.
            if (isLoading) {
                Toast.makeText(this,
                        getString(R.string.waiting_for_completly_loaded),
                        Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Without a stored token, the user is sent to a deep link instead of the QR page.
            if (!PrefHandler.isTokenExist()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding")))
                return@setOnClickListener
            }

            if (items == null) return@setOnClickListener

            if (items?.user?.statusAktif != null &&
                    items?.user?.statusAktif == "0") {
                Toast.makeText(this,
                        getString(R.string.activating_email_required),
                        Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (items?.active == null) return@setOnClickListener

            // When active converts to 0, the activation screen is opened for a result and a toast
            // is shown. need_refresh is put on the intent, and onActivityResult reloads the card
            // only when the returned data carries it as true.
            if (items?.active?.toInt() == 0) {
                deeplinkIntent("ngampooz://release.membercard.activation").let {
                    it.putExtra("need_refresh", true)
                    // Request code 404 has to match the check in onActivityResult.
                    startActivityForResult(it, 404)
                }

                Toast.makeText(this, getString(R.string.label_member_card_not_active_please_to_activate),
                        Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.myqr.detail"))
            // The stored user email is passed along under the editprofileemail extra.
            intent.putExtra("editprofileemail", PrefHandler.getEmailUser())
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }

    }

    /**
     * Also sets isLoading, which the click handler checks before anything else.
     */
    override fun showLoading() {
        isLoading = true
        btn_show_qr.setGone()
        pb_loading.setVisible()
    }

    override fun hideLoading() {
        isLoading = false
        btn_show_qr.setVisible()
        pb_loading.setGone()
    }

    override fun showResponseMemberCardSuccess(body: MemberCard?) {
        items = body
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseMemberCardFailure(errorBody: ResponseBody?) {
        btn_show_qr.setVisible()
        pb_loading.setGone()
        if (errorBody != null) {
            Toast.makeText(this, errorBody.decodeErroMessage(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showError(throwable: Throwable) {
        btn_show_qr.setVisible()
        pb_loading.setGone()
        // A throwable with no message hides the loading UI without any toast.
        throwable.message?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads the member card only when the activation screen returns need_refresh as true; a
        // missing data intent or extra leaves items unchanged.
        if (requestCode == 404) {
            if (data?.getBooleanExtra("need_refresh", false) == true) {
                viewModel.getMemberCard()
            }
        }
    }

}
