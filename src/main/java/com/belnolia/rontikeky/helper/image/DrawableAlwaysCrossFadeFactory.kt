/*
 * A Glide transition factory that returns one shared 300 ms cross-fade for every request. Because
 * it ignores the data source and the first-resource flag, memory-cache loads fade in too.
 */
package com.belnolia.rontikeky.helper.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {

    /**
     * Created once and reused by every build() call. The true argument enables cross-fading over
     * the previous drawable.
     */
    private val resourceTransition = DrawableCrossFadeTransition(300, true)

    override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
        return resourceTransition
    }
}
