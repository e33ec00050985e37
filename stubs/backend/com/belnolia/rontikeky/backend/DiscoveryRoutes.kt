// Stand-in for the academic REST API (test code): the endpoints of search, people, partners, universities and directory (issue 16).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import okhttp3.mockwebserver.MockResponse

object DiscoveryRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "shortlink.example/{code}", ::expandShortLink)
    )

    /** Plays the short-link host: the event whose short_url ends in the code, as a redirect to its web page. */
    private fun expandShortLink(c: Call): MockResponse {
        val event = c.state.records("events").firstOrNull { it.str("short_url")?.substringAfterLast('/') == c.params["code"] }
            ?: return notFound("Tautan")
        return MockResponse().setResponseCode(301).setHeader("Location", "https://campus-events.example/event/${event.str("slug")}")
    }
}
