/*
 * Callback that passes a single tapped podcast material detail item to its handler.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.materialdetailfragment

import com.belnolia.rontikeky.myacademic.model.podcastdetail.DataPodcastMaterialDetail

interface MaterialDetailAdapterClickListener {
    fun onClickItem(get: DataPodcastMaterialDetail)
}
