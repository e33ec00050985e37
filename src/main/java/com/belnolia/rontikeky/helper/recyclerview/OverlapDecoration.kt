package com.belnolia.rontikeky.helper.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pulls every item after the first 10dp over the one before it, for a stacked row of images.
 */
class OverlapDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            val overlap = (10 * view.resources.displayMetrics.density).toInt()
            outRect.set(-overlap, 0, 0, 0)
        }
    }
}
