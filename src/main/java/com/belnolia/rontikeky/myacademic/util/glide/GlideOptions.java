package com.belnolia.rontikeky.myacademic.util.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type that GlideRequests keeps as its default options. No extension
 * options are added, so it adds nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
