/*
 * ImageView extensions that load an image with Glide, optionally with a circle crop, rounded
 * corners or blur. Most fall back to placeholder drawables while loading or on error. Nullable
 * parameters fall back to their declared defaults when null is passed, so Java callers and
 * explicit nulls behave alike. The top-level showRoundedImage wraps the extension for callers that
 * pass the view as an argument.
 */
package com.belnolia.rontikeky.helper.ext

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.helper.R

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ImageView.showImageDrawableExt(
        @DrawableRes drawable: Int,
        theme: Resources.Theme? = null
) {
    // A null theme resolves the drawable without theme attributes.
    setImageDrawable(ResourcesCompat.getDrawable(context.resources, drawable, theme))
}

fun ImageView.showCircleImage(
        context: Context,
        imageUrl: String,
) {
    Glide.with(context)
            .load(imageUrl)
            .apply(
                    RequestOptions()
                            .transform(CircleCrop())
                            .placeholder(R.drawable.bg_dark_circle_placeholder)
                            .error(R.drawable.bg_dark_circle_placeholder)
            )
            .into(this)
}

fun ImageView.showAvatarCircleImage(imageUrl: Any) {
    // Memory and disk caches are both skipped, so each call fetches the source again. An avatar
    // changed at the same URL therefore shows up on the next call.
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions.bitmapTransform(CircleCrop())
                .placeholder(R.drawable.circle_profile)
                .error(R.drawable.circle_profile)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
        .into(this)
}

fun ImageView.showRoundedImage(
    context: Context,
    imageUrl: Any,
    radius: Int? = 10,
    placeholderImage: Int? = R.drawable.background_clear_revamp,
    errorImage: Int? = R.drawable.background_clear_revamp

) {
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions.bitmapTransform(RoundedCornersTransformation(radius ?: 10, 0))
                .placeholder(placeholderImage ?: R.drawable.background_clear_revamp)
                .error(errorImage ?: R.drawable.background_clear_revamp)
        )
        .into(this)
}

fun showRoundedImage(imageView: ImageView, context: Context, imageUrl: Any) =
    imageView.showRoundedImage(context, imageUrl)

fun ImageView.showImage(
    context: Context,
    imageUrl: Any,
    placeholderImage: Int? = R.drawable.background_clear_revamp,
    errorImage: Int? = R.drawable.background_clear_revamp
) {
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .placeholder(placeholderImage ?: R.drawable.background_clear_revamp)
                .error(errorImage ?: R.drawable.background_clear_revamp)
        )
        .into(this)
}

fun ImageView.showImageSmall(context: Context, imageUrl: Any) {
    // Loads with Glide defaults only: no placeholder, error drawable or transformation.
    Glide.with(context)
        .load(imageUrl)
        .into(this)
}

fun ImageView.showImageBlur(
    context: Context,
    imageUrl: Any,
    sampling: Int? = 10,
    radius: Int? = 25
) {
    // The application context means the request is not tied to an activity's lifecycle. The image
    // is scaled down by the sampling factor before blurring; for example, 10 shrinks each side to
    // a tenth, then blurs with radius 25.
    Glide.with(context.applicationContext)
        .load(imageUrl)
        .apply(RequestOptions.bitmapTransform(BlurTransformation(radius ?: 25, sampling ?: 10)))
        .into(this)
}
