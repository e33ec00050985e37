/*
 * Collects a star rating and optional feedback for an event, builds a create-or-update review
 * request and hands it to the presenter, then reacts to the presenter's callbacks with a loading
 * dialog, snackbars or a success dialog. onCreate must inflate the layout before extractIntent,
 * because that method fills views from the intent extras and chooses whether the action sent is
 * create or update. The send button validates input, the presenter performs the network call and
 * calls back the loading and result methods, and the success dialog's OK button closes the screen.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.createreview

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingResponse
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewRequest
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewResponse
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

class CreateReviewEventActivity : BaseActivity(), CreateReviewEventContract.View {

    /**
     * Created on first use and attached to this activity at that moment, so the first send click
     * both builds it and wires its view callbacks.
     */
    private val presenter : CreateReviewEventPresenter by lazy{
        CreateReviewEventPresenter(
            getDataManager(),
            getProcessScheduler(),
            getAndroidScheduler()
        ).also {
            it.attachView(this)
        }
    }

    /**
     * Sent with every request; extractIntent sets it to update when the STATE extra is true and to
     * create otherwise.
     */
    private var action : String = "create"
    private var stateUpdateReview : Boolean? = null
    private var itemsEvent : DataEvent? = null
    private var itemsCheckReview : CheckStatusReviewBookingResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_review_event)
        extractIntent()
        init()
        onClickListener()

    }

    private fun onClickListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<FancyButton>(R.id.btn_send).setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            if (isValid()){
                val feedbackEvent = findViewById<TextInputEditText>(R.id.et_feedback).text.toString()
                // The rating is truncated to a whole number before being sent as text, so 3.5
                // stars becomes 3.
                val ratingEvent = findViewById<RatingBar>(R.id.rating_event).rating.toInt().toString()
                val requestCreateReview : CreateReviewRequest
                // Whitespace-only feedback counts as none and is not sent; non-blank feedback is
                // checked untrimmed, so "ab" is rejected while "ab " (three characters) passes.
                if (feedbackEvent.isNotEmpty() && !feedbackEvent.isBlank()){
                    if (feedbackEvent.length < 3 ){
                        Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_layout), "Deskripsi minimal 3 karakter", Snackbar.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    requestCreateReview = CreateReviewRequest(feedbackEvent,ratingEvent,action)
                }else{
                    // the description is left at its default value
                    requestCreateReview = CreateReviewRequest(rating = ratingEvent, action = action)
                }
                // The request only goes out when both the event and its slug are present;
                // otherwise the click ends after validation with nothing sent.
                itemsEvent?.let {
                    it.slug?.let { it1 -> presenter.doCreateReview(requestCreateReview, it1) }
                }
            }
        }
    }

    /**
     * A rating of zero means no star was chosen, which blocks sending and shows a toast.
     */
    private fun isValid(): Boolean {
        return if (findViewById<RatingBar>(R.id.rating_event).rating > 0){
             true
        }else{
            Toast.makeText(this,"Rating harus diisi",Toast.LENGTH_SHORT).show()
            false
        }
    }

    private fun extractIntent() {
        itemsEvent = intent.getParcelableExtra("items_key")
        itemsCheckReview = intent?.getParcelableExtra("items2")
        stateUpdateReview = intent.getBooleanExtra("STATE",false)

        // In update mode the existing review's rating and description prefill the form so the user
        // edits them rather than re-entering them.
        if (stateUpdateReview == true){
            findViewById<RatingBar>(R.id.rating_event).rating = itemsCheckReview?.booking?.review?.rating?.toFloat()!!
            findViewById<TextInputEditText>(R.id.et_feedback).setText(itemsCheckReview?.booking?.review?.deskripsi)
            action = "update"
        }else{
            action = "create"
        }

        // for set title view
        val titleEvent = itemsEvent?.judul
       findViewById<TextView>(R.id.tv_header_app_bar).text = getString(R.string.label_give_review)
       findViewById<TextView>(R.id.tv_title_event).text = Html.fromHtml(titleEvent)
    }

    private fun init() {
        // The loading dialog cannot be dismissed by the user, so it stays until the presenter
        // calls hideLoading.
        getSpotsDialog().setCancelable(false)
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
       hideSpotsDialog()
    }

    /**
     * Throwables without a message produce no visible feedback.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_layout),
                it, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showResponseCreateSuccess(body: CreateReviewResponse?) {
        showSuccessAnimation()
    }

    /**
     * Shows the server's error message decoded from the body of a non-successful response.
     */
    @Throws(IOException::class, JSONException::class)
    override fun showResponseCreateFailure(errorBody: ResponseBody?) {
        Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_layout),
            errorBody.decodeErroMessage()
            , Snackbar.LENGTH_SHORT).show()
    }

    private fun showSuccessAnimation(){
        val view = layoutInflater.inflate(R.layout.dialog_success_create_op,null)
        val btnOk = view.findViewById<View>(R.id.btn_ok) as FancyButton
        val titleSuccess = view.findViewById<View>(R.id.tv_message_success_booking) as TextView
        val lottieAnimation = view.findViewById<View>(R.id.lottie_animation) as LottieAnimationView
        titleSuccess.text = getString(R.string.success_create_review)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        // Closing the dialog also finishes the activity, returning the user to the previous screen
        // after a successful submit.
        btnOk.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
        startCheckAnimation(lottieAnimation)
    }

    /**
     * Drives the Lottie progress from 0 to 1 over 1500 ms; if the view is already past the start,
     * it is only reset to 0 and no animation runs.
     */
    private fun startCheckAnimation(lottieAnimation: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)// Durasi animasi dalam milidetik (1500ms)
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            lottieAnimation.progress = progress
        }
        if (lottieAnimation.progress == 0f) {
            animator.start()
        } else {
            lottieAnimation.progress = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
