/*
 * Renders one list of DataEventList items as a RecyclerView that mixes event rows and
 * advertisement rows, choosing the layout for each position from its typeList. Event rows show
 * title, place, type, price, day and month, a like control, and an overlay for passed events.
 * Tapping an event row can like it through a network call, share it, or open its detail screen. Ad
 * rows show a banner sized to the screen width; the presenter gets a click report on tap and a
 * view report on the first attachment of each item. The like state lives in the hidden text views
 * tv_like_status and tv_like_count_temp, which the click handler reads and the request callback
 * rewrites along with the model.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setInvisible
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showImageBlur
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.helper.formatter.ShareHelper
import com.belnolia.rontikeky.helper.intent.share.ShareParams
import com.belnolia.rontikeky.helper.intent.share.getShareLink
import com.belnolia.rontikeky.helper.intent.share.shareContent
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.event.EventPresenter
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import kotlinx.android.synthetic.main.row_item_ads.view.*
import kotlinx.android.synthetic.main.row_item_event.view.*

import kotlin.math.roundToInt

import org.jetbrains.anko.windowManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The list is only read by position, and its items' like and ad-view fields are changed in place,
 * so the caller's objects carry that state. The presenter may be null, in which case ad reports
 * are silently skipped.
 */
class EventListAdapter(
    private val eventList: List<DataEventList?>,
    val context: Context,
    private val presenter: EventPresenter?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val EVENT_TYPE = 1
    private val ADS_TYPE = 2

    inner class ViewHolderEvent(view: View) : RecyclerView.ViewHolder(view)
    inner class ViewHolderAds(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Any view type other than the two known ones falls back to the event row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view : View
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == EVENT_TYPE) {
            view = inflater.inflate(R.layout.row_item_event, parent, false)
            viewHolder = ViewHolderEvent(view)
        } else if (viewType == ADS_TYPE) {
            view = inflater.inflate(R.layout.row_item_ads, parent, false)
            viewHolder = ViewHolderAds(view)
        } else {
            view = inflater.inflate(R.layout.row_item_event, parent, false)
            viewHolder = ViewHolderEvent(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun getItemViewType(position: Int): Int {
        val event = eventList[position]
        // A null item compares unequal to the event value, so it is treated as an ad; so is every
        // item whose typeList is not the event one.
        return when (event?.typeList == ListType.EVENT.value) {
            true -> EVENT_TYPE
            else -> ADS_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder built in onCreateViewHolder for the same view type.
        when (holder.itemViewType){
            EVENT_TYPE -> configureViewHolderEvent(holder as ViewHolderEvent, position)
            ADS_TYPE -> configureViewHolderAds(holder as ViewHolderAds, position)
        }
    }

    /**
     * Every step rebinds all of the row's state, because recycled rows still hold the previous
     * item's images, texts and visibility.
     */
    private fun configureViewHolderEvent(holder: ViewHolderEvent, position: Int) {
        val event = eventList[position]
        with(holder.itemView) {
            bindView(event, this)
            checkLikeState(event, this)
            checkIsShowOverlayNeeded(event, this)
            onClickListener(this, position)
        }
    }

    private fun bindViewAds(model: DataEventList?, view: View) {
        with(view) {
            // The image, partner and title are only set when present, so a recycled ad row keeps
            // the old values for missing fields.
            model?.advertisement169?.let {
                iv_ads.showImage(context, it)
            }

            model?.partner?.name?.let {
                tv_partner_ads.text = it
            }

            model?.judul?.let {
                tv_ads_title.text = it
            }

            // Each tap sends a CLICK report with the item id; if the id is null it is sent as the
            // text "null".
            setOnClickListener {
                val params = AdvertisementPostRequest(
                    model?.id.toString(),
                    AdvertisementActionType.CLICK.value
                )

                presenter?.doUpdateAdsReport(request = params, itemView = view, actionClickAds = model?.actionClickAds)
            }

            showExactImage(view)
        }
    }

    // Banner height follows the screen width at a 16:9 ratio
    private fun showExactImage(view: View) {
        val metrics = DisplayMetrics()
        view.context.windowManager.defaultDisplay?.getMetrics(metrics)
        val width = metrics.widthPixels
        // For example, a screen 1080 pixels wide gives 1080 × 0.5625 = 607.5, which rounds to a
        // height of 608.
        val realWidth = (width * 0.5625).roundToInt()
        view.iv_ads.layoutParams.height = realWidth
    }

    private fun configureViewHolderAds(holder: ViewHolderAds, position: Int) {
        val model = eventList[position]
        with(holder.itemView) {
            bindViewAds(model, this)
            onClickListenerAds(model, this, position)
        }
    }

    private fun bindView(model: DataEventList?, view: View) {
        with(view) {
            tv_event.text = model?.judul
            tv_location.text = model?.tempat
            btn_event_type.setText(model?.jenis)
            // Null or zero cost both show "Gratis"; a positive cost such as 150000 shows "IDR "
            // followed by the separated digits.
            tv_price.text = showPrice(model?.biaya)
            tv_month.text = showMonthFormatted(model?.tanggal)
            tv_date.text = showDateFormatted(model?.tanggal)
            tv_like_status.text = model?.liked
        }
    }

    /**
     * Both the day and month helpers expect the item date in the yyyy-MM-dd HH:mm:ss form.
     */
    private fun showDateFormatted(date: String?) =
        DateConverter.convertDateDynamic(date, "yyyy-MM-dd HH:mm:ss", "dd")

    private fun showMonthFormatted(date: String?): String {
        return DateConverter.convertDateDynamic(date, "yyyy-MM-dd HH:mm:ss", "MMM")
    }

    private fun showPrice(price: Int?): CharSequence {
        return when ((price ?: 0) > 0) {
            true -> {
                "IDR " + NumberFormatter.thousandSeparator(price.toString())
            }
            else -> {
                "Gratis"
            }
        }
    }

    private fun checkLikeState(
        model: DataEventList?,
        view: View
    ) {
        val isLiked = model?.liked
        val likedTotal =
            if ((model?.likedTotal ?: 0) > 0) model?.likedTotal.toString() else "0"
        // Liking needs a stored token, so without one the heart is hidden but still keeps its
        // space in the layout.
        if (!PrefHandler.isTokenExist()) {
            with(view.iv_love) {
                setInvisible()
            }
        } else {
            with(view.iv_love) {
                setVisible()
            }
        }

        view.tv_like_count.text = likedTotal
        // This hidden copy is what the click handler parses; a null total is written as "null",
        // which then parses to 0.
        view.tv_like_count_temp.text = model?.likedTotal.toString()

        // A liked value other than "true" or "false", or an older platform version, leaves
        // whatever icon the recycled row had.
        if (isLiked == "true") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.iv_love.setImageResource(R.drawable.favourite_filled)
            }
        } else if (isLiked == "false") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.iv_love.setImageResource(R.drawable.favourite_bordered)
            }
        }
    }

    private fun onClickListener(view: View, position: Int) {

        view.iv_love.setOnClickListener {
            var likeStatus: String? = null
            // The icon is swapped at once, before the server answers, and the status sent is the
            // current one, not the new one. For example, status "false" with count 12 shows the
            // like icon and sends "false"; on success the count becomes 13.
            if (view.tv_like_status.text.toString().equals("false", true)) {
                view.iv_love.showImage(it.context, R.drawable.like)
                likeStatus = "false"
            } else {
                view.iv_love.showImage(it.context, R.drawable.dislike)
                likeStatus = "true"
            }

            // Without a slug no request is made, yet the icon has already been swapped.
            eventList[position]?.slug?.let { it1 ->
                doLikeEvent(
                    slug = it1,
                    tvTotalLike = view.tv_like_count,
                    status = likeStatus,
                    likeTotal = view.tv_like_count_temp.text.toString().toIntOrNull() ?: 0,
                    likeStatus = view.tv_like_status,
                    tvLikeTotalTemp = view.tv_like_count_temp,
                    ivLove = view.iv_love,
                    event = eventList[position]
                )
            }
        }

        view.iv_share.setOnClickListener { clicked ->
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.type = "text/plain"
            val shareSubject = ShareHelper.shareHelper(
                view.tv_event.text.toString(),
                eventList[position]?.deskripsi ?: "",
                eventList[position]?.shortUrl
            )

            myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            myIntent.putExtra(Intent.EXTRA_TEXT, shareSubject)


            // The chooser is built from these params; the link is made from the event value and
            // the item's short URL, with an empty string when that URL is null.
            val shareParams = ShareParams(
                title = view.tv_event.text.toString(),
                content = eventList[position]?.deskripsi ?: "",
                shareLink = getShareLink(
                    ListType.EVENT.value,
                    "",
                    eventList[position]?.shortUrl ?: ""
                )
            )
            clicked.context.startActivity(Intent.createChooser(shareParams.shareContent(), "Berbagi dengan : "))
        }

        view.setOnClickListener {
            val intent = Intent(view.context, DetailEventActivityRevamp::class.java)
            // The detail screen receives only the slug, under the key SLUG_TOP_EVENT.
            intent.putExtra("SLUG_TOP_EVENT", eventList[position]?.slug)
            view.context.startActivity(intent)
        }
    }

    private fun checkIsShowOverlayNeeded(
        model: DataEventList?,
        view: View
    ) {
        // Only the exact value "1" counts as passed; any other or null value shows the normal row.
        if (model?.passed == "1") {
            showCover(view, model)
        } else {
            hideCover(view, model)
            checkIfOtsExists(jumlahOts = model?.jumlahOts,view)
        }
    }

    private fun hideCover(view: View, model: DataEventList?) {
        view.iv_cover_passed_event.setGone()
        view.iv_cover_passed_event_gradient.setGone()

        view.iv_event.showImage(view.context, model?.imageUrl ?:  "")
        view.tv_passed_event.setGone()
        // The status text is still written while hidden, so showing the label later needs no
        // rebind.
        view.tv_passed_event.text = model?.descStatus
    }

    private fun checkIfOtsExists(jumlahOts: Int?, view: View) {
        // A null count leaves the OTS block as it was, and passed events never touch it, so
        // recycled rows may show the previous item's state.
        jumlahOts?.let {
            if (it > 0) {
                view.rl_ots.setVisible()
            } else {
                view.rl_ots.setGone()
            }
        }
    }

    private fun showCover(
        view: View,
        model: DataEventList?
    ) {
        view.iv_cover_passed_event.setVisible()
        view.iv_cover_passed_event_gradient.setVisible()
        view.iv_event.showImage(view.context, model?.imageUrl ?:  "")
        // The blurred default background is laid over the event image at 70% opacity together with
        // the gradient.
        view.iv_cover_passed_event.showImageBlur(view.context, R.drawable.background_blur_default)
        view.iv_cover_passed_event.alpha = 0.7f
        view.iv_cover_passed_event_gradient.alpha = 0.7f
        view.tv_passed_event.setVisible()
        view.tv_passed_event.text = model?.descStatus
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType){
            EVENT_TYPE -> {
                val viewHolder = holder as ViewHolderEvent

            }
            ADS_TYPE -> {
                val viewHolder = holder as ViewHolderAds
                val model = eventList[viewHolder.adapterPosition]
                // The flag is set before the report is sent, so each item reports a view at most
                // once while the same objects are in the list; a null flag sends nothing.
                if (model?.hasAdsAlreadyView == false) {
                    val params = AdvertisementPostRequest(
                        model.id.toString(),
                        AdvertisementActionType.VIEW.value
                    )
                    model.hasAdsAlreadyView = true
                    presenter?.doUpdateAdsReport(request = params, itemView = viewHolder.itemView, actionClickAds = model.actionClickAds)
                }
            }
        }
    }

    private fun doLikeEvent(
        slug: String,
        tvTotalLike: TextView,
        status: String?,
        likeTotal: Int,
        likeStatus: TextView,
        tvLikeTotalTemp: TextView,
        ivLove: FloatingActionButton,
        event: DataEventList?
    ) {
        // A new service is built for every tap, carrying the token stored at that moment.
        val serviceGenerator = ServiceGenerator()
        val apiService = serviceGenerator.create(context, PrefHandler.getTokenKey())

        apiService.doLikeEvent(slug).enqueue(object : Callback<LikeEventResponse> {
            override fun onResponse(
                call: Call<LikeEventResponse>,
                response: Response<LikeEventResponse>
            ) {
                // Success flips the state based on the status sent: "false" adds one and stores
                // "true", anything else subtracts one and stores "false". For example, 5 liked
                // becomes 4 with status "false".
                if (response.isSuccessful) {
                    var totalLike = likeTotal

                    if (status.equals("false", true)) {
                        val latestTotalLike = totalLike + 1
                        tvTotalLike.text = latestTotalLike.toString()
                        likeStatus.text = "true"
                        tvLikeTotalTemp.text = "$latestTotalLike"
                    }
                    else {
                        totalLike = totalLike - 1
                        tvTotalLike.text =
                            if (totalLike == 0) "0"
                            else totalLike.toString()
                        likeStatus.text = "false"
                        tvLikeTotalTemp.text = "$totalLike"
                    }
                    // The event keeps the new state too, so the row shows it when it is bound again.
                    event?.liked = likeStatus.text.toString()
                    event?.likedTotal = tvLikeTotalTemp.text.toString().toInt()

                } else if (likeStatus.text.toString().equals("false", true)) {
                    Glide.with(context).load(R.drawable.dislike).into(ivLove)
                } else {
                    Glide.with(context).load(R.drawable.like).into(ivLove)
                }
                // Only 404 and 500 produce a message. On those codes the stored state is left as
                // it is.
                if (response.code() == 404) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.url_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                if (response.code() == 500) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.server_has_problem),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A transport failure reverts the icon the same way and always shows the server
            // problem message; the counts and the model are left unchanged.
            override fun onFailure(call: Call<LikeEventResponse>, t: Throwable) {
                if (likeStatus.text.toString().equals("false", true)) {
                    Glide.with(context)
                        .load(R.drawable.dislike).into(ivLove)
                } else {
                    Glide.with(context)
                        .load(R.drawable.like).into(ivLove)
                }

                Toast.makeText(
                    context,
                    context.getString(R.string.server_has_problem),
                    Toast.LENGTH_SHORT
                ).show()

            }
        })
    }

    private fun onClickListenerAds(model: DataEventList?, view: View, position: Int) {
    }
}
