/*
 * Binds a list of events into RecyclerView rows and wires up each row's like, share and detail
 * actions. On bind, each row gets its text, its like state and either a passed-event overlay or an
 * OTS badge. Two text views, tv_like_status and tv_like_count_temp, hold the row's like state. The
 * like click reads them, swaps the icon before any reply, then calls doLikeEvent. On success,
 * doLikeEvent writes the new state back to those views and to the DataEventList. On an error or
 * failure, it sets the icon back from tv_like_status.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.event.DataEventList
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

import kotlinx.android.synthetic.main.row_item_event.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A null datas gives zero rows. context is used for inflation, network calls, Glide and toasts.
 */
class EventRevampAdapter(private var datas: MutableList<DataEventList>?, internal var context: Context): RecyclerView.Adapter<EventRevampAdapter.ViewHolder>() {

    internal val tag = this.javaClass.simpleName
    private val EVENT_TYPE = 1
    private val ADS_TYPE = 2

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_item_event, parent, false)

        return ViewHolder(view)

    }

    /**
     * Binding runs in this order: text, like state, overlay, then listeners. The listeners capture
     * this position and read the text views set just before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val datas = datas?.get(position)
        val itemView = holder.itemView

        bindView(datas, itemView)

        checkLikeState(datas, itemView)

        checkIsShowOverlayNeeded(datas, itemView)

        onClickListener(datas, itemView, position)

    }

    private fun bindView(datas: DataEventList?, view: View) {
        view.tv_event.text          = datas?.judul
        view.tv_location.text       = datas?.tempat
        view.btn_event_type.text    = datas?.jenis
        view.tv_price.text          = showPrice(datas?.biaya)
        view.tv_month.text          = showMonthFormatted(datas?.tanggal)
        view.tv_date.text           = showDateFormatted(datas?.tanggal)

        // The like click reads this raw liked string later to decide which way to toggle.
        view.tv_like_status.text = datas?.liked

    }

    private fun showDateFormatted(date: String?): String? {

        return DateConverter.convertDateDynamic(date, dateFormatFromApi, dateFormatTarget)

    }

    private fun showMonthFormatted(date: String?): String {

        return DateConverter.convertDateDynamic(date, dateFormatFromApi, monthFormatTarget)

    }

    @SuppressLint("SetTextI18n")
    private fun showPrice(price: Int?): CharSequence {
        // A null, zero or negative price shows "Gratis". For example, 150000 becomes "IDR " plus
        // thousandSeparator("150000").
        if((price?:0) > 0){

            return "IDR " + NumberFormatter.thousandSeparator(price.toString())
        }

        return "Gratis"
    }

    @SuppressLint("SetTextI18n")
    private fun checkLikeState(datas: DataEventList?, view: View) {

        val tv_like_state_from_api  = datas?.liked

        var total_like = 0

        // A null or non-positive likedTotal leaves total_like at 0, so the count shows "0".
        if(true == (datas?.likedTotal?:0 > 0)){

            total_like = datas?.likedTotal?:0
        }

        val finalValue = if (total_like > 0){
            datas?.likedTotal.toString()
        }else{
            "0"
        }

        // The love icon shows only when a token is stored.
        if(false == PrefHandler.isTokenExist()){
            view.iv_love.setInvisible()
        }else{
            view.iv_love.setVisible()
        }
        view.tv_like_count.text = finalValue

        // Keep this text a plain integer, because the like click parses it with toInt.
        view.tv_like_count_temp.text = (datas?.likedTotal ?: 0).toString()

        // Any liked value other than "true" or "false" sets no icon, so a recycled row keeps the
        // icon from its last binding.
        when(tv_like_state_from_api){
            "true" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.iv_love.setImageResource(R.drawable.like);
                }
            }

            "false" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.iv_love.setImageResource(R.drawable.dislike);
                }
            }
        }
    }

    private fun onClickListener(datas: DataEventList?, view: View, position: Int) {

        view.iv_love.setOnClickListener{

            val temp = view.tv_like_status.text.toString()

            val doLike:String

            // A case-insensitive "false" means the event is not yet liked. The icon turns to like
            // and doLikeEvent is told "false", which makes it add one. Any other text removes one.
            if (temp.equals("false",true)){

                view.iv_love.showImage(it.context, R.drawable.like)
                doLike = "false"
            }else{

                view.iv_love.showImage(it.context, R.drawable.dislike)
                doLike = "true"
            }

            // If the slug is null, no request is sent, but the icon has already been swapped.
            this.datas!![position].slug?.let { slug ->
                doLikeEvent(slug, view.tv_like_count, doLike, view.tv_like_count_temp.text.toString().toInt(), view.tv_like_status, view.tv_like_count_temp, view.iv_love, datas)
            }

        }

        view.iv_share.setOnClickListener{

            // When shortUrl is null, the shared link is built from the event slug.
            var shortUrl = datas?.shortUrl

            val intent = Intent(Intent.ACTION_SEND)

            intent.type = "text/plain"


            val textDescription = Html.fromHtml(this.datas!![position].deskripsi).toString()
            val descriptionCharCount = textDescription.toString().length
            val maxCharCount = 900 // Sesuaikan dengan limit Anda
            val textShare = if (shortUrl == null) "https://events.example/acara/" + this.datas!![position].slug  else shortUrl

            // The shared text is capped at 900 characters. A 1200-character description sends its
            // first 900; a 300-character one sends all 300. "..." is added in both cases.
            val description = if (descriptionCharCount >= maxCharCount) maxCharCount else descriptionCharCount

            // The subject carries the full description, with no cap.
            intent.putExtra(Intent.EXTRA_SUBJECT, textDescription)
            intent.putExtra(Intent.EXTRA_TEXT, view.tv_event.text.toString() + "\n\n" + textDescription.substring(0, description) + "...\n\n" + textShare)

            it.context.startActivity(Intent.createChooser(intent, view.context.getString(R.string.share_with)))

        }

        view.setOnClickListener{

            val goDetailEvent = Intent(view.context, DetailEventActivityRevamp::class.java)

            // The detail screen gets the slug under the key "SLUG_TOP_EVENT".
            goDetailEvent.putExtra("SLUG_TOP_EVENT", this.datas!![position].slug)

            view.context.startActivity(goDetailEvent)

        }

    }

    private fun checkIsShowOverlayNeeded(datas: DataEventList?, view: View) {

        // Only passed == "1" shows the cover. Any other value, null included, hides it and updates
        // the OTS badge. On passed rows the badge is left as it was.
        when(datas?.passed){
            "1" -> {
                showCover(view, datas)
            }

            else -> {
                hideCover(view,datas)
                checkIfOtsExists(datas?.jumlahOts, view)
            }
        }


    }

    private fun hideCover(view: View, datas: DataEventList?) {

        view.iv_cover_passed_event.setGone()
        view.iv_cover_passed_event_gradient.setGone()
        // The event image loads in both branches, so a recycled row never keeps another event's
        // picture.
        view.iv_event.showImage(view.context, datas?.imageUrl?:"")
        view.tv_passed_event.setGone()
        view.tv_passed_event.text = datas?.descStatus
    }

    private fun checkIfOtsExists(jumlahOts: Int?, view: View) {

        // Without a value the OTS badge keeps its current visibility
        if (jumlahOts != null) {
            when {
                jumlahOts > 0 -> {
                    view.rl_ots.setVisible()
                }

                else -> {

                    view.rl_ots.setGone()
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showCover(view: View, datas: DataEventList?) {
        view.iv_cover_passed_event.setVisible()
        view.iv_cover_passed_event_gradient.setVisible()
        view.iv_event.showImage(view.context, datas?.imageUrl?:"")
        // A blurred default background sits over the event image, and both cover layers are drawn
        // at 0.7 alpha.
        view.iv_cover_passed_event.showImageBlur(view.context, R.drawable.background_blur_default)
        view.iv_cover_passed_event.alpha = 0.7f
        view.iv_cover_passed_event_gradient.alpha = 0.7f
        view.tv_passed_event.setVisible()
        view.tv_passed_event.text = datas?.descStatus
    }

    override fun getItemCount(): Int {

        return datas?.size ?: 0

    }

    companion object{

        /**
         * Dates come from the API in this pattern. They are shown as a two-digit day and a short
         * month name.
         */
        const val dateFormatFromApi = "yyyy-MM-dd HH:mm:ss"
        const val dateFormatTarget = "dd"
        const val monthFormatTarget = "MMM"

    }

    /**
     * status is the like state before the click, and likeTotal is the count parsed before the
     * click. The three views and the event receive the result.
     */
    private fun doLikeEvent(
        slug: String,
        tvTotalLike: TextView,
        status: String,
        likeTotal: Int,
        likeStatus: TextView,
        tvLikeTotalTemp: TextView,
        ivLove: FloatingActionButton,
        event: DataEventList?
    ) {

        // The request carries the stored token. Retrofit on Android runs these callbacks on the
        // main thread, so the views can be changed here.
        ServiceGenerator().create(context, PrefHandler.getTokenKey()).doLikeEvent(slug).enqueue( object : Callback<LikeEventResponse>{
            override fun onResponse(call: Call<LikeEventResponse>, response: Response<LikeEventResponse>) {

                if (response.isSuccessful) {

                    // For example, likeTotal 4 with status "false" becomes 5 and the status turns
                    // "true". Any other status turns 4 into 3 and the status "false".
                    var count = likeTotal

                    if(status.equals("false", true)){
                        count+=1

                        tvTotalLike.text = count.toString()
                        likeStatus.text = "true"
                        tvLikeTotalTemp.text = "" + count
                    }else{

                        count-=1

                        tvTotalLike.text = if (count == 0){ "0"}else{ count.toString()}
                        likeStatus.text = "false"
                        tvLikeTotalTemp.text = "" + count
                    }
                    // The event keeps the new state too, so the row shows it when it is bound again.
                    event?.liked = likeStatus.text.toString()
                    event?.likedTotal = count

                } else if (likeStatus.text.toString().equals("false", true)) {
                    Glide.with(context).load(R.drawable.dislike).into(ivLove)
                } else {
                    Glide.with(context).load(R.drawable.like).into(ivLove)
                }

                // These toasts are checked apart from the branches above; only codes 404 and 500
                // get a message.
                if (response.code() == 404){
                    Toast.makeText(context, context.getString(R.string.url_not_found), Toast.LENGTH_SHORT).show()
                }

                if (response.code() == 500){
                    Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show()
                }

            }

            // A network failure sets the icon back the same way and keeps the old count and
            // status.
            override fun onFailure(call: Call<LikeEventResponse>, t: Throwable) {
                Log.d(tag, "onFailure: ${t.message}")

                if(likeStatus.text.toString().equals("false", true)){
                    Glide.with(context).load(R.drawable.dislike).into(ivLove)
                }else{
                    Glide.with(context).load(R.drawable.like).into(ivLove)
                }

                Toast.makeText(context, context.getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show()
            }
        })


    }


}
