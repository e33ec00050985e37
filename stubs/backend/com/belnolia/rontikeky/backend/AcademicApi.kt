// Stand-in for the academic REST API (test code): the endpoints the app calls at start — splash
// (BasicApi), main screen (MainPresenter) and home tab (HomePresenter via DataManager/AcademicClient).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object AcademicApi {

    val routes: List<Route> = listOf(
        Route("GET", "info/android/update") { ok(it.state.android.deepCopy()) },
        Route("GET", "limakosong", ::limakosong),
        Route("GET", "kategori", ::categories),
        Route("GET", "kategori/cari", ::categories),
        Route("GET", "acara/cari") { c -> page(c, events(c)).run { ok(resource(items.toArray(shapes(c)::eventV1))) } },
        Route("GET", "acara/v2/cari") { c ->
            page(c, events(c)).run { ok(JsonObject().apply { add("items", paginator(items.toArray(shapes(c)::eventV2))) }) }
        },
        Route("GET", "open_class/cari", ::openClasses),
        Route("GET", "beasiswa/cari") { c -> page(c, scholarships(c)).run { ok(resource(items.toArray(shapes(c)::scholarship))) } },
        Route("GET", "beasiswa/{slug}") { c ->
            c.state.find("scholarships", "slug", c.params["slug"])?.let { ok(shapes(c).scholarship(it)) } ?: notFound("Beasiswa")
        },
        Route("GET", "podcast_user/cari", ::userPodcasts),
        Route("GET", "advertisement/cari", ::advertisements),
        Route("POST", "advertisement/count", ::countAdvertisement),
        Route("GET", "profile/me") { c -> c.user?.let { ok(shapes(c).profile(it)) } ?: unauthenticated() },
        Route("GET", "profile/me/notification/count") { c ->
            count(c) { u -> c.state.records("notifications").count { it.int("id_user") == u && !it.bool("read") } }
        },
        Route("GET", "profile/me/cart/count") { c ->
            count(c) { u -> c.state.records("cart").count { it.int("id_user") == u } }
        },
        Route("GET", "profile/me/booking_acara/count") { c ->
            // Unfinished bookings: status_pembayaran "0" (1 paid, 2 failed or expired).
            count(c) { u -> c.state.records("bookings").count { it.int("id_user") == u && it.str("status_pembayaran") == "0" } }
        },
        Route("POST", "profile/me/firebase/token", ::updateFirebaseToken),
        Route("POST", "profile/me/v2/live_location", ::updateLiveLocation)
    )

    private fun shapes(c: Call) = Shapes(c.state, c.user)

    private fun page(c: Call, all: List<JsonObject>) = Page(all, c)

    private fun contains(value: String?, keyword: String) = keyword.isEmpty() || value.orEmpty().contains(keyword, true)

    /** urut sorts by tanggal (asc/desc); otherwise riwayat by created_at, newest first unless "terlama". */
    private fun sorted(c: Call, list: List<JsonObject>): List<JsonObject> = when (c.query("urut").lowercase()) {
        "asc" -> list.sortedBy { it.str("tanggal").orEmpty() }
        "desc" -> list.sortedByDescending { it.str("tanggal").orEmpty() }
        else -> if (c.query("riwayat") == "terlama") list.sortedBy { it.str("created_at").orEmpty() }
        else list.sortedByDescending { it.str("created_at").orEmpty() }
    }

    private fun limakosong(c: Call): MockResponse {
        val code = c.state.limakosongStatus
        return message(code, reason(code))
    }

    private fun categories(c: Call): MockResponse =
        page(c, c.state.records("categories")).run { ok(resource(items.toArray(shapes(c)::category))) }

    /** Filters of acara/cari and acara/v2/cari (topic 0: any); has_podcast/has_materi are getPodcastMateriEventRx's. */
    internal fun events(c: Call): List<JsonObject> {
        val category = c.query("kategori")
        val price = c.query("biaya")
        val list = c.state.records("events").filter { e ->
            e.int("is_publish") == 1 &&
                    contains(e.str("judul"), c.query("kata_kunci")) &&
                    (c.query("jenis").isEmpty() || e.str("jenis").equals(c.query("jenis"), true)) &&
                    (category.isEmpty() || e.str("id_kategori") == category ||
                            c.state.find("categories", "id", e.int("id_kategori"))?.str("slug") == category) &&
                    (price.isEmpty() || (price == "gratis" || price == "0") == (e.int("biaya") == 0)) &&
                    (c.query("topic").isEmpty() || c.query("topic") == "0" || e.str("jenis_topic") == c.query("topic")) &&
                    (c.query("universitas").isEmpty() || e.str("id_universitas") == c.query("universitas")) &&
                    (c.query("partner").isEmpty() || e.str("id_partner") == c.query("partner")) &&
                    (c.query("internal") != "false" || !e.bool("internal")) &&
                    (c.query("status_aktif").isEmpty() || e.str("status_aktif") == c.query("status_aktif")) &&
                    (c.query("has_podcast") != "true" || e.bool("has_podcast")) &&
                    (c.query("has_materi") != "true" || e.bool("has_materi"))
        }
        return sorted(c, list)
    }

    /** open_class/cari answers both app shapes: the paginator keys plus links and meta. */
    private fun openClasses(c: Call): MockResponse {
        val min = c.query("biaya_min").toIntOrNull()
        val max = c.query("biaya_max").toIntOrNull()
        val list = c.state.records("open_classes").filter { o ->
            contains(o.str("judul"), c.query("kata_kunci")) &&
                    (c.query("status_aktif").isEmpty() || o.str("status_aktif") == c.query("status_aktif")) &&
                    (c.query("provinsi").isEmpty() || o.str("id_provinsi") == c.query("provinsi")) &&
                    (min == null || o.int("biaya") >= min) && (max == null || o.int("biaya") <= max)
        }
        val page = page(c, sorted(c, list))
        return ok(page.paginator(page.items.toArray(shapes(c)::openClassDetail)).apply {
            add("links", page.links())
            add("meta", page.meta())
        })
    }

    private fun scholarships(c: Call): List<JsonObject> = sorted(c, c.state.records("scholarships").filter { s ->
        contains(s.str("judul"), c.query("kata_kunci")) &&
                (c.query("tanggal").isEmpty() || s.str("tanggal") == c.query("tanggal"))
    })

    private fun userPodcasts(c: Call): MockResponse {
        val list = c.state.records("user_podcasts").filter { p ->
            contains(p.str("nama"), c.query("keyword")) &&
                    (c.query("jenis").isEmpty() || p.str("jenis") == c.query("jenis")) &&
                    (c.query("user").isEmpty() || p.str("id_user") == c.query("user"))
        }.sortedByDescending { it.int("id") }
        return page(c, list).run { ok(resource(items.toArray(shapes(c)::userPodcast))) }
    }

    /** Ads of the page type (AdvertisementType: 1 checkout, 2 home, 4 ticket) running today. */
    private fun advertisements(c: Call): MockResponse {
        val today = c.state.today
        val list = c.state.records("advertisements").filter { a ->
            a.str("page_type") == c.query("page_type") &&
                    a.str("tanggal_mulai").orEmpty() <= today && today <= a.str("tanggal_akhir").orEmpty()
        }
        return ok(JsonObject().apply { add("data", list.toArray(shapes(c)::advertisement)) })
    }

    /** AdvertisementPostRequest {id, type}: counts a view or a click. */
    private fun countAdvertisement(c: Call): MockResponse {
        val ad = c.state.find("advertisements", "id", c.body.str("id")) ?: return notFound("Iklan")
        val key = when (c.body.str("type")) {
            "view" -> "total_view"
            "click" -> "total_click"
            else -> return invalid("type", "The selected type is invalid.")
        }
        ad.addProperty(key, ad.int(key) + 1)
        return message(200, "Berhasil")
    }

    private fun count(c: Call, of: (Int) -> Int): MockResponse {
        val user = c.user ?: return unauthenticated()
        return ok(JsonObject().apply { addProperty("count", of(user.int("id"))) })
    }

    private fun updateFirebaseToken(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val token = c.body.str("token")
        if (token.isNullOrEmpty()) return invalid("token", "The token field is required.")
        user.addProperty("firebase_token", token)
        return message(201, "Token firebase berhasil diperbarui")
    }

    /** Keeps the posted location on the user; count is how many users share a live location. */
    private fun updateLiveLocation(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        user.add("live_location", c.body)
        val sharing = c.state.records("users").count { it.get("live_location")?.isJsonObject == true }
        return ok(JsonObject().apply {
            addProperty("message", "Lokasi berhasil diperbarui")
            addProperty("count", sharing)
        })
    }
}
