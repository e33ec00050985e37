/*
 * A RecyclerView adapter that draws one row per booking, with event image, date, start and end
 * time, total price, title and ticket count. setItems swaps in a new list and redraws every row.
 * Until it is called, the adapter reports zero items. Each row is filled by its ViewHolder from a
 * possibly null booking.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentpaid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.payment.R

class BillPaymentPaidTicketAdapter :
	RecyclerView.Adapter<BillPaymentPaidTicketAdapter.ViewHolder>() {

	/**
	 * Stays null until setItems runs, which keeps getItemCount at zero and onBindViewHolder from
	 * being called.
	 */
	private var eventList: List<DetilBookingAcaraHowToPay>? = null

	fun setItems(eventList: List<DetilBookingAcaraHowToPay>) {
		this.eventList = eventList
		notifyDataSetChanged()
	}

	class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		fun bindView(checkoutItem: DetilBookingAcaraHowToPay?) = with(itemView) {
			//ImageView
			checkoutItem?.acara?.imageUrl?.let {
				findViewById<ImageView>(R.id.iv_payment_event).showImage(
					context,
					it
				)
			}

			//Time
			val jamMulai = DateConverter.convertDateDynamic(
				checkoutItem?.acara?.jamMulai,
				"HH:mm:ss",
				"HH:mm"
			)
			val jamAkhir = DateConverter.convertDateDynamic(
				checkoutItem?.acara?.jamAkhir,
				"HH:mm:ss",
				"HH:mm"
			)
			// Start and end are joined with a hyphen, for example 09:00-11:30.
			val time = "$jamMulai-$jamAkhir"
			findViewById<TextView>(R.id.tv_date).text =
				DateConverter.convertDateDynamic(
					checkoutItem?.acara?.tanggal,
					"yyyy-MM-dd HH:mm:ss",
					"dd MMMM yyyy"
				)

			findViewById<TextView>(R.id.tv_time).text = time

			//Price
			val ticketPrice = checkoutItem?.acara?.biaya ?: 0
			// A missing price or ticket count becomes 0, so the row then shows a total of zero.
			val quantityTicketOnCheckout = checkoutItem?.numberOfTickets?.toInt() ?: 0
			"Rp ${
				ticketPrice.totalPriceOfTicket(quantityTicketOnCheckout)
					.toString()
					.convertCurrencyFormatThousandSeparator()
			}".also {
				findViewById<TextView>(R.id.tv_price).text = it
			}

			//Title
			findViewById<TextView>(R.id.tv_title_event).text = checkoutItem?.acara?.judul

			//Quantity on checkout
			findViewById<TextView>(R.id.tv_ticket_price).text =
				context.getString(
					R.string.number_of_tickets_checkout,
					checkoutItem?.numberOfTickets
				)
		}

		/**
		 * Int multiplication, so a very large price times count wraps instead of failing.
		 */
		private fun Int.totalPriceOfTicket(numberOfTicket: Int): Int {
			return this * numberOfTicket
		}

	}

	/**
	 * Inflating with attachToRoot false lets RecyclerView attach the row itself while still using
	 * the parent's layout params.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
		ViewHolder(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.row_item_how_to_pay_event_list_paid, parent, false)
		)

	override fun getItemCount(): Int = eventList?.size ?: 0

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindView(eventList?.get(position))
	}
}
