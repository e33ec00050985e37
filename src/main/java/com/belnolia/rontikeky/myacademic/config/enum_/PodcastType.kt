/*
 * Distinguishes audio from video podcasts by a lowercase string code.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class PodcastType(val value: String) {
    AUDIO("audio"), VIDEO("video")
}
