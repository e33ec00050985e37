// Stand-in for the Genpi news partner API (test code): GET ngampooz, which DataManager.getNewsGenpi
// calls through AppModule's @GenpiScope Retrofit. Paths are relative to the base URL's /partner/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object GenpiApi {

    val routes: List<Route> = listOf(
        Route("GET", "ngampooz") { c ->
            val keys = c.state.settings.getAsJsonArray("genpi_keys")?.map { it.asString } ?: emptyList()
            if (c.query("key") !in keys) return@Route error(401, "Invalid partner key")
            val matches = c.state.records("news").filter { n ->
                (c.query("news_id").isEmpty() || n.str("news_id") == c.query("news_id")) &&
                        (c.query("region_url").isEmpty() || n.str("region_url") == c.query("region_url")) &&
                        (c.query("category_url").isEmpty() || n.str("category_url") == c.query("category_url"))
            }.sortedByDescending { it.str("publish").orEmpty() }
            val limit = c.query("limit").toIntOrNull() ?: matches.size
            ok(JsonObject().apply {
                add("items", JsonArray().also { a -> matches.take(limit).forEach { a.add(it.deepCopy()) } })
                addProperty("total_items", matches.size)
            })
        }
    )
}
