/*
 * Renders a list of payment guides, each with a title and an HTML body that the user expands or
 * collapses by tapping the row. The adapter holds the list and hands each item to its ViewHolder.
 * The ViewHolder reads and flips the item's isShow flag, so the open or closed state lives on the
 * data and is restored when a recycled row is bound again. Guide HTML is parsed into spans, and
 * its bullet spans are swapped for ImprovedBulletSpan before display.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentva

import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.payment.GuidePaymentMethod
import com.belnolia.rontikeky.helper.formatter.ImprovedBulletSpan
import com.belnolia.rontikeky.helper.formatter.LiTagHandler
import com.belnolia.rontikeky.payment.R

import kotlinx.android.synthetic.main.row_item_payment_guide.view.*

import org.jetbrains.anko.dip

class PaymentMethodGuideAdapter : RecyclerView.Adapter<PaymentMethodGuideAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var paymentGuideList: MutableList<GuidePaymentMethod> = arrayListOf()

    /**
     * Stores the caller's list itself, not a copy, so isShow toggles made by rows change the
     * caller's objects. The layout animation is scheduled after notifying so it replays on the
     * next layout pass.
     */
    fun setItems(paymentMethodGuide: MutableList<GuidePaymentMethod>, rvPaymentGuide: RecyclerView) {
        paymentGuideList = paymentMethodGuide
        notifyDataSetChanged()
        rvPaymentGuide.scheduleLayoutAnimation()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_item_payment_guide, parent, false))

    override fun getItemCount(): Int = paymentGuideList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val guidePaymentMethod = paymentGuideList[position]
        holder.bindView(guidePaymentMethod)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(guidePaymentMethod: GuidePaymentMethod) {
            // Visibility and the arrow icon are set from isShow on every bind, so a recycled view
            // never keeps another item's expanded state.
            with(itemView) {
                itemView.tv_payment_method_bank.text = guidePaymentMethod.title
                // A null body becomes an empty string, which yields empty text.
                itemView.tv_guide.text = showPaymentMethodGuide(this, guidePaymentMethod.content ?: "")
                itemView.tv_guide.visibility = if (guidePaymentMethod.isShow) View.VISIBLE else View.GONE
                iv_dropdown.setImageResource(if (guidePaymentMethod.isShow) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp)

                // The flag is flipped at once, while the visibility change waits 200 ms inside
                // setAnimationDropdown, so a bind in that gap already sees the new state.
                setOnClickListener {
                    when (guidePaymentMethod.isShow) {
                        true -> {
                            setAnimationDropdown(R.anim.trans_down_out, R.anim.trans_up_in, false)
                            iv_dropdown.setImageResource(R.drawable.ic_expand_more_24dp)
                        }
                        else -> {
                            setAnimationDropdown(R.anim.trans_up_in, R.anim.trans_down_out, true)
                            iv_dropdown.setImageResource(R.drawable.ic_expand_less_24dp)
                        }
                    }
                    guidePaymentMethod.isShow = !guidePaymentMethod.isShow
                }
            }
        }

        /**
         * Plays animationIn on the current view, then after 200 ms sets the visibility and plays
         * animationOut. Handler() with no argument posts to the looper of the thread that creates
         * it, here the UI thread.
         */
        private fun setAnimationDropdown(animationIn: Int, animationOut: Int, isVisible: Boolean) {
            with(itemView) {
                AnimationUtils.loadAnimation(context, animationIn).let {
                    tv_guide.startAnimation(it)
                }
                Handler().postDelayed({
                    itemView.tv_guide.visibility = if (isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    tv_guide.startAnimation(AnimationUtils.loadAnimation(context, animationOut))
                }, 200)
            }
        }

        private fun showPaymentMethodGuide(itemView: View, content: String): SpannableStringBuilder {
            // From API 24 the legacy mode parses list items into BulletSpans itself; older
            // versions pass li tags to LiTagHandler.
            val fromHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(content, null, LiTagHandler())
            }

            // The parsed result is copied into a builder because spans must be removed and set on
            // mutable text.
            val ssb = SpannableStringBuilder(fromHtml)
            // The array is taken before the loop, so spans added inside the loop are not
            // revisited.
            val spans = ssb.getSpans(0, ssb.length, BulletSpan::class.java)

            for (span in spans) {
                val start = ssb.getSpanStart(span)
                val end = ssb.getSpanEnd(span)
                ssb.removeSpan(span)
                // Each bullet keeps its original range. The two arguments are 3 dp and 8 dp in
                // pixels, so at density 2 they are 6 and 16. INCLUSIVE_EXCLUSIVE lets text
                // inserted at the start join the span, while text inserted at the end does not.
                ssb.setSpan(ImprovedBulletSpan(itemView.context.dip(3), itemView.context.dip(8)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return ssb
        }
    }
}
