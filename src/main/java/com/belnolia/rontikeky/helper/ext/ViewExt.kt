/*
 * Adds visibility helpers and slide animations for views. The JvmName wrappers give Java callers
 * plain static functions without clashing with the extensions' JVM signatures.
 */
package com.belnolia.rontikeky.helper.ext

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

@JvmName("setVisibleView")
fun setVisible(view: View) = view.setVisible()

@JvmName("setGoneView")
fun setGone(view: View) = view.setGone()

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The view is made visible first, then moved from one view-height below its place up to its place.
 * If the view has not been laid out yet, its height is 0 and there is no movement.
 */
fun View.slideUp(duration: Int = 2000) {
    visibility = View.VISIBLE
    val animate = TranslateAnimation(
        0f,    // fromXDelta
        0f,    // toXDelta
        height.toFloat(),   // fromYDelta
        0f    // toYDelta
    )
    animate.duration = duration.toLong()
    // fillAfter keeps the final translation applied after the animation ends.
    animate.fillAfter = true
    startAnimation(animate)
}

fun View.slideDown(
    duration: Int = 1500,
    container: ViewGroup?
) {
    // The distance is the container's height when one is given, otherwise the view's own height.
    // For example, a 300 px container moves the view 300 px down.
    val positionTmp = container?.height?.toFloat() ?: height.toFloat()
    val animate = TranslateAnimation(
        0f,    // fromXDelta
        0f,    // toXDelta
        0f,    // fromYDelta
        positionTmp // toYDelta
    )
    animate.duration = duration.toLong()
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // The view becomes GONE only after the slide finishes, so the movement stays visible.
            visibility = View.GONE
        }
    })
    startAnimation(animate)
}
