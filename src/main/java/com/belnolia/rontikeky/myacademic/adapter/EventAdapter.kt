/*
 * Binds event search results into rows that show date, price, cover image, a passed-event overlay
 * and a like counter, and opens the detail screen or a share chooser from each row. A like is
 * toggled on the icon at once, then doLikeEvent sends the request and updates the count and status
 * only on a successful response. The row's text views tv_like_status and tv_like_count_temp carry
 * the current like state and raw count between the click handler and the network callback. A token
 * in PrefHandler decides whether the like button is shown, and it is sent with the request.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setInvisible
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showImageBlur
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.search.searchevent.SearchEventPresenter
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import android.util.Log

import kotlinx.android.synthetic.main.row_item_event.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventAdapter(private var datas: List<EventResponse.Data>?, internal var context: Context, private val presenter: SearchEventPresenter, private val query: String) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {

    /**
     * Log tag used by the like request's failure callback.
     */
    internal val tag = javaClass.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventAdapter.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.row_item_event, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventAdapter.ViewHolder, position: Int) {

        // getItemCount returns 0 for a null list, so this line is only reached when a list is
        // present.
        val data            = datas?.get(position)
        val isLiked         = data?.liked
        // A null or non-positive likedTotal shows "0", while 12 shows "12".
        val totalLike       = if ((data?.likedTotal ?: 0) > 0) data?.likedTotal.toString() else "0"
        val type            = data?.jenis
        // Reformats the stored day-month-year date into just the two-digit day here, and into the
        // abbreviated month name on the next line.
        val date            = DateConverter.convertDateDynamic(data?.tanggal,"dd-MM-yyyy", "dd")
        val month           = DateConverter.convertDateDynamic(data?.tanggal,"dd-MM-yyyy", "MMM")
        // A cost above zero is shown as "IDR " followed by the thousandSeparator result, and a
        // zero, negative or null cost shows "Gratis".
        val price = if ((data?.biaya ?: 0) > 0) "IDR " + NumberFormatter.thousandSeparator(data?.biaya.toString()) else "Gratis"

        val ivLove = holder.itemView.iv_love

        // Without a saved token the like button is hidden, so it cannot be used to send like
        // requests.
        if (!PrefHandler.isTokenExist()){

            ivLove.setInvisible()
        }else{

            ivLove.setVisible()
        }

        holder.itemView.tv_like_count.text          = totalLike
        // Keeps the unformatted count that the click handler parses with toInt, so a null
        // likedTotal is stored as "0".
        holder.itemView.tv_like_count_temp.text     = (data?.likedTotal ?: 0).toString()

        // liked is compared as text, so any value other than "true" or "false" leaves whatever
        // icon the view already had.
        if (isLiked == "true") {

            // The icon is only set on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.itemView.iv_love.setImageResource(R.drawable.like)
            }
        } else if (isLiked == "false") {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.itemView.iv_love.setImageResource(R.drawable.dislike)
            }
        }

        with(holder) {

            itemView.btn_event_type.setText(type)
            itemView.tv_event.text              = data?.judul
            itemView.tv_location.text           = data?.tempat
            itemView.tv_price.text              = price
            itemView.tv_month.text              = month
            itemView.tv_date.text               = date
            // Sets the starting like state, which the click handler and doLikeEvent read and
            // update later.
            itemView.tv_like_status.text        = data?.liked
            val passed = datas?.get(position)?.passed

            // passed is a string flag: only "1" shows the blurred overlay and its label, and any
            // other value or null hides them with setGone.
            if (passed == "1") {

                with(itemView) {

                    iv_cover_passed_event.setVisible()
                    iv_cover_passed_event_gradient.setVisible()
                    tv_passed_event.setVisible()

                    iv_event.showImage(itemView.context, data?.foto?.original ?: "")
                    iv_cover_passed_event.showImageBlur(itemView.context, R.drawable.background_blur_default)
                    // Both overlay layers are drawn at 70% opacity, so the cover image still shows
                    // faintly beneath them.
                    iv_cover_passed_event.alpha = 0.70f
                    iv_cover_passed_event_gradient.alpha = 0.70f
                }
            } else {

                with(itemView) {

                    iv_cover_passed_event.setGone()
                    iv_cover_passed_event_gradient.setGone()
                    tv_passed_event.setGone()
                    iv_event.showImage(itemView.context, data?.foto?.original ?: "")
                }
            }


            // The icon flips before the request is sent, and status holds the state from before
            // the click, so "false" means this is a like and doLikeEvent will add one.
            itemView.iv_love.setOnClickListener { view ->
                var status = "false"
                if (itemView.tv_like_status.text.toString().equals("false", ignoreCase = true)) {

                    itemView.iv_love.showImage(view.context, R.drawable.like)
                    status = "false"

                } else {

                    itemView.iv_love.showImage(view.context, R.drawable.dislike)
                    status = "true"
                }

                // No request is sent when the item has no slug, and the icon then stays flipped
                // without a matching change of status.
                datas!![position].slug?.let {

                    doLikeEvent(
                        slug = it,
                        tvTotalLike = itemView.tv_like_count,
                        status = status,
                        likeTotal = itemView.tv_like_count_temp.text.toString().toInt(),
                        likeStatus = itemView.tv_like_status,
                        tvLikeTotalTemp = itemView.tv_like_count_temp,
                        ivLove = itemView.iv_love
                    )
                }
            }

            itemView.iv_share.setOnClickListener { view ->

                val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // The description is parsed as HTML and reduced to plain text before sharing.
                val html = Html.fromHtml(datas!![position].deskripsi)

                val fullDescription = html.toString()
                val start = 0
                var end   = fullDescription.length
                // Uses the item's shortUrl when there is one, and otherwise builds the link from a
                // fixed base address plus the slug.
                val url   = data?.shortUrl ?: ("https://campus-events.example/acara/" + datas!![position].slug)

                // Caps the excerpt at 900 characters, so a 1,200-character description shares its
                // first 900 followed by "...", while a 300-character one is shared whole, still
                // followed by "...".
                if (end >= 900) {

                    end = 900
                }
                // The subject carries the full plain text, and the body carries the title, the
                // excerpt and the link separated by blank lines.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, fullDescription)
                shareIntent.putExtra(Intent.EXTRA_TEXT, itemView.tv_event.text.toString() + "\n\n" + fullDescription.substring(start, end) + "..." + "\n\n" + url)
                view.context.startActivity(Intent.createChooser(shareIntent, itemView.context.getString(R.string.share_with)))
            }

            itemView.setOnClickListener {

                // Opens the detail screen and passes the slug under the key SLUG_TOP_EVENT.
                val intent = Intent(itemView.context, DetailEventActivityRevamp::class.java)
                intent.putExtra("SLUG_TOP_EVENT", datas!![position].slug)
                itemView.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 when the list is null, so no row binding is attempted.
        datas?.let {
            return datas!!.size
        }?: kotlin.run { return 0 }
    }

    /**
     * Sends the like toggle for one slug and, when the answer arrives, writes the new count and
     * state back into the given row views.
     */
    private fun doLikeEvent (
        slug: String,
        tvTotalLike: TextView,
        status: String,
        likeTotal: Int,
        likeStatus: TextView,
        tvLikeTotalTemp: TextView,
        ivLove: FloatingActionButton
    ) {

        // Builds the service with the saved token and queues the call, so the callbacks run later,
        // on the main thread by Retrofit's Android default.
        ServiceGenerator().create(context, PrefHandler.getTokenKey())
            .doLikeEvent(slug)
            .enqueue(object : Callback<LikeEventResponse> {
                override fun onResponse(call: Call<LikeEventResponse>, response: Response<LikeEventResponse>) {

                    if (response.isSuccessful) {

                        // status is the state from before the click: "false" adds one and marks
                        // the item liked, so a likeTotal of 4 becomes 5, while any other value
                        // subtracts one and marks it not liked, so 4 becomes 3.
                        if (status.equals("false", ignoreCase = true)) {

                            tvTotalLike.text = (likeTotal + 1).toString()
                            likeStatus.text = "true"
                            tvLikeTotalTemp.text = "" + (likeTotal + 1)
                        } else {

                            tvTotalLike.text = if (likeTotal - 1 == 0) "0" else (likeTotal - 1).toString()
                            likeStatus.text = "false"
                            tvLikeTotalTemp.text = "" + (likeTotal - 1)
                        }
                    } else {

                        // On an error response the count and status stay as they were, and the
                        // icon is reloaded to match the unchanged likeStatus, which undoes the
                        // flip made on click.
                        Glide.with(context)
                            .load(if (likeStatus.text.toString().equals("false", ignoreCase = true)) R.drawable.dislike else R.drawable.like)
                            .into(ivLove)
                    }

                    // These code checks run after either branch, adding a message for not-found
                    // and server-error responses.
                    if (response.code() == 404) {

                        Toast.makeText(context, context.getString(R.string.url_not_found), Toast.LENGTH_SHORT).show()
                    }

                    if (response.code() == 500) {

                        Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<LikeEventResponse>, t: Throwable) {

                    Log.d(tag, "onFailure: " + t.message)

                    // The like status was not changed, so restore the icon that matches it
                    if (likeStatus.text.toString().equals("false", ignoreCase = true)) {

                        Glide.with(context)
                            .load(R.drawable.dislike).into(ivLove)


                    } else {

                        Glide.with(context)
                            .load(R.drawable.like).into(ivLove)
                    }

                    // Any transport failure shows the server-problem message, whatever its cause.
                    Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Holds no view references, and rows reach their child views through the synthetic itemView
     * properties.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
