/*
 * Exposes views from the shared base layouts as Activity extension properties. Each getter calls
 * findViewById on every access, so nothing is cached, and the result depends on the current
 * content view containing that id.
 */
package com.belnolia.rontikeky.core.util

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.core.R

import mehdi.sakout.fancybuttons.FancyButton

// ================= EXTENSIONS ===================

val Activity.baseEmptyLayout: RelativeLayout get() = findViewById(R.id.rl_base_empty)

/**
 * The declared type becomes findViewById's type argument, so a view of a different class under
 * this id fails with a cast error when the property is accessed.
 */
val Activity.baseEmptyMessage: TextView get() = findViewById(R.id.tv_message_empty)

val Activity.baseFailureLayout: RelativeLayout get() = findViewById(R.id.rl_base_failure)

val Activity.baseFailureMessage: TextView get() = findViewById(R.id.tvMessageFailure)

val Activity.baseFailureNetworkLayout: ConstraintLayout get() = findViewById(R.id.rlBaseFailureNetwork)

val Activity.baseFailureNetworkMessage: TextView get() = findViewById(R.id.tvMessageFailureNetwork)

val Activity.btnRefreshNetworkFailure: FancyButton get() = findViewById(R.id.btnRefresh)

val Activity.baseLoadingShimmerLayout: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_container)

val Activity.baseLoadingShimmerCartLayout: ShimmerFrameLayout get() = findViewById(R.id.shimmer_view_container_cart)

val Activity.baseToolbarBack: ImageView get() = findViewById(R.id.iv_back)

val Activity.baseToolbarTitle: TextView get() = findViewById(R.id.tv_header_app_bar)
