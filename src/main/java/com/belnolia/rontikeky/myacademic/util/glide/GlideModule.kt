/*
 * Subclasses Glide's AppGlideModule but overrides nothing, so every inherited default stays in
 * effect.
 */
package com.belnolia.rontikeky.myacademic.util.glide

import com.bumptech.glide.module.AppGlideModule

class GlideModule : AppGlideModule() {
}
