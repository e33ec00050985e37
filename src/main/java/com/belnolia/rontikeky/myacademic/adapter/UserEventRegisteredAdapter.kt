/*
 * Renders a user's registered event tickets as RecyclerView rows and passes taps on them to a
 * ProfileEventListener. The adapter keeps the list given to setItems, and onBindViewHolder hands
 * each TicketEvent to ViewHolder.bindView. bindView first sets the presence status from the
 * ticket's top-level fields. It then fills the title, date, time, image, graduation label and
 * certificate icon from either bookingAcara or detailBooking, chosen by whether detailBooking is
 * null. Each of the two formats registers its own click handlers, so the listener gets the same
 * kinds of taps under Old or New method names.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.certificate.CertificateStatusPublish
import com.belnolia.rontikeky.data.ticket.TicketEvent
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.config.enum_.EventType
import com.belnolia.rontikeky.myacademic.config.enum_.StatusPresence
import com.belnolia.rontikeky.myacademic.feature.ticket.ticketevent.ProfileEventListener
import kotlinx.android.synthetic.main.row_item_ticket.view.*

class UserEventRegisteredAdapter(private val listener: ProfileEventListener) :
    RecyclerView.Adapter<UserEventRegisteredAdapter.ViewHolder>() {
    // Starts empty, so the list shows no rows until setItems is called; getItemCount and
    // onBindViewHolder both read this list, so every bound position indexes within it.
    private var datas: List<TicketEvent> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored,
        // so every row uses this one layout.
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.row_item_ticket, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: UserEventRegisteredAdapter.ViewHolder, position: Int) {
        holder.bindView(datas[position])
    }

    // Swaps in the whole list and calls notifyDataSetChanged, which rebinds every visible row;
    // nothing is diffed, so passing an unchanged list still redraws all rows.
    fun setItems(ticketEventList: List<TicketEvent>) {
        this.datas = ticketEventList
        notifyDataSetChanged()
    }

    // Declared inner so that the click handlers set in bindView can reach the adapter's listener.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bindView(ticketEvent: TicketEvent) {

            // Runs before the format split and reads only top-level TicketEvent fields, so
            // presence looks the same for old and new tickets.
            manageStatusPresence(ticketEvent)

            // Tickets without detailBooking use the older bookingAcara structure
            if (ticketEvent.detailBooking == null){
                handleOldTicketFormat(itemView, ticketEvent)
            }else {
                handleNewTicketFormat(itemView, ticketEvent)
            }

        }

        /**
         * Maps statusAbsensiV2 to a label, a text color and whether the action row shows. Only
         * PRESENCE shows ll_action; ABSENCE, NOT_YET_PRESENCE and any other value hide it. Each
         * branch prefers statusAbsensiMessage and uses a string resource only when that message is
         * null.
         */
        private fun manageStatusPresence(ticketEvent: TicketEvent) {
            itemView.apply {
                when (ticketEvent.statusAbsensiV2) {
                    StatusPresence.ABSENCE.value -> {
                        ll_action.setGone()

                        tv_presence_status.text =
                            ticketEvent.statusAbsensiMessage ?: context.getString(R.string.no_attend)
                        tv_presence_status.setTextColorExt(R.color.fbutton_color_alizarin)

                    }

                    StatusPresence.PRESENCE.value -> {
                        ll_action.setVisible()

                        tv_presence_status.text =
                            ticketEvent.statusAbsensiMessage ?: context.getString(R.string.attend)
                        tv_presence_status.setTextColorExt(R.color.fbutton_color_emerald)
                    }

                    StatusPresence.NOT_YET_PRESENCE.value -> {
                        ll_action.setGone()

                        tv_presence_status.text =
                            ticketEvent.statusAbsensiMessage
                                ?: context.getString(R.string.no_attend_yet)
                        tv_presence_status.setTextColorExt(R.color.colorTextLimitDateRegister)
                    }

                    else -> {
                        // Null or unrecognised status values look the same as ABSENCE: the action
                        // row is hidden and the no_attend text appears in the same red color.
                        ll_action.setGone()

                        tv_presence_status.text =
                            ticketEvent.statusAbsensiMessage ?: context.getString(R.string.no_attend)
                        tv_presence_status.setTextColorExt(R.color.fbutton_color_alizarin)
                    }
                }
            }
        }

        /**
         * Fills the row from bookingAcara.acara. Every read goes through safe calls, so a missing
         * bookingAcara or acara gives null values instead of throwing.
         */
        private fun handleOldTicketFormat(itemView: View, ticketEvent: TicketEvent){
            itemView.apply {
                tv_title.text = ticketEvent.bookingAcara?.acara?.judul
                // Parses the event date with the yyyy-MM-dd HH:mm:ss pattern and shows it as day,
                // full month name and year.
                tv_date.text = DateConverter.convertDateDynamic(
                    ticketEvent.bookingAcara?.acara?.tanggal,
                    "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"
                )
                tv_time.text =
                    "${ticketEvent.bookingAcara?.acara?.jamMulai?.showTimeWithoutSecond()} - ${ticketEvent.bookingAcara?.acara?.jamAkhir?.showTimeWithoutSecond()}"
                // A missing imageUrl becomes an empty string, and the same placeholder drawable is
                // passed for both image slots.
                iv_event.showImage(
                    context, ticketEvent.bookingAcara?.acara?.imageUrl ?: "",
                    R.drawable.bg_dark_recatangle_placeholder, R.drawable.bg_dark_recatangle_placeholder
                )

                val type = ticketEvent.bookingAcara?.acara?.jenis
                val categoryName = ticketEvent.bookingAcara?.acara?.kategori?.nama
                // The participant label shows only for graduation events, where it carries the
                // category name; every other type hides it.
                checkStatusLabelGraduation(type, categoryName)

                // let is called without a safe call, so it also runs when isPublish is null. A
                // null then falls to the else branch and shows the inactive certificate icon with
                // muted text.
                ticketEvent.bookingAcara?.acara?.isPublish.let { publish ->
                    when (publish) {
                        CertificateStatusPublish.Publish.value -> {
                            iv_certificate.showImage(context, R.drawable.certificate_active)
                            tv_certificate.setTextColorExt(R.color.colorTextTicket)
                        }
                        else -> {
                            iv_certificate.showImage(context, R.drawable.certificate_inactive)
                            tv_certificate.setTextColorExt(R.color.colorTextNotActive)
                        }
                    }
                }

                rl_certificate.setOnClickListener {
                    listener.onClickOldCertificate(ticketEvent)
                }

                rl_review.setOnClickListener {
                    listener.onClickOldReviewState(ticketEvent)
                }

                rl_certificate.setOnClickListener {
                    listener.onClickOldCertificateState(ticketEvent)
                }

                rl_material.setOnClickListener {
                    listener.onClickOldMaterialState(ticketEvent)
                }

                // Set on the row view itself, so a tap outside the certificate, review and
                // material areas opens the ticket through onClickOldItem.
                setOnClickListener {
                    listener.onClickOldItem(ticketEvent)
                }
            }
        }

        /**
         * Compares the type with EventType.GRADUATION's value. A null type never matches, so the
         * label is hidden when the event or its type is missing.
         */
        private fun checkStatusLabelGraduation(type: String?, categoryName: String?) {
            if (type == EventType.GRADUATION.value) {
                itemView.btn_status_participant.setVisible()
                itemView.btn_status_participant.text = categoryName
            } else {
                itemView.btn_status_participant.setGone()
            }
        }

        /**
         * Mirrors handleOldTicketFormat field for field, but reads detailBooking.acara and reports
         * taps through the listener's New methods, so the listener can tell which booking
         * structure the ticket uses.
         */
        private fun handleNewTicketFormat(itemView: View, ticketEvent: TicketEvent) {

            itemView.apply {

                tv_title.text = ticketEvent.detailBooking?.acara?.judul
                tv_date.text = DateConverter.convertDateDynamic(
                    ticketEvent.detailBooking?.acara?.tanggal,
                    "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"
                )
                // Both times go through showTimeWithoutSecond and are joined with a dash to form a
                // start–end range.
                tv_time.text =
                    "${ticketEvent.detailBooking?.acara?.jamMulai?.showTimeWithoutSecond()} - ${ticketEvent.detailBooking?.acara?.jamAkhir?.showTimeWithoutSecond()}"
                iv_event.showImage(
                    context, ticketEvent.detailBooking?.acara?.imageUrl ?: "",
                    R.drawable.bg_dark_recatangle_placeholder, R.drawable.bg_dark_recatangle_placeholder
                )

                val type = ticketEvent.detailBooking?.acara?.jenis
                val categoryName = ticketEvent.detailBooking?.acara?.kategori?.nama
                checkStatusLabelGraduation(type, categoryName)

                // As in the old format, a null isPublish reaches the when and shows the inactive
                // certificate state.
                ticketEvent.detailBooking?.acara?.isPublish.let { publish ->
                    when (publish) {
                        CertificateStatusPublish.Publish.value -> {
                            iv_certificate.showImage(context, R.drawable.certificate_active)
                            tv_certificate.setTextColorExt(R.color.colorTextTicket)
                        }
                        else -> {
                            iv_certificate.showImage(context, R.drawable.certificate_inactive)
                            tv_certificate.setTextColorExt(R.color.colorTextNotActive)
                        }
                    }
                }

                rl_certificate.setOnClickListener {
                    listener.onClickNewCertificate(ticketEvent)
                }

                rl_review.setOnClickListener {
                    listener.onClickNewReviewState(ticketEvent)
                }

                rl_certificate.setOnClickListener {
                    listener.onClickNewCertificateState(ticketEvent)
                }

                rl_material.setOnClickListener {
                    listener.onClickNewMaterialState(ticketEvent)
                }

                // A tap on the row outside the certificate, review and material areas goes to
                // onClickNewItem.
                setOnClickListener {
                    listener.onClickNewItem(ticketEvent)
                }

            }
        }
    }
}
