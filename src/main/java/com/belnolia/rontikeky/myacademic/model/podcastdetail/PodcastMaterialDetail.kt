package com.belnolia.rontikeky.myacademic.model.podcastdetail

import com.belnolia.rontikeky.myacademic.response.PodcastMaterialResponse

/**
 * The podcast and material lists of an event are the paged list in PodcastMaterialResponse; this
 * name joins it.
 */
typealias PodcastMaterialDetail = PodcastMaterialResponse
