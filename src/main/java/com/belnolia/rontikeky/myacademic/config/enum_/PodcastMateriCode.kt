package com.belnolia.rontikeky.myacademic.config.enum_

/**
 * Tells the podcast/material list adapter which kind of item it shows; each code picks an icon.
 */
enum class PodcastMateriCode(val status: Int) {
    PODCAST(1),
    MATERI(2),
    VIDEO(3)
}
