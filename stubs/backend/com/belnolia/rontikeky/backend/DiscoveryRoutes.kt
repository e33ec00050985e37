// Stand-in for the academic REST API (test code): the endpoints of search, people, partners, universities and directory.
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object DiscoveryRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "shortlink.example/{code}", ::expandShortLink),
        Route("GET", "acara/v2_ads/cari", ::eventsWithAds),
        Route("GET", "user/cari", ::users),
        Route("GET", "partner/cari", ::partners),
        Route("GET", "universitas/cari", ::universities)
    )

    private fun shapes(c: Call) = Shapes(c.state, c.user)

    /** [list] rendered item by item (a lambda given to toArray would pick Java's Collection.toArray). */
    private fun render(list: List<JsonObject>, item: (JsonObject) -> JsonObject) = JsonArray().also { a -> list.forEach { a.add(item(it)) } }

    private fun matches(value: String?, keyword: String) = keyword.isEmpty() || value.orEmpty().contains(keyword, true)

    /** Plays the short-link host: the event whose short_url ends in the code, as a redirect to its web page. */
    private fun expandShortLink(c: Call): MockResponse {
        val event = c.state.records("events").firstOrNull { it.str("short_url")?.substringAfterLast('/') == c.params["code"] }
            ?: return notFound("Tautan")
        return MockResponse().setResponseCode(301).setHeader("Location", "https://campus-events.example/event/${event.str("slug")}")
    }

    /**
     * acara/v2/cari's page of events (type "acara") with the sponsored items of the event list
     * (running ads of page type "event") after the page's second event.
     */
    private fun eventsWithAds(c: Call): MockResponse {
        val page = Page(AcademicApi.events(c), c)
        val items = render(page.items) { shapes(c).eventV2(it).apply { addProperty("type", "acara") } }
        val listType = c.state.records("page_types").firstOrNull { it.str("nama") == "event" }?.str("id")
        val today = c.state.today
        val ads = c.state.records("advertisements").filter { a ->
            a.str("page_type") == listType && a.str("tanggal_mulai").orEmpty() <= today && today <= a.str("tanggal_akhir").orEmpty()
        }
        val mixed = JsonArray()
        items.forEachIndexed { i, item ->
            mixed.add(item)
            if (i == 1) ads.forEach { mixed.add(sponsored(c, it)) }
        }
        if (items.size() < 2) ads.forEach { mixed.add(sponsored(c, it)) }
        return ok(JsonObject().apply { add("items", page.paginator(mixed)) })
    }

    /** An ad as a DataEventList item. */
    private fun sponsored(c: Call, a: JsonObject) = JsonObject().apply {
        addProperty("type", "ads")
        for (k in listOf("id", "judul", "action_click", "advertisement_16_9", "advertisement_4_1")) add(k, a.get(k))
        add("partner", JsonObject().apply { add("nama", c.state.find("partners", "id", a.int("id_partner"))?.get("nama")) })
    }

    /**
     * user/cari: UsersResponse and SearchUserResponse, users whose name or e-mail has the keyword
     * (kata_kunci) and, when email is given, whose e-mail is exactly that one.
     */
    private fun users(c: Call): MockResponse {
        val email = c.query("email")
        val list = c.state.records("users").filter {
            (matches(it.str("nama"), c.query("kata_kunci")) || matches(it.str("email"), c.query("kata_kunci"))) &&
                    (email.isEmpty() || it.str("email").equals(email, true))
        }
        return Page(list.sortedBy { it.str("nama") }, c).run {
            ok(resource(render(items) { u ->
                JsonObject().apply {
                    for (k in listOf("id", "nama", "email", "status_aktif", "telepon")) add(k, u.get(k))
                    add("foto", JsonObject().apply { add("original", u.get("foto")); add("thumb", u.get("foto")) })
                }
            }))
        }
    }

    /** partner/cari: PartnerResponse, partners whose name (and e-mail, when given) match. */
    private fun partners(c: Call): MockResponse {
        val list = c.state.records("partners").filter {
            matches(it.str("nama"), c.query("kata_kunci")) && matches(it.str("email"), c.query("email"))
        }
        val sorted = if (c.query("urut") == "desc") list.sortedByDescending { it.str("nama") } else list.sortedBy { it.str("nama") }
        return Page(sorted, c).run { ok(resource(render(items) { shapes(c).partner(it.int("id"))!! })) }
    }

    /**
     * universitas/cari: UniversitiesResponse, PtResponse and CommonApi's list, universities whose name or
     * code match, of the category (any case) when given.
     */
    private fun universities(c: Call): MockResponse {
        val list = c.state.records("universities").filter {
            (matches(it.str("nama"), c.query("kata_kunci")) || matches(it.str("kode"), c.query("kata_kunci"))) &&
                    (c.query("kategori").isEmpty() || it.str("kategori").equals(c.query("kategori"), true))
        }
        val sorted = if (c.query("urut") == "desc") list.sortedByDescending { it.str("nama") } else list.sortedBy { it.str("nama") }
        return Page(sorted, c).run { ok(resource(render(items) { shapes(c).university(it.int("id"))!! })) }
    }
}
