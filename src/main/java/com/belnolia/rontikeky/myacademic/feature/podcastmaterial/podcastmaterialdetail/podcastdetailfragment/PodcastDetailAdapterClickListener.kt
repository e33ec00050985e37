/*
 * Callback an adapter uses to hand the tapped podcast material item to its host.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.podcastdetailfragment

import com.belnolia.rontikeky.myacademic.model.podcastdetail.DataPodcastMaterialDetail

interface PodcastDetailAdapterClickListener {
    fun onClick(get: DataPodcastMaterialDetail)
}
