package com.belnolia.rontikeky.core.activity

import android.os.Bundle
import com.belnolia.rontikeky.core.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_full_screen_image.*

/**
 * Shows the image whose URL comes in the "img_booking_key" extra over the whole screen.
 */
class FullScreenImageActivity : BaseCoreNonDaggerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)

        Glide.with(this)
            .load(intent.getStringExtra("img_booking_key"))
            .into(iv_full_screen_image)
    }
}
