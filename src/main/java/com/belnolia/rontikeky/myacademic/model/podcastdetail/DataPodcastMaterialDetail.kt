package com.belnolia.rontikeky.myacademic.model.podcastdetail

import com.belnolia.rontikeky.myacademic.response.PodcastMaterialResponse

/**
 * One podcast or material item (nama, jenis, audio, url, file, deskripsi) of PodcastMaterialResponse.
 */
typealias DataPodcastMaterialDetail = PodcastMaterialResponse.Data
