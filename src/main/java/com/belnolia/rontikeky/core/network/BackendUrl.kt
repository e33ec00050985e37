package com.belnolia.rontikeky.core.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The one setting that moves every REST base URL of the app to another server: with the system
 * property `app.backend` set (e.g. `http://127.0.0.1:8080/`), a URL keeps its path and query on that
 * server; without it the URL stays as written.
 */
object BackendUrl {

    const val PROPERTY = "app.backend"

    @JvmStatic
    fun of(url: String): String {
        val backend = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return url
        return url.toHttpUrl().newBuilder()
            .scheme(backend.scheme)
            .host(backend.host)
            .port(backend.port)
            .build()
            .toString()
    }
}
