// Stand-in for the academic REST API (test code): the endpoints of event detail, booking, reviews, tickets and certificates.
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.time.LocalDateTime

object EventRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "acara/{slug}") { c -> event(c)?.let { ok(Shapes(c.state, c.user).eventDetail(it)) } ?: notFound("Acara") },
        Route("POST", "acara/{slug}/like", ::like),
        Route("POST", "acara/{slug}/booking", ::booking),
        Route("POST", "acara/{slug}/new_booking", ::addToCart),
        Route("GET", "acara/{slug}/review/cari", ::reviews),
        Route("GET", "acara/{slug}/review/rating") { c ->
            val e = event(c) ?: return@Route notFound("Acara")
            ok(JsonObject().apply { add("total", Shapes(c.state, c.user).averageRating(e)) })
        },
        Route("POST", "acara/{slug}/review/v2", ::review),
        Route("GET", "profile/me/tiket_new/cari", ::tickets),
        Route("GET", "profile/me/peserta/acara/{id}") { c ->
            val user = c.user ?: return@Route unauthenticated()
            c.state.find("participants", "id", c.params["id"])?.takeIf { it.int("id_user") == user.int("id") }
                ?.let { ok(Shapes(c.state, user).ticket(it)) } ?: notFound("Tiket")
        },
        Route("GET", "profile/me/booking_acara/{id}/peserta/me/sertifikasi") { c ->
            val user = c.user ?: return@Route unauthenticated()
            val mine = c.state.records("participants").filter { it.int("id_booking") == c.params["id"]?.toIntOrNull() && it.int("id_user") == user.int("id") }
            if (mine.isEmpty()) return@Route notFound("Booking")
            ok(JsonArray().apply {
                mine.forEach { p -> add(JsonObject().apply { addProperty("status", p.str("status_absensi")); add("password", p.get("sertifikat_password")) }) }
            })
        },
        Route("GET", "profile/me/booking_acara/{id}/peserta/{participant}/me/new_sertifikat/download", ::eventCertificate),
        Route("GET", "profile/me/open_class_peserta/{id}/sertifikat/download", ::openClassCertificate)
    )

    private fun event(c: Call) = c.state.find("events", "slug", c.params["slug"])

    private fun now() = LocalDateTime.now().toString().replace('T', ' ').take(19)

    private fun like(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val e = event(c) ?: return notFound("Acara")
        val likes = e.getAsJsonArray("liked_by") ?: JsonArray().also { e.add("liked_by", it) }
        val mine = likes.firstOrNull { it.asInt == user.int("id") }
        if (mine != null) likes.remove(mine) else likes.add(user.int("id"))
        return message(200, if (mine != null) "Batal menyukai acara" else "Berhasil menyukai acara")
    }

    /** Seats taken: participants of bookings that are not failed (status 2). */
    private fun taken(c: Call, e: JsonObject) = Shapes(c.state, null).seatsTaken(e)

    /** BookingRequest {pesertas: [{nama, email, nim, telepon}], jenis, invitation_code}: a booking and one participant each. */
    private fun booking(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val e = event(c) ?: return notFound("Acara")
        val pesertas = c.body.getAsJsonArray("pesertas")?.map { it.asJsonObject }.orEmpty()
        if (pesertas.isEmpty() || pesertas.any { it.str("nama").isNullOrBlank() }) return invalid("nama", "The nama field is required.")
        if (Shapes(c.state, user).registered(e)) return error(422, "Anda sudah terdaftar di acara ini")
        if (taken(c, e) + pesertas.size > e.int("jumlah")) return error(422, "Kuota acara sudah penuh")
        val free = e.int("biaya") == 0
        val booking = c.state.insert("bookings", JsonObject().apply {
            addProperty("id_user", user.int("id")); addProperty("id_acara", e.int("id"))
            addProperty("status_pembayaran", if (free) "1" else "0"); addProperty("jumlah", pesertas.size)
            addProperty("total_biaya", e.int("biaya") * pesertas.size); addProperty("created_at", now())
        })
        var first: JsonObject? = null
        for (p in pesertas) {
            val participant = c.state.insert("participants", JsonObject().apply {
                addProperty("id_booking", booking.int("id")); addProperty("id_user", user.int("id")); addProperty("id_acara", e.int("id"))
                for (k in listOf("nama", "email", "nim", "telepon")) add(k, p.get(k) ?: JsonNull.INSTANCE)
                addProperty("status_absensi", "2"); addProperty("sertifikat_password", ""); addProperty("nomor_sertifikasi", "")
                add("additional_values", JsonArray()); addProperty("created_at", booking.str("created_at"))
            })
            participant.addProperty("kode", "${e.str("slug")!!.take(6).uppercase()}-${participant.int("id")}-${booking.int("id")}")
            if (first == null) first = participant
        }
        return json(201, JsonObject().apply {
            addProperty("message", if (free) "Pendaftaran berhasil" else "Pendaftaran berhasil, silakan lakukan pembayaran")
            add("booking_acara", JsonObject().apply {
                addProperty("id", booking.int("id")); addProperty("jumlah", booking.int("jumlah"))
                addProperty("total_biaya", booking.int("total_biaya")); addProperty("status_bayar", booking.str("status_pembayaran"))
                addProperty("konfirmasi_count", 0); addProperty("konfirmasi_fail", 0); addProperty("konfirmasi_pending", 0)
                addProperty("konfirmasi_success", 0); addProperty("fee", 0)
            })
            add("peserta", JsonObject().apply { addProperty("id", first!!.int("id")) })
        })
    }

    /** acara/{slug}/new_booking: puts one ticket of the event in the caller's cart (at most 4 items). */
    private fun addToCart(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val e = event(c) ?: return notFound("Acara")
        val cart = c.state.records("cart").filter { it.int("id_user") == user.int("id") }
        if (cart.any { it.int("id_acara") == e.int("id") }) return error(422, "Acara sudah ada di keranjang")
        if (cart.size >= 4) return error(422, "Keranjang kamu penuh (maks: 4 item)")
        if (taken(c, e) >= e.int("jumlah")) return error(422, "Kuota acara sudah penuh")
        c.state.insert("cart", JsonObject().apply {
            addProperty("id_user", user.int("id")); addProperty("id_acara", e.int("id")); addProperty("qty", 1)
        })
        return message(201, "Acara berhasil ditambahkan ke keranjang")
    }

    /** Reviews of the event: rating filters, urut asc/desc by updated_at, paginator shape. */
    private fun reviews(c: Call): MockResponse {
        val e = event(c) ?: return notFound("Acara")
        val rating = c.query("rating").toIntOrNull()
        var list = c.state.records("reviews").filter { it.int("id_acara") == e.int("id") && (rating == null || it.int("rating") == rating) }
        list = if (c.query("urut") == "asc") list.sortedBy { it.str("updated_at") } else list.sortedByDescending { it.str("updated_at") }
        val page = Page(list, c)
        return ok(page.paginator(page.items.toArray(Shapes(c.state, c.user)::review)))
    }

    /** acara/{slug}/review/v2 with action check (may the caller review?), create or update. */
    private fun review(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val e = event(c) ?: return notFound("Acara")
        val booking = c.state.records("bookings")
            .firstOrNull { it.int("id_user") == user.int("id") && it.int("id_acara") == e.int("id") && it.str("status_pembayaran") == "1" }
        val mine = c.state.records("reviews").firstOrNull { it.int("id_user") == user.int("id") && it.int("id_acara") == e.int("id") }
        val action = c.body.str("action")
        if (action == "check") return ok(JsonObject().apply {
            add("status", if (booking == null) JsonNull.INSTANCE else com.google.gson.JsonPrimitive(if (mine != null) "1" else "0"))
            add("booking", if (booking == null) JsonNull.INSTANCE else JsonObject().apply {
                add("review", mine?.let { Shapes(c.state, user).review(it) } ?: JsonNull.INSTANCE)
            })
        })
        if (booking == null) return error(403, "Hanya peserta acara yang dapat memberi ulasan")
        val rating = c.body.str("rating")?.toIntOrNull()
        if (rating == null || rating !in 1..5) return invalid("rating", "Rating harus 1 sampai 5")
        val review = when (action) {
            "create" -> if (mine != null) return error(422, "Anda sudah memberi ulasan") else
                c.state.insert("reviews", JsonObject().apply {
                    addProperty("id_acara", e.int("id")); addProperty("id_booking", booking.int("id"))
                    addProperty("id_user", user.int("id")); addProperty("created_at", now())
                })
            "update" -> mine ?: return error(422, "Ulasan belum ada")
            else -> return invalid("action", "The selected action is invalid.")
        }
        review.addProperty("rating", rating)
        review.add("deskripsi", c.body.get("deskripsi") ?: JsonNull.INSTANCE)
        review.addProperty("updated_at", now())
        return message(if (action == "create") 201 else 200, "Ulasan berhasil disimpan")
    }

    /** The caller's tickets (participants), newest first, filtered by payment, presence and materials. */
    private fun tickets(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val s = Shapes(c.state, user)
        var list = c.state.records("participants").filter { p ->
            val booking = c.state.find("bookings", "id", p.int("id_booking"))
            val e = c.state.find("events", "id", p.int("id_acara"))
            p.int("id_user") == user.int("id") && booking != null && e != null &&
                    (c.query("status_bayar").isEmpty() || booking.str("status_pembayaran") == c.query("status_bayar")) &&
                    (c.query("status_absensi").isEmpty() || p.str("status_absensi") == c.query("status_absensi")) &&
                    (c.query("has_materi").isEmpty() || e.bool("has_materi") == (c.query("has_materi") == "true"))
        }
        list = if (c.query("urut") == "asc") list.sortedBy { it.str("created_at") } else list.sortedByDescending { it.str("created_at") }
        val page = Page(list, c)
        return ok(page.paginator(page.items.toArray(s::ticketRow)))
    }

    /** The certificate image: 200 once the event's certificates are up and the participant attended. */
    private fun eventCertificate(c: Call): MockResponse {
        val user = c.user ?: c.state.userByToken(c.query("token")) ?: return unauthenticated()
        val p = c.state.find("participants", "id", c.params["participant"])
            ?.takeIf { it.int("id_user") == user.int("id") && it.str("id_booking") == c.params["id"] } ?: return notFound("Peserta")
        val e = c.state.find("events", "id", p.int("id_acara")) ?: return notFound("Acara")
        if (!e.bool("up_sertifikat")) return error(403, "Sertifikat belum diterbitkan")
        if (p.str("status_absensi") != "1") return error(406, "Sertifikat hanya untuk peserta yang hadir")
        return certificateImage("${p.str("nama")} - ${e.str("judul")} - ${p.str("nomor_sertifikasi")}")
    }

    private fun openClassCertificate(c: Call): MockResponse {
        val user = c.user ?: c.state.userByToken(c.query("token")) ?: return unauthenticated()
        val p = c.state.find("open_class_participants", "id", c.params["id"])?.takeIf { it.int("id_user") == user.int("id") }
            ?: return notFound("Peserta")
        if (!p.bool("sertifikat")) return error(403, "Sertifikat belum diterbitkan")
        if (p.str("status_absensi") != "1") return error(406, "Sertifikat hanya untuk peserta yang hadir")
        val oc = c.state.find("open_classes", "id", p.int("id_open_class"))
        return certificateImage("${user.str("nama")} - ${oc?.str("judul")}")
    }

    /** A 1x1 PNG whose text chunk names the holder, so each certificate's bytes differ. */
    private fun certificateImage(text: String): MockResponse {
        val png = java.io.ByteArrayOutputStream().also { out ->
            val image = java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB)
            javax.imageio.ImageIO.write(image, "png", out)
        }.toByteArray()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
            .setHeader("Content-Disposition", "inline; filename=\"certificate.png\"").setHeader("X-Certificate", text)
            .setBody(Buffer().write(png))
    }
}

// Renderers of the event area's shapes.

private val DAY = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")

private fun dayMonthYear(value: String?): String? = value?.take(10)?.let { runCatching { java.time.LocalDate.parse(it).format(DAY) }.getOrNull() }

internal fun Shapes.seatsTaken(e: JsonObject) =
    bookings(e).filter { it.str("status_pembayaran") != "2" }.sumOf { b -> b.int("jumlah").takeIf { it > 0 } ?: 1 }

private fun Shapes.myBookings(e: JsonObject) = if (user == null) emptyList() else bookings(e).filter { it.int("id_user") == user.int("id") }

/** acara/{slug}: DataEvent, dates as dd-MM-yyyy and the caller's booking, cart and like state. */
fun Shapes.eventDetail(e: JsonObject) = JsonObject().apply {
    copy(e, this, "id", "judul", "slug", "short_url", "deskripsi", "tempat", "jam_mulai", "jam_akhir", "lokasi", "alamat",
        "biaya", "jumlah", "jumlah_ots", "jenis", "jenis_topic", "organize", "status_aktif", "nomor_sertifikasi", "created_at")
    addProperty("tanggal", dayMonthYear(e.str("tanggal")))
    add("batas_akhir_daftar", JsonObject().apply {
        addProperty("tanggal", dayMonthYear(e.str("batas_akhir_daftar"))); addProperty("jam", time(e.str("batas_akhir_daftar")).take(5))
    })
    add("foto", JsonObject().apply { add("original", e.get("image_url")); add("thumb", e.get("image_url")) })
    addProperty("liked", liked(e).toString())
    addProperty("liked_total", e.ids("liked_by").size)
    add("kategori", or(categoryById(e.int("id_kategori"))))
    add("provinsi", or(province(e.int("id_provinsi"))))
    add("universitas", or(university(e.int("id_universitas"))))
    val organizer = state.find("partners", "id", e.int("id_partner"))
    add("event_organizer", if (organizer == null) JsonNull.INSTANCE else JsonObject().apply {
        add("partner", partner(organizer.int("id"))); copy(organizer, this, "telepon")
    })
    addProperty("jumlah_peserta_terdaftar_cart", seatsTaken(e).toString())
    val mine = myBookings(e)
    addProperty("booking_success", mine.count { it.str("status_pembayaran") == "1" })
    addProperty("jumlah_booking", mine.count { it.str("status_pembayaran") != "2" })
    addProperty("jumlah_booking_pending", mine.count { it.str("status_pembayaran") == "0" })
    addProperty("status_daftar", if (registered(e)) 1 else 0)
    addProperty("is_booking", registered(e).toString())
    add("status_pembayaran", mine.maxByOrNull { it.int("id") }?.get("status_pembayaran") ?: JsonNull.INSTANCE)
    addProperty("in_cart", (user != null && state.records("cart")
        .any { it.int("id_user") == user.int("id") && it.int("id_acara") == e.int("id") }).toString())
}

/** The ticket's event (data.ticket.Acara): dates as yyyy-MM-dd HH:mm:ss. */
internal fun Shapes.ticketEvent(e: JsonObject) = JsonObject().apply {
    copy(e, this, "id", "judul", "slug", "short_url", "deskripsi", "tempat", "jam_mulai", "jam_akhir", "lokasi", "alamat",
        "biaya", "jumlah", "jumlah_ots", "jenis", "jenis_topic", "organize", "status_aktif", "nomor_sertifikasi", "image_url",
        "id_kategori", "id_provinsi", "created_at", "updated_at", "up_sertifikat", "batas_akhir_daftar")
    addProperty("tanggal", "${e.str("tanggal")} 00:00:00")
    addProperty("is_publish", if (e.bool("up_sertifikat")) "1" else "0")
    addProperty("jumlah_peserta_terdaftar", seatsTaken(e).toString())
    addProperty("passed", if (passed(e)) "1" else "0")
    addProperty("liked", liked(e))
    addProperty("liked_total", e.ids("liked_by").size)
    add("kategori", or(categoryById(e.int("id_kategori"))))
}

private fun Shapes.userShape(u: JsonObject?) = if (u == null) JsonNull.INSTANCE else JsonObject().apply {
    copy(u, this, "id", "nama", "email", "telepon", "nomor_induk", "status_aktif")
    add("avatar_url", u.get("foto"))
}

private fun Shapes.detailBooking(p: JsonObject, e: JsonObject) = JsonObject().apply {
    addProperty("id", p.int("id_booking")); addProperty("id_acara", e.int("id")); addProperty("id_booking_acara", p.int("id_booking"))
    addProperty("id_user", p.int("id_user")); addProperty("is_expired", passed(e))
    add("detailable", ticketEvent(e)); add("created_at", p.get("created_at")); add("updated_at", p.get("created_at"))
    add("user", userShape(state.user(p.int("id_user"))))
}

/** tiket_new/cari item (data.ticket.TicketEvent): one participant of the caller. */
fun Shapes.ticketRow(p: JsonObject) = JsonObject().apply {
    val e = state.find("events", "id", p.int("id_acara"))!!
    addProperty("id", p.int("id")); addProperty("id_booking_acara", p.int("id_booking"))
    add("status_absensi_v2", p.get("status_absensi")); add("status_absensi_v2_message", JsonNull.INSTANCE)
    add("detail_booking", detailBooking(p, e))
    add("booking_acara", JsonObject().apply {
        addProperty("id", p.int("id_booking")); addProperty("id_user", p.int("id_user")); addProperty("id_acara", e.str("id"))
        add("status_bayar", state.find("bookings", "id", p.int("id_booking"))?.get("status_pembayaran")); add("acara", ticketEvent(e))
    })
}

/** profile/me/peserta/acara/{id}: TicketEventData, with the additional fields' answers. */
fun Shapes.ticket(p: JsonObject) = JsonObject().apply {
    val e = state.find("events", "id", p.int("id_acara"))!!
    copy(p, this, "id", "id_user", "nama", "email", "nim", "kode", "nomor_sertifikasi", "status_absensi", "created_at")
    addProperty("id_booking_acara", p.int("id_booking"))
    add("password", p.get("sertifikat_password"))
    add("status_absensi_v2", p.get("status_absensi")); add("status_absensi_v2_message", JsonNull.INSTANCE)
    add("updated_at", p.get("created_at"))
    add("booking_acara", JsonObject().apply { addProperty("id", p.int("id_booking")); add("acara", ticketEvent(e)) })
    add("detail_booking", detailBooking(p, e))
    val fields = e.getAsJsonArray("additionals")?.map { it.asJsonObject }.orEmpty()
    add("peserta_additional", JsonArray().apply {
        p.getAsJsonArray("additional_values")?.map { it.asJsonObject }?.forEach { v ->
            val f = fields.firstOrNull { it.int("id") == v.int("id_additional") } ?: return@forEach
            add(JsonObject().apply {
                add("additional", JsonObject().apply { copy(f, this, "id", "attribut", "display_name"); addProperty("id_acara", e.int("id")) })
                add("value_additional", v.get("value"))
            })
        }
    })
}

/** A review (DataReview) with its author. */
fun Shapes.review(r: JsonObject) = JsonObject().apply {
    copy(r, this, "id", "id_acara", "id_user", "deskripsi", "created_at", "updated_at")
    addProperty("id_booking_acara", r.int("id_booking"))
    addProperty("rating", r.int("rating").toString())
    val author = state.user(r.int("id_user"))
    add("user", JsonObject().apply {
        addProperty("id", r.int("id_user")); add("nama", author?.get("nama") ?: r.get("reviewer")); add("avatar_url", author?.get("foto"))
    })
}

/** The average rating as "4.5", or null without reviews. */
fun Shapes.averageRating(e: JsonObject) = state.records("reviews").filter { it.int("id_acara") == e.int("id") }
    .map { it.int("rating") }.takeIf { it.isNotEmpty() }
    ?.let { com.google.gson.JsonPrimitive(String.format(java.util.Locale.US, "%.1f", it.average())) } ?: JsonNull.INSTANCE
