/*
 * Data binding adapters that let layouts load an image URL through Glide by setting android:image
 * or android:imageRounded. The same clear drawable shows while loading and on failure.
 */
package com.belnolia.rontikeky.helper.ext

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.helper.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@BindingAdapter("android:imageRounded")
fun ImageView.showRoundedImageBinding(imageUrl: String) {
    // Corners are rounded with radius 10 and zero margin before the image is displayed.
    Glide.with(context)
            .load(imageUrl)
            .apply(
                    RequestOptions.bitmapTransform(RoundedCornersTransformation(10, 0))
                            .placeholder(R.drawable.background_clear_revamp)
                            .error(R.drawable.background_clear_revamp)
            )
            .into(this)
}


@BindingAdapter("android:image")
fun ImageView.showImageBinding(imageUrl: String){
    // Same load as the rounded variant, with no transformation applied.
    Glide.with(context)
            .load(imageUrl)
            .apply(
                    RequestOptions()
                            .placeholder(R.drawable.background_clear_revamp)
                            .error(R.drawable.background_clear_revamp)
            )
            .into(this)
}
