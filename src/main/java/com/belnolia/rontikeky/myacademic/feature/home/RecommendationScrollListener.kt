/*
 * Keeps the home header background in step with the recommendation list. On every scroll it takes
 * the first visible position and shows that item's banner, blurred, behind the header.
 */
package com.belnolia.rontikeky.myacademic.feature.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.belnolia.rontikeky.helper.ext.showImageBlur
import com.belnolia.rontikeky.myacademic.R

class RecommendationScrollListener : RecyclerView.OnScrollListener {

    /**
     * Read on each scroll for its recommendationResponses list, its view and its activity.
     */
    val fragment: HomeFragment
    val linearLayoutManager : LinearLayoutManager

    constructor(linearLayoutManager: LinearLayoutManager, fragment: HomeFragment) : super(){
        this.linearLayoutManager = linearLayoutManager
        this.fragment = fragment

    }

    // Blurs the header background with the banner of the first visible recommendation
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // This position indexes recommendationResponses directly, so the adapter's item order must
        // match that list.
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

        if(this.fragment.recommendationResponses.isNotEmpty()) {
            // Nothing happens while the fragment has no activity.
            fragment.activity?.applicationContext?.let {
                fragment.view?.findViewById<ImageView>(R.id.iv_header_background)!!.showImageBlur(
                    it,
                    fragment.recommendationResponses[firstVisibleItemPosition].foto.banner ?: ""
                )
            }
        }


    }
}
