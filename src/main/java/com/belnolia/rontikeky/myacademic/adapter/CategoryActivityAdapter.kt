/*
 * Binds a list of DataEventList records to RecyclerView event rows that show the date, price,
 * location, like count and a passed-event overlay. A tap on a row's like button changes its icon
 * at once, then calls the like endpoint through ServiceGenerator. The asynchronous callback either
 * commits the new count and status or restores the icon. Two hidden text views in each row,
 * tv_like_status and tv_like_count_temp, carry the current like state from the tap to the
 * callback. Rows also open a share chooser, and a tap on the row starts DetailEventActivityRevamp
 * with the event slug.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.helper.ext.parseToHtmlString
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setInvisible
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showImageBlur
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import com.bumptech.glide.Glide
import android.util.Log

import kotlinx.android.synthetic.main.row_item_event.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A null list gives an empty list. The context is used to inflate rows, build the API client, and
 * show toasts and images inside request callbacks.
 */
class CategoryActivityAdapter(
    private var datas: List<DataEventList>?, var context: Context
) : RecyclerView.Adapter<CategoryActivityAdapter.ViewHolder>() {
    /**
     * Log tag taken from the runtime class name, written when a like request fails.
     */
    private val tag = javaClass.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.row_item_event, parent, false)
        return ViewHolder(view)
    }


    /**
     * Fills a recycled row from the item at position and replaces all three click listeners on
     * every bind. The listeners read the list again by position when they fire.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas?.get(position)
        val itemView = holder.itemView
        with(itemView) {
            // A null or non-positive likedTotal shows "0". For example, 5 shows "5" and -1 shows
            // "0".
            val totalLike =
                if ((data?.likedTotal ?: 0) > 0) (data?.likedTotal).toString() else "0"

            // The like button is hidden when no token is stored, because doLikeEvent sends the
            // stored token with its request.
            if (!PrefHandler.isTokenExist()) {
                iv_love.setInvisible()
            } else {
                iv_love.setVisible()
            }
            itemView.tv_like_count.text = totalLike

            // The raw count goes into the hidden temp view, and a tap parses it with
            // Integer.parseInt as the base for the plus-or-minus-one change.
            itemView.tv_like_count_temp.text = "${data?.likedTotal ?: 0}"

            // liked is a string, and only "true" or "false" changes the icon. The image is set
            // only on API 21 and above.
            if (data?.liked == "true") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv_love.setImageResource(R.drawable.like)
                }
            } else if (data?.liked == "false") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv_love.setImageResource(R.drawable.dislike)
                }
            }
            val eventTypeName = data?.jenis
            // Both calls parse tanggal with the pattern yyyy-MM-dd HH:mm:ss and format it once as
            // a two-digit day and once as an abbreviated month.
            val dayToShow = DateConverter.convertDateDynamic(data?.tanggal, "yyyy-MM-dd HH:mm:ss", "dd")
            val monthToShow = DateConverter.convertDateDynamic(data?.tanggal, "yyyy-MM-dd HH:mm:ss", "MMM")
            btn_event_type.setText(eventTypeName)

            // A null or zero biaya shows "Gratis". A positive value gets the "IDR " prefix after
            // NumberFormatter.thousandSeparator formats its digits.
            val price = if ((data?.biaya ?: 0) > 0)
                "IDR " + NumberFormatter.thousandSeparator((data?.biaya).toString())
            else
                "Gratis"
            tv_event.text = data?.judul
            tv_location.text = data?.tempat
            tv_price.text = price
            tv_month.text = monthToShow
            tv_date.text = dayToShow
            // The hidden status view keeps liked as text, so the click handler and the request
            // callback can read it and flip it.
            tv_like_status.text = data?.liked

            // When passed is "1", the blurred cover, the gradient and the descStatus label are
            // shown over the event image at 0.7 alpha. Any other value hides all three.
            if (data?.passed == "1") {
                iv_cover_passed_event.setVisible()
                iv_cover_passed_event_gradient.setVisible()
                tv_passed_event.setVisible()

                tv_passed_event.text = data?.descStatus

                iv_event.showImage(itemView.context, data?.imageUrl ?: "")
                iv_cover_passed_event.showImageBlur(
                    itemView.context, R.drawable.background_blur_default
                )

                iv_cover_passed_event.alpha = 0.7f
                iv_cover_passed_event_gradient.alpha = 0.7f
            } else {
                iv_cover_passed_event.setGone()
                iv_cover_passed_event_gradient.setGone()
                tv_passed_event.setGone()

                // The label text is set even though the label is hidden, so a recycled row never
                // keeps the previous item's status.
                tv_passed_event.text = data?.descStatus
                iv_event.showImage(itemView.context, data?.imageUrl ?: "")
            }

            // The icon flips before the request, so the tap shows at once. doLikeEvent puts the
            // old icon back if the call does not succeed.
            iv_love.setOnClickListener {
                // The state is read from the hidden view, not from data, because earlier
                // successful taps update only the views.
                val likeStatus = itemView.tv_like_status.text.toString()
                if (likeStatus.equals("false", ignoreCase = true)) {
                    iv_love.showImage(it.context, R.drawable.like)
                } else {
                    iv_love.showImage(it.context, R.drawable.dislike)
                }
                // The current like status is sent; the callback toggles it on success
                datas!![position].slug?.let { slug ->
                    doLikeEvent(slug,
                        itemView.tv_like_count,
                        if (likeStatus.equals("false", ignoreCase = true)) "false" else "true",
                        Integer.parseInt(itemView.tv_like_count_temp.text.toString()),
                        itemView.tv_like_status,
                        itemView.tv_like_count_temp,
                        itemView.iv_love
                    )
                }
            }

            // Builds an ACTION_SEND plain-text share holding the title, a shortened description
            // and a link, then lets the user pick an app from a chooser.
            iv_share.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                val textDescription = datas?.get(position)?.deskripsi?.parseToHtmlString()
                val descriptionLength = textDescription?.length
                // shortUrl is used when it is present. Otherwise the link is a fixed base address
                // followed by the item's slug.
                val slug =
                    if (data?.shortUrl == null) "https://app.example/acara/${datas!![position].slug}" else data.shortUrl ?: ""

                // Shared description is limited to 900 characters
                var desc = descriptionLength ?: 0
                // For example, a 1,200-character description is cut to its first 900 characters,
                // while a 300-character one is sent whole. Both are followed by "...".
                if (desc >= 900) {
                    desc = 900
                }
                // The subject carries the full description without the 900-character cut.
                intent.putExtra(
                    Intent.EXTRA_SUBJECT, textDescription
                )
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "${itemView.tv_event.text}\n\n${
                        textDescription?.substring(0, desc)
                    }...\n\n${slug}")

                it.context.startActivity(
                    Intent.createChooser(
                        intent, itemView.context.getString(R.string.share_with)
                    )
                )
            }

            // Opening the details needs a slug. A null or empty slug shows an error toast instead
            // of starting the activity.
            this.setOnClickListener {
                if (datas?.get(position)?.slug.isNullOrEmpty()) {
                    Toast.makeText(
                        itemView.context,
                        itemView.context.getString(R.string.message_error_data_event_is_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The slug travels in the intent extra under the key "SLUG_TOP_EVENT".
                    val intent = Intent(itemView.context, DetailEventActivityRevamp::class.java)
                    intent.putExtra(
                        "SLUG_TOP_EVENT",
                        datas?.get(position)?.slug
                    )
                    itemView.context.startActivity(intent)
                }
            }
        }
    }


    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = datas?.size ?: 0

    /**
     * Holds no view fields, so binding reaches the row views through synthetic accessors on
     * itemView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Sends one like request and updates the given row views when it returns. status and likeTotal
     * are the state and count from before the tap. For example, likeTotal 5 with status "false"
     * becomes 6 and "true" on success, and the next tap sends "true" with 6, which gives back 5
     * and "false".
     */
    private fun doLikeEvent(
        slug: String,
        tvTotalLike: TextView,
        status: String,
        likeTotal: Int,
        likeStatus: TextView,
        tvLikeTotalTemp: TextView,
        ivLove: FloatingActionButton,
    ) {
        /**
         * A new client is built for each request with the stored token, and enqueue runs the call
         * asynchronously, reporting to the callback below.
         */
        ServiceGenerator().create(context, PrefHandler.getTokenKey())
            .doLikeEvent(slug).enqueue(object : Callback<LikeEventResponse> {
                override fun onResponse(
                    call: Call<LikeEventResponse>,
                    response: Response<LikeEventResponse>,
                ) {
                    // Only a successful reply changes the stored status and count. The visible and
                    // temp views get the same new number, so the next tap starts from it.
                    if (response.isSuccessful) {
                        var totalLike = likeTotal
                        if (status.equals("false", ignoreCase = true)) {
                            totalLike += 1
                            tvTotalLike.text = "$totalLike"
                            likeStatus.text = "true"
                            tvLikeTotalTemp.text = "$totalLike"
                        } else {
                            totalLike -= 1
                            tvTotalLike.text = if (totalLike == 0) "0"
                            else "$totalLike"
                            likeStatus.text = "false"
                            tvLikeTotalTemp.text = "$totalLike"
                        }
                    } else if (likeStatus.text.toString().equals("false", ignoreCase = true)) {
                        // On a reply that is not successful, the status view is left unchanged, so
                        // the icon is reset to match it, undoing the early flip.
                        Glide.with(context).load(R.drawable.dislike).into(ivLove)
                    } else {
                        Glide.with(context).load(R.drawable.like).into(ivLove)
                    }
                    // These toasts run after the branch above. 404 and 500 are not successful
                    // codes, so each one follows an icon reset.
                    if (response.code() == 404) {
                        Toast.makeText(context,
                            context.getString(R.string.url_not_found),
                            Toast.LENGTH_SHORT).show()
                    }
                    if (response.code() == 500) {
                        Toast.makeText(context,
                            context.getString(R.string.server_has_problem),
                            Toast.LENGTH_SHORT).show()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onFailure(call: Call<LikeEventResponse>, t: Throwable) {
                    Log.d(tag, "onFailure: ${t.message}")
                    // No server reply arrived, so the icon is restored from the unchanged status
                    // view and a generic server-problem toast is shown.
                    if (likeStatus.text.toString().equals("false", ignoreCase = true)) {
                        Glide.with(context).load(R.drawable.dislike).into(ivLove)
                    } else {
                        Glide.with(context).load(R.drawable.like).into(ivLove)
                    }
                    Toast.makeText(context,
                        context.getString(R.string.server_has_problem),
                        Toast.LENGTH_SHORT).show()
                }

            })

    }
}
