// Stand-in for the academic REST API (test code): the endpoints of scholarships, e-materials and podcasts.
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Serves event materials and podcasts, generated or stored files, and scholarships with their
 * registration, participants and payment confirmations. File links are built from the request's
 * own URL by fileUrl, so the app fetches them back from this server. Registration reads a
 * multipart body, keeps the first message for each field, and answers 422 with every failed field;
 * otherwise it inserts a booking and then a participant. A booking's status is worked out on each
 * read by Shapes.status from the current clock and any pending proof. The Shapes extensions below
 * render records into the shared response shapes.
 */
object ScholarshipRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "acara/{slug}/materi/cari") { c -> eventItems(c, "event_materials") },
        Route("GET", "acara/{slug}/podcast/cari") { c -> eventItems(c, "event_podcasts") },
        Route("GET", "files/{kind}/{name}", ::file),
        Route("GET", "v2/beasiswa/cari", ::scholarships),
        Route("GET", "v2/beasiswa/{slug}") { c ->
            c.state.find("scholarships", "slug", c.params["slug"])?.let { ok(shapes(c).scholarshipV2(it)) }
                ?: notFound("Beasiswa")
        },
        Route("GET", "beasiswa/{slug}/informasi", ::informations),
        Route("POST", "v2/beasiswa/{slug}/booking", ::register),
        Route("GET", "profile/me/v2/beasiswa/cari", ::myScholarships),
        Route("GET", "profile/me/v2/beasiswa/{slug}/peserta_beasiswa/{participant_id}", ::participant),
        Route("GET", "profile/me/beasiswa_booking/{id}/konfirmasi", ::confirmations),
        Route("POST", "profile/me/beasiswa_booking/{id}/konfirmasi", ::confirm)
    )

    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private fun shapes(c: Call) = Shapes(c.state, c.user)

    private fun now(): String = LocalDateTime.now().format(TIME)

    /** A file this server serves, e.g. /api/files/materi/600.pdf, on the host the app called. */
    fun fileUrl(c: Call, kind: String, name: String): String =
        c.url.newBuilder().encodedPath("/api/files/$kind/$name").query(null).build().toString()

    // E-materials and podcasts.

    /** PodcastMaterialResponse: an event's materials or podcasts, by keyword, in their order. */
    private fun eventItems(c: Call, collection: String): MockResponse {
        val event = c.state.find("events", "slug", c.params["slug"]) ?: return notFound("Acara")
        val list = c.state.records(collection).filter {
            it.int("id_acara") == event.int("id") && it.str("nama").orEmpty().contains(c.query("kata_kunci"), true)
        }.sortedBy { it.int("posisi") }
        return Page(list, c).run {
            ok(resource(items.rendered { m ->
                JsonObject().apply {
                    copy(m, this, "id", "nama", "jenis", "deskripsi", "posisi", "url")
                    val materi = collection == "event_materials"
                    addProperty("file", if (materi) fileUrl(c, "materi", "${m.int("id")}.pdf") else null)
                    addProperty("audio", if (m.str("jenis") == "audio") fileUrl(c, "podcast", "${m.int("id")}.mp3") else null)
                    add("resource", JsonObject().apply {
                        addProperty("type", "acara"); addProperty("slug", event.str("slug")); addProperty("id", event.int("id"))
                    })
                }
            }))
        }
    }

    /** The files: a material's PDF, a podcast's audio, a participant's CV, a payment proof. */
    private fun file(c: Call): MockResponse {
        val id = c.params["name"].orEmpty().substringBefore('.')
        val bytes: ByteArray = when (c.params["kind"]) {
            "materi" -> c.state.find("event_materials", "id", id)?.let { pdf(it.str("nama").orEmpty()) }
            "podcast" -> c.state.find("event_podcasts", "id", id)?.let { audio(it.str("nama").orEmpty()) }
            "cv" -> c.state.find("scholarship_registrations", "id", id)?.let { p ->
                p.str("cv_data")?.let { Base64.getDecoder().decode(it) } ?: pdf("CV ${p.str("nama")}")
            }
            "konfirmasi" -> c.state.find("scholarship_confirmations", "id", id)?.str("foto_data")?.let { Base64.getDecoder().decode(it) }
            else -> null
        } ?: return notFound("Berkas")
        val type = when (c.params["kind"]) { "podcast" -> "audio/mpeg"; "konfirmasi" -> "image/jpeg"; else -> "application/pdf" }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(Buffer().write(bytes))
    }

    /** A one-page PDF that shows [text]. */
    fun pdf(text: String): ByteArray {
        val content = "BT /F1 18 Tf 72 720 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** An audio file of some kilobytes that carries its title in an ID3 tag. */
    fun audio(title: String): ByteArray =
        ("ID3" + title).toByteArray() + ByteArray(12_000) { (it * 31 + title.length).toByte() }

    // Scholarships.

    /** v2/beasiswa/cari: ScholarshipList, by keyword and date, sorted by urut (tanggal) then riwayat (created_at). */
    private fun scholarships(c: Call): MockResponse {
        var list = c.state.records("scholarships").filter { s ->
            s.str("judul").orEmpty().contains(c.query("kata_kunci"), true) &&
                    (c.query("tanggal").isEmpty() || s.str("tanggal") == c.query("tanggal"))
        }
        list = if (c.query("riwayat") == "terlama") list.sortedBy { it.str("created_at").orEmpty() }
        else list.sortedByDescending { it.str("created_at").orEmpty() }
        list = when (c.query("urut").lowercase()) {
            "asc" -> list.sortedBy { it.str("tanggal").orEmpty() }
            "desc" -> list.sortedByDescending { it.str("tanggal").orEmpty() }
            else -> list
        }
        return Page(list, c).run { ok(resource(items.rendered(shapes(c)::scholarshipV2))) }
    }

    private fun informations(c: Call): MockResponse {
        val s = c.state.find("scholarships", "slug", c.params["slug"]) ?: return notFound("Beasiswa")
        val list = c.state.records("scholarship_informations").filter { it.int("id_beasiswa") == s.int("id") }
            .sortedByDescending { it.str("created_at").orEmpty() }
        return ok(JsonObject().apply { add("data", list.rendered { i -> JsonObject().apply { copy(i, this, "title", "body", "created_at") } }) })
    }

    /**
     * Multipart {slug, nama, email, telepon, cv}: adds a participant and a booking whose amount is
     * the scholarship's fee plus a unique code, payable within a day; a free one is settled at once.
     */
    private fun register(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val s = c.state.find("scholarships", "slug", c.params["slug"]) ?: return notFound("Beasiswa")
        val form = HashMap<String, String>()
        var cvName: String? = null
        var cv: ByteArray? = null
        val boundary = c.request.getHeader("Content-Type")?.substringAfter("boundary=", "").orEmpty()
        if (boundary.isNotEmpty()) MultipartReader(c.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (filename != null) { cvName = filename; cv = part.body.readByteArray() }
                else form[name] = part.body.readUtf8()
            }
        }
        val errors = JsonObject()
        fun refuse(field: String, text: String) { if (!errors.has(field)) errors.add(field, JsonArray().apply { add(text) }) }
        val nama = form["nama"].orEmpty().trim()
        val email = form["email"].orEmpty().trim()
        val telepon = form["telepon"].orEmpty().trim()
        if (nama.isEmpty()) refuse("nama", "The nama field is required.")
        else if (nama.length < 3) refuse("nama", "The nama must be at least 3 characters.")
        if (email.isEmpty()) refuse("email", "The email field is required.")
        else if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) refuse("email", "The email must be a valid email address.")
        if (telepon.isEmpty()) refuse("telepon", "The telepon field is required.")
        if (cv == null) refuse("cv", "The cv field is required.")
        else if (!cvName.orEmpty().endsWith(".pdf", true)) refuse("cv", "The cv must be a file of type: pdf.")
        val mine = c.state.records("scholarship_registrations").filter { it.int("id_beasiswa") == s.int("id") }
        if (mine.any { it.int("id_user") == user.int("id") }) refuse("email", "Kamu sudah terdaftar di beasiswa ini.")
        if (mine.size >= s.int("jumlah")) refuse("nama", "Kuota beasiswa sudah penuh.")
        if (s.str("batas_akhir_daftar").orEmpty() < now()) refuse("nama", "Pendaftaran beasiswa sudah ditutup.")
        if (errors.size() > 0) return json(422, JsonObject().apply {
            addProperty("message", "The given data was invalid."); add("errors", errors)
        })

        val created = now()
        val booking = c.state.insert("scholarship_bookings", JsonObject().apply {
            addProperty("id_beasiswa", s.int("id"))
            addProperty("id_user", user.int("id"))
            addProperty("total_biaya", s.int("biaya"))
            addProperty("status_bayar", if (s.int("biaya") == 0) "1" else "0")
            addProperty("created_at", created)
            addProperty("expired", LocalDateTime.parse(created, TIME).plusDays(1).format(TIME))
        })
        booking.addProperty("fee", if (s.int("biaya") == 0) 0 else 100 + booking.int("id") * 37 % 900)
        val participant = c.state.insert("scholarship_registrations", JsonObject().apply {
            addProperty("id_beasiswa", s.int("id"))
            addProperty("id_user", user.int("id"))
            addProperty("id_booking", booking.int("id"))
            addProperty("nama", nama)
            addProperty("email", email)
            addProperty("telepon", telepon)
            addProperty("cv_name", cvName)
            addProperty("cv_data", Base64.getEncoder().encodeToString(cv))
            addProperty("status_absensi", "0")
            addProperty("status_peserta", "0")
            addProperty("created_at", created)
        })
        participant.addProperty("kode", "BSW-${s.int("id")}-${participant.int("id")}")
        val shapes = shapes(c)
        return json(201, JsonObject().apply {
            addProperty("message", "Pendaftaran beasiswa berhasil")
            add("peserta", JsonObject().apply {
                copy(participant, this, "id", "id_user", "email", "kode", "nama", "note", "status_absensi", "status_peserta", "created_at")
                addProperty("id_beasiswa", s.int("id"))
                addProperty("id_beasiswa_booking", booking.int("id"))
                addProperty("updated_at", created)
                addProperty("cv", fileUrl(c, "cv", "${participant.int("id")}.pdf"))
            })
            add("beasiswa_booking", shapes.bookingData(booking).apply {
                add("beasiswa", shapes.scholarshipV2(s))
                add("created_at", shapes.bookingCreatedAt(booking))
                add("user", shapes.userBrief(user))
                addProperty("total", booking.int("total_biaya") + booking.int("fee"))
            })
        })
    }

    /** ScholarshipPaymentList: the caller's registrations, newest first, by the booking's status. */
    private fun myScholarships(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val shapes = shapes(c)
        val list = c.state.records("scholarship_registrations").filter { p ->
            p.int("id_user") == user.int("id") &&
                    (c.query("status_bayar").isEmpty() || shapes.status(booking(c, p)) == c.query("status_bayar"))
        }.sortedByDescending { it.str("created_at").orEmpty() }
        return Page(list, c).run { ok(resource(items.rendered { shapes.participant(it, c) })) }
    }

    private fun booking(c: Call, participant: JsonObject) =
        c.state.find("scholarship_bookings", "id", participant.int("id_booking"))

    private fun participant(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val p = c.state.find("scholarship_registrations", "id", c.params["participant_id"])
        val s = c.state.find("scholarships", "slug", c.params["slug"])
        if (p == null || s == null || p.int("id_user") != user.int("id") || p.int("id_beasiswa") != s.int("id")) return notFound("Peserta beasiswa")
        return ok(shapes(c).participant(p, c))
    }

    private fun myBooking(c: Call): JsonObject? = c.user?.let { u ->
        c.state.find("scholarship_bookings", "id", c.params["id"])?.takeIf { it.int("id_user") == u.int("id") }
    }

    /** PaymentHistoryV2: the booking's payment confirmations, newest first. */
    private fun confirmations(c: Call): MockResponse {
        if (c.user == null) return unauthenticated()
        val b = myBooking(c) ?: return notFound("Booking")
        val list = c.state.records("scholarship_confirmations").filter { it.int("id_beasiswa_booking") == b.int("id") }
            .sortedByDescending { it.int("id") }
        val shapes = shapes(c)
        return Page(list, c).run {
            ok(resource(items.rendered { k ->
                JsonObject().apply {
                    copy(k, this, "id", "an", "biaya", "nomor_rekening", "note_admin", "status")
                    addProperty("foto", fileUrl(c, "konfirmasi", "${k.int("id")}.jpg"))
                    add("bank", c.state.find("banks", "id", k.int("id_bank"))?.let { bank(it) } ?: JsonNull.INSTANCE)
                    add("beasiswa_booking", shapes.bookingData(b).apply { remove("created_at") })
                }
            }))
        }
    }

    /** ScholarshipBookingConfirmationRequest: a transfer proof for an unpaid booking, pending the admin's check. */
    private fun confirm(c: Call): MockResponse {
        if (c.user == null) return unauthenticated()
        val b = myBooking(c) ?: return notFound("Booking")
        val status = shapes(c).status(b)
        if (status != "0") return message(422, if (status == "1") "Booking sudah lunas" else "Booking sudah kedaluwarsa")
        val body = c.body
        if (body.str("foto").isNullOrEmpty()) return invalid("foto", "The foto field is required.")
        if (c.state.find("admin_accounts", "id", body.str("id_rekening_admin")) == null)
            return invalid("id_rekening_admin", "The selected id rekening admin is invalid.")
        if (c.state.find("banks", "id", body.str("id_bank")) == null) return invalid("id_bank", "The selected id bank is invalid.")
        val account = body.str("nomor_rekening").orEmpty()
        if (account.length < 5 || !account.all { it.isDigit() }) return invalid("nomor_rekening", "The nomor rekening format is invalid.")
        if (body.str("an").orEmpty().length < 3) return invalid("an", "The an must be at least 3 characters.")
        val k = c.state.insert("scholarship_confirmations", JsonObject().apply {
            addProperty("id_beasiswa_booking", b.int("id"))
            addProperty("an", body.str("an"))
            addProperty("biaya", (b.int("total_biaya") + b.int("fee")).toString())
            addProperty("id_bank", body.str("id_bank")?.toIntOrNull())
            addProperty("id_rekening_admin", body.str("id_rekening_admin")?.toIntOrNull())
            addProperty("nomor_rekening", account)
            addProperty("foto_data", body.str("foto")?.replace("\n", ""))
            addProperty("status", "0")
            add("note_admin", JsonNull.INSTANCE)
            addProperty("created_at", now())
        })
        return json(201, JsonObject().apply {
            addProperty("message", "Konfirmasi pembayaran berhasil dikirim")
            add("konfirmasi", JsonObject().apply {
                copy(k, this, "id", "an", "biaya", "nomor_rekening", "status", "created_at")
                addProperty("id_beasiswa_booking", b.int("id"))
                addProperty("foto", fileUrl(c, "konfirmasi", "${k.int("id")}.jpg"))
            })
        })
    }

    private fun bank(b: JsonObject) = JsonObject().apply { copy(b, this, "id", "nama", "kode", "image_url", "active") }

    /** Each record rendered by [f], as a JSON array. */
    private fun List<JsonObject>.rendered(f: (JsonObject) -> JsonObject) = JsonArray().also { a -> forEach { a.add(f(it)) } }

    private fun copy(from: JsonObject, to: JsonObject, vararg keys: String) {
        for (k in keys) to.add(k, from.get(k) ?: JsonNull.INSTANCE)
    }
}

/** v2/beasiswa item: DataScholarshipList (and BeasiswaList), with the caller's registration and bookings. */
fun Shapes.scholarshipV2(s: JsonObject) = scholarship(s).apply {
    add("kategori_ujian", s.get("kategori_ujian") ?: JsonNull.INSTANCE)
    val id = user?.int("id")
    val mine = state.records("scholarship_bookings").filter { it.int("id_beasiswa") == s.int("id") && it.int("id_user") == id }
    addProperty("status_booking", state.records("scholarship_registrations").any { it.int("id_beasiswa") == s.int("id") && it.int("id_user") == id })
    addProperty("jumlah_booking", mine.size)
    addProperty("jumlah_booking_pending", mine.count { status(it) == "0" })
    addProperty("booking_success", mine.count { status(it) == "1" })
}

/** A booking's status: "0" unpaid, "1" paid, "2" expired (unpaid past its deadline with no proof pending). */
fun Shapes.status(b: JsonObject?): String? {
    if (b == null) return null
    val stored = b.str("status_bayar")
    val pending = state.records("scholarship_confirmations").any { it.int("id_beasiswa_booking") == b.int("id") && it.str("status") == "0" }
    val deadline = b.str("expired").orEmpty()
    val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    return if (stored == "0" && !pending && deadline.isNotEmpty() && deadline < now) "2" else stored
}

/** BeasiswaBookingData: amounts, status and the counts of its payment confirmations. */
fun Shapes.bookingData(b: JsonObject) = JsonObject().apply {
    val confirmations = state.records("scholarship_confirmations").filter { it.int("id_beasiswa_booking") == b.int("id") }
    for (k in listOf("id", "id_beasiswa", "id_user", "fee", "total_biaya", "created_at")) add(k, b.get(k) ?: JsonNull.INSTANCE)
    addProperty("event_type", "beasiswa")
    addProperty("jenis_payment", "manual")
    addProperty("jumlah", 1)
    addProperty("konfirmasi_count", confirmations.size)
    addProperty("konfirmasi_pending", confirmations.count { it.str("status") == "0" })
    addProperty("konfirmasi_success", confirmations.count { it.str("status") == "1" })
    addProperty("konfirmasi_fail", confirmations.count { it.str("status") == "2" })
    addProperty("status_bayar", status(b))
    add("status_payment", JsonNull.INSTANCE)
    add("updated_at", b.get("created_at") ?: JsonNull.INSTANCE)
}

/** CreatedAtX {date, diffForHumans, expired}: when the booking was made and its payment deadline. */
fun Shapes.bookingCreatedAt(b: JsonObject?) = JsonObject().apply {
    add("date", b?.get("created_at") ?: JsonNull.INSTANCE)
    add("diffForHumans", createdAt(b?.str("created_at")).get("diffForHumans"))
    add("expired", b?.get("expired") ?: JsonNull.INSTANCE)
}

fun Shapes.userBrief(u: JsonObject?): com.google.gson.JsonElement = if (u == null) JsonNull.INSTANCE else JsonObject().apply {
    for (k in listOf("id", "email", "nama", "telepon", "status_aktif", "member_card")) add(k, u.get(k) ?: JsonNull.INSTANCE)
    add("foto", JsonObject().apply { add("original", u.get("foto")); add("thumb", u.get("foto")) })
}

/** DataScholarship: one registration with its scholarship, booking, CV and ticket code. */
fun Shapes.participant(p: JsonObject, c: Call) = JsonObject().apply {
    val b = state.find("scholarship_bookings", "id", p.int("id_booking"))
    add("beasiswa", state.find("scholarships", "id", p.int("id_beasiswa"))?.let { scholarshipV2(it) } ?: JsonNull.INSTANCE)
    add("beasiswa_booking", b?.let { bookingData(it) } ?: JsonNull.INSTANCE)
    add("created_at", bookingCreatedAt(b))
    addProperty("cv", ScholarshipRoutes.fileUrl(c, "cv", "${p.int("id")}.pdf"))
    for (k in listOf("email", "id", "kode", "nama", "note", "status_absensi", "status_peserta")) add(k, p.get(k) ?: JsonNull.INSTANCE)
    add("user", userBrief(state.user(p.int("id_user"))))
}
