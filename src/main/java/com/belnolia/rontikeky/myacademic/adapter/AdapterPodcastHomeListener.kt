/*
 * Callback interface a podcast list uses to report which DataPodcastUser item was tapped.
 */
package com.belnolia.rontikeky.myacademic.adapter

import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser

interface AdapterPodcastHomeListener {
    fun onClickItem(item:DataPodcastUser)
}
