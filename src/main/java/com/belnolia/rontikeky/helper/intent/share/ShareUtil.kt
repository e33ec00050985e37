/*
 * Turns ShareParams into a send Intent whose text comes from ShareHelper, and chooses the link to
 * share, which is the short URL when one is given or else a path built from the feature type and
 * slug.
 */
package com.belnolia.rontikeky.helper.intent.share

import android.content.Intent

import com.belnolia.rontikeky.helper.formatter.ShareHelper

fun shareContent(params: ShareParams): Intent {
    val title = params.title.orEmpty()
    val content = params.content.orEmpty()
    val shareHelper = ShareHelper.shareHelper(title, content, params.shareLink)

    return Intent(params.action).apply {
        type = params.type
        // The subject gets the raw title, so it stays null when the title is null, while the text
        // was built from its empty-string form.
        putExtra(Intent.EXTRA_SUBJECT, params.title)
        putExtra(Intent.EXTRA_TEXT, shareHelper)
    }
}

@JvmName("shareContentOf")
fun ShareParams.shareContent(): Intent = shareContent(this)

/**
 * For example, a null shortUrl with featureType "event" and slug "abc" gives the fixed host
 * followed by /event/abc.
 */
fun getShareLink(featureType: String, slug: String, shortUrl: String?) = shortUrl
    ?: "https://share-host.example/${featureType}/${slug}"
