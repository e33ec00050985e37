// Stand-in for the academic REST API (test code): the endpoints of open classes.
// Paths are relative to the base URL's /api/.
//
// State: open_classes (seed), open_class_bookings {id_open_class, id_user, kode, jumlah, fee,
// total_biaya, status_bayar "0" unpaid / "1" paid / "2" failed or expired, konfirmasi_count,
// expired_at}, open_class_participants {id_booking, id_open_class, id_user, nama, email, telepon,
// kode (the ticket's QR), status_absensi}, open_class_confirmations (transfer proofs, status "0"
// waiting / "1" accepted / "2" rejected), open_class_reports, lecturers, banks, notifications.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

object OpenClassRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "open_class/{slug}", ::detail),
        Route("POST", "open_class/{slug}/like", ::like),
        Route("GET", "open_class/{slug}/like", ::likedByMe),
        Route("GET", "open_class/{slug}/report/cari", ::reports),
        Route("PUT", "open_class/{slug}/report", ::report),
        Route("POST", "open_class/{slug}/booking", ::book),
        Route("GET", "provinsi/cari", ::provinces),
        Route("GET", "bank") { c -> ok(JsonObject().apply { add("data", c.state.records("banks").toArray(::bank)) }) },
        Route("GET", "profile/me/booking_open_class/cari", ::bookings),
        Route("GET", "profile/me/booking_open_class/{id_booking}", ::booking),
        Route("POST", "profile/me/booking_open_class/{id_booking}/konfirmasi", ::confirm),
        Route("GET", "profile/me/booking_open_class/{id_booking}/konfirmasi", ::confirmations),
        Route("GET", "profile/me/peserta/open_class/cari", ::tickets),
        Route("GET", "profile/me/peserta/open_class/{id_booking}", ::ticket),
        Route("GET", "profile/me/open_class/cari", ::myClasses),
        Route("POST", "profile/me/open_class/absensi", ::presence),
        Route("POST", "profile/me/open_class", ::create),
        Route("GET", "profile/me/open_class/{slug}", ::myClass),
        Route("PATCH", "profile/me/open_class/{slug}", ::update),
        Route("GET", "profile/me/open_class/{slug}/peserta/cari", ::participants),
        Route("GET", "profile/me/pengajar", ::lecturer),
        Route("POST", "profile/me/pengajar", ::registerLecturer)
    )

    private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private fun now(): String = LocalDateTime.now().format(STAMP)

    private fun shapes(c: Call) = Shapes(c.state, c.user)

    private fun klass(c: Call): JsonObject? = c.state.find("open_classes", "slug", c.params["slug"])

    private fun created(body: JsonElement): MockResponse = json(201, body)

    private fun messageWith(text: String, key: String, value: JsonElement) = JsonObject().apply {
        addProperty("message", text)
        add(key, value)
    }

    private fun blank(body: JsonObject, key: String) = body.str(key).isNullOrBlank()

    // Open classes as the user sees them.

    /** open_class/{slug}: DataOpenClassV2 with counts and the caller's booking state. */
    private fun detail(c: Call): MockResponse = klass(c)?.let { ok(shapes(c).openClassDetail(it)) } ?: notFound("Kelas")

    /** Likes or unlikes: the caller joins or leaves liked_by. */
    private fun like(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val o = klass(c) ?: return notFound("Kelas")
        val likes = o.getAsJsonArray("liked_by") ?: JsonArray().also { o.add("liked_by", it) }
        val mine = likes.firstOrNull { it.asInt == user.int("id") }
        if (mine == null) likes.add(user.int("id")) else likes.remove(mine)
        return message(200, if (mine == null) "Kelas disukai" else "Batal menyukai kelas")
    }

    private fun likedByMe(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val o = klass(c) ?: return notFound("Kelas")
        return ok(JsonObject().apply { addProperty("liked", shapes(c).liked(o)) })
    }

    /** The class's reports, of one user when ?user= is given. */
    private fun reports(c: Call): MockResponse {
        val o = klass(c) ?: return notFound("Kelas")
        val list = c.state.records("open_class_reports").filter {
            it.int("id_open_class") == o.int("id") && (c.query("user").isEmpty() || it.str("id_user") == c.query("user"))
        }.sortedByDescending { it.str("created_at").orEmpty() }
        return Page(list, c).run { ok(paginator(items.toArray(::report))) }
    }

    /** OpenClassReportRequest {title, body}: one report per user and class, sent again it is replaced. */
    private fun report(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val o = klass(c) ?: return notFound("Kelas")
        val title = c.body.str("title").orEmpty().trim()
        val text = c.body.str("body").orEmpty().trim()
        if (title.length !in 5..50) return invalid("title", "Judul laporan harus 5 sampai 50 karakter.")
        if (text.length < 5) return invalid("body", "Isi laporan minimal 5 karakter.")
        val record = c.state.records("open_class_reports")
            .firstOrNull { it.int("id_open_class") == o.int("id") && it.int("id_user") == user.int("id") }
            ?: c.state.insert("open_class_reports", JsonObject().apply {
                addProperty("id_open_class", o.int("id"))
                addProperty("id_user", user.int("id"))
                addProperty("created_at", now())
            })
        record.addProperty("title", title)
        record.addProperty("body", text)
        record.addProperty("updated_at", now())
        return ok(messageWith("Laporan berhasil dikirim", "report", report(record)))
    }

    private fun report(r: JsonObject) = JsonObject().apply {
        copyKeys(r, this, "id", "id_open_class", "id_user", "title", "body", "created_at", "updated_at")
    }

    /**
     * OpenClassBookingRequest {pesertas: [{email, nama, telepon}]}: a booking with one participant
     * (ticket) each. A free class is paid at once; a paid one waits for a transfer of total + a
     * unique code before a deadline a day away.
     */
    private fun book(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val o = klass(c) ?: return notFound("Kelas")
        val pesertas = c.body.getAsJsonArray("pesertas")?.map { it.asJsonObject }.orEmpty()
        if (pesertas.isEmpty()) return invalid("nama", "Data peserta wajib diisi.")
        pesertas.firstOrNull { blank(it, "nama") }?.let { return invalid("nama", "Nama peserta wajib diisi.") }
        pesertas.firstOrNull { blank(it, "email") }?.let { return invalid("email", "Email peserta wajib diisi.") }
        val taken = activeParticipants(c.state, o).map { it.str("email").orEmpty().lowercase() }
        pesertas.firstOrNull { it.str("email").orEmpty().lowercase() in taken }?.let {
            return invalid("email", "Email ${it.str("email")} sudah terdaftar di kelas ini.")
        }
        if (o.str("batas_akhir_daftar").orEmpty() < now()) return invalid("batas_akhir_daftar", "Pendaftaran kelas sudah ditutup.")
        if (o.int("jumlah") > 0 && taken.size + pesertas.size > o.int("jumlah")) return invalid("jumlah", "Kuota kelas sudah penuh.")

        val free = o.int("biaya") == 0
        val stamp = now()
        val booking = c.state.insert("open_class_bookings", JsonObject().apply {
            addProperty("id_open_class", o.int("id"))
            addProperty("id_user", user.int("id"))
            addProperty("jenis", if (free) "gratis" else "berbayar")
            addProperty("jumlah", pesertas.size)
            addProperty("total_biaya", o.int("biaya") * pesertas.size)
            addProperty("status_bayar", if (free) "1" else "0")
            addProperty("konfirmasi_count", 0)
            addProperty("expired_at", LocalDateTime.now().plusDays(1).format(STAMP))
            addProperty("created_at", stamp)
            addProperty("updated_at", stamp)
        })
        booking.addProperty("kode", "OC-${booking.int("id")}")
        booking.addProperty("fee", if (free) 0 else 100 + booking.int("id") * 37 % 900)
        for (p in pesertas) c.state.insert("open_class_participants", JsonObject().apply {
            addProperty("id_booking", booking.int("id"))
            addProperty("id_open_class", o.int("id"))
            addProperty("id_user", user.int("id"))
            for (k in listOf("nama", "email", "telepon")) add(k, p.get(k))
            addProperty("kode", UUID.randomUUID().toString())
            addProperty("status_absensi", "0")
            add("nomor_sertifikat", JsonNull.INSTANCE)
            addProperty("created_at", stamp)
            addProperty("updated_at", stamp)
        })
        if (!free) c.state.insert("notifications", JsonObject().apply {
            addProperty("id_user", user.int("id"))
            addProperty("type", OPEN_CLASS_BOOKING)
            addProperty("id_open_class_booking", booking.int("id"))
            addProperty("message", "Segera selesaikan pembayaran ${o.str("judul")}")
            addProperty("read", false)
            addProperty("created_at", stamp)
        })
        return created(messageWith("Pendaftaran kelas berhasil", "booking", bookingShape(c.state, booking)))
    }

    private fun provinces(c: Call): MockResponse = Page(c.state.records("provinces"), c).run {
        ok(resource(items.each { p -> JsonObject().apply { copyKeys(p, this, "id", "nama") } }))
    }

    // Bills, transfer proofs and tickets.

    private fun bank(b: JsonObject) = JsonObject().apply { copyKeys(b, this, "id", "nama", "kode", "image_url") }

    private fun myBooking(c: Call): JsonObject? = c.state.find("open_class_bookings", "id", c.params["id_booking"])
        ?.takeIf { it.int("id_user") == c.user?.int("id") }?.also { expire(it) }

    private fun bookings(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val list = c.state.records("open_class_bookings").filter { it.int("id_user") == user.int("id") }
            .onEach { expire(it) }
            .filter { c.query("status_bayar").isEmpty() || it.str("status_bayar") == c.query("status_bayar") }
            .sortedByDescending { it.str("created_at").orEmpty() }
        return Page(list, c).run { ok(paginator(items.each { bookingShape(c.state, it) })) }
    }

    private fun booking(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        return myBooking(c)?.let { ok(bookingShape(c.state, it)) } ?: notFound("Tagihan")
    }

    /**
     * OpenClassBookingConfirmationRequest {an, biaya, id_bank, image (Base64), nomor_rekening,
     * id_rekening_admin}: the proof is kept waiting for the admin; the amount must be the bill's
     * total with its code.
     */
    private fun confirm(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val b = myBooking(c) ?: return notFound("Tagihan")
        val body = c.body
        when {
            b.str("status_bayar") != "0" -> return error(422, "Tagihan ini tidak menunggu pembayaran.")
            blank(body, "image") -> return error(422, "Foto bukti transfer wajib diunggah.")
            blank(body, "an") -> return error(422, "Nama pemilik rekening wajib diisi.")
            blank(body, "nomor_rekening") -> return error(422, "Nomor rekening wajib diisi.")
            c.state.find("banks", "id", body.str("id_bank")) == null -> return error(422, "Bank pengirim tidak dikenal.")
            body.str("biaya")?.toIntOrNull() != b.int("total_biaya") + b.int("fee") ->
                return error(422, "Nominal transfer harus ${b.int("total_biaya") + b.int("fee")}.")
        }
        val stamp = now()
        val proof = c.state.insert("open_class_confirmations", JsonObject().apply {
            addProperty("id_booking", b.int("id"))
            addProperty("id_user", user.int("id"))
            for (k in listOf("an", "biaya", "id_bank", "nomor_rekening", "image", "id_rekening_admin")) add(k, body.get(k))
            addProperty("status", "0")
            add("id_admin", JsonNull.INSTANCE)
            addProperty("created_at", stamp)
            addProperty("updated_at", stamp)
        })
        proof.addProperty("image_url", "https://img.example/konfirmasi/${proof.int("id")}.jpg")
        b.addProperty("konfirmasi_count", b.int("konfirmasi_count") + 1)
        b.addProperty("updated_at", stamp)
        return created(JsonObject().apply { addProperty("message", "Konfirmasi pembayaran berhasil dikirim") })
    }

    /**
     * The booking's transfer proofs, newest first, under data; the newest one's fields also at the
     * top (the older screens read its status there). No proof yet: 204, no body.
     */
    private fun confirmations(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val b = myBooking(c) ?: return notFound("Tagihan")
        val list = c.state.records("open_class_confirmations").filter { it.int("id_booking") == b.int("id") }
            .sortedByDescending { it.int("id") }
        if (list.isEmpty()) return MockResponse().setResponseCode(204)
        return ok(confirmation(list[0]).apply { add("data", list.toArray(::confirmation)) })
    }

    private fun confirmation(k: JsonObject) = JsonObject().apply {
        copyKeys(k, this, "id", "id_booking", "id_user", "id_admin", "an", "biaya", "id_bank", "nomor_rekening",
            "id_rekening_admin", "image_url", "status", "created_at", "updated_at")
    }

    /** The caller's tickets (participants of their bookings), by the booking's payment and presence. */
    private fun tickets(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val list = c.state.records("open_class_participants").filter { p ->
            val b = c.state.find("open_class_bookings", "id", p.int("id_booking"))?.also { expire(it) }
            b != null && b.int("id_user") == user.int("id") &&
                    (c.query("status_bayar").isEmpty() || b.str("status_bayar") == c.query("status_bayar")) &&
                    (c.query("status_absensi").isEmpty() || p.str("status_absensi") == c.query("status_absensi"))
        }.sortedByDescending { it.int("id") }
        return Page(list, c).run { ok(paginator(items.each { ticketShape(c.state, it) })) }
    }

    private fun ticket(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val b = myBooking(c) ?: return notFound("Tiket")
        val p = c.state.records("open_class_participants").firstOrNull { it.int("id_booking") == b.int("id") }
        return p?.let { ok(ticketShape(c.state, it)) } ?: notFound("Tiket")
    }

    // The lecturer's side.

    private fun mine(c: Call): JsonObject? = klass(c)?.takeIf { it.int("id_user") == c.user?.int("id") }

    private fun myClasses(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val list = c.state.records("open_classes").filter {
            it.int("id_user") == user.int("id") &&
                    (c.query("status_aktif").isEmpty() || it.str("status_aktif") == c.query("status_aktif")) &&
                    (c.query("kata_kunci").isEmpty() || it.str("judul").orEmpty().contains(c.query("kata_kunci"), true))
        }.sortedByDescending { it.str("created_at").orEmpty() }
        val s = shapes(c)
        return Page(list, c).run { ok(paginator(items.toArray(s::openClassDetail))) }
    }

    private fun myClass(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        return mine(c)?.let { ok(shapes(c).openClassDetail(it)) } ?: notFound("Kelas")
    }

    private val REQUIRED = linkedMapOf(
        "judul" to "Judul kelas wajib diisi.", "deskripsi" to "Deskripsi kelas wajib diisi.",
        "tempat" to "Tempat kelas wajib diisi.", "alamat" to "Alamat kelas wajib diisi.",
        "biaya" to "Biaya kelas wajib diisi.", "jumlah" to "Kuota kelas wajib diisi.",
        "tanggal" to "Tanggal kelas wajib diisi.", "jam_mulai" to "Jam mulai wajib diisi.",
        "jam_akhir" to "Jam selesai wajib diisi.", "batas_akhir_daftar" to "Batas akhir pendaftaran wajib diisi.",
        "image_url" to "Foto kelas wajib diunggah.", "id_provinsi" to "Provinsi wajib dipilih.",
        "id_kategori" to "Kategori wajib dipilih."
    )

    /** The app's error shape with every missing field; image_url is reported under foto as the app reads it. */
    private fun missing(body: JsonObject, keys: Collection<String>): MockResponse? {
        val errors = JsonObject()
        for (k in keys) if (blank(body, k)) errors.add(if (k == "image_url") "foto" else k, JsonArray().apply { add(REQUIRED[k]) })
        if (errors.size() == 0) return null
        return json(422, JsonObject().apply { addProperty("message", "The given data was invalid."); add("errors", errors) })
    }

    private fun activeLecturer(c: Call) = c.state.records("lecturers")
        .any { it.int("id_user") == c.user?.int("id") && it.str("status_aktif") == "1" }

    /** CreateClassRequest: only an active lecturer; the picture (Base64) is stored and given a URL. */
    private fun create(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        if (!activeLecturer(c)) return error(403, "Kamu belum terdaftar sebagai pengajar.")
        val body = c.body
        missing(body, REQUIRED.keys)?.let { return it }
        if (body.str("biaya")?.toIntOrNull() == null) return invalid("biaya", "Biaya kelas harus berupa angka.")
        if (body.str("jumlah")?.toIntOrNull()?.takeIf { it > 0 } == null) return invalid("jumlah", "Kuota kelas harus lebih dari 0.")
        val base = body.str("judul")!!.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
        var slug = base
        var n = 2
        while (c.state.find("open_classes", "slug", slug) != null) slug = "$base-${n++}"
        val stamp = now()
        val o = c.state.insert("open_classes", JsonObject().apply {
            addProperty("slug", slug)
            for (k in listOf("judul", "deskripsi", "tempat", "alamat", "tanggal", "jam_mulai", "jam_akhir", "batas_akhir_daftar"))
                add(k, body.get(k))
            addProperty("biaya", body.str("biaya")!!.toInt())
            addProperty("jumlah", body.str("jumlah")!!.toInt())
            addProperty("id_provinsi", body.str("id_provinsi")!!.toInt())
            addProperty("id_kategori", body.str("id_kategori")!!.toInt())
            addProperty("id_user", user.int("id"))
            add("lat", body.get("lat") ?: JsonNull.INSTANCE)
            add("lng", body.get("lng") ?: JsonNull.INSTANCE)
            add("telepon", user.get("telepon"))
            addProperty("image_url", "https://img.example/kelas/$slug.png")
            addProperty("banner_url", "https://img.example/kelas/$slug-banner.png")
            addProperty("short_url", "https://s.example/$slug")
            addProperty("status_aktif", "1")
            add("liked_by", JsonArray())
            addProperty("created_at", stamp)
            addProperty("updated_at", stamp)
        })
        return created(messageWith("Kelas berhasil dibuat", "open_class", shapes(c).openClass(o)))
    }

    /** UpdateClassRequest: the owner edits what the form sends; a new picture gets a new URL. */
    private fun update(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val o = mine(c) ?: return notFound("Kelas")
        val body = c.body
        missing(body, listOf("judul", "deskripsi", "tempat", "alamat"))?.let { return it }
        for (k in listOf("judul", "deskripsi", "tempat", "alamat", "lat", "lng")) body.get(k)?.takeIf { !it.isJsonNull }?.let { o.add(k, it) }
        for (k in listOf("id_provinsi", "id_kategori")) body.str(k)?.toIntOrNull()?.let { o.addProperty(k, it) }
        if (!blank(body, "image_url")) o.addProperty("image_url", "https://img.example/kelas/${o.str("slug")}-${System.nanoTime()}.png")
        o.addProperty("updated_at", now())
        return ok(messageWith("Kelas berhasil diperbarui", "open_class", shapes(c).openClass(o)))
    }

    /** The class's paid (or free) participants; kata_kunci in name or e-mail, email exact. */
    private fun participants(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val o = mine(c) ?: return notFound("Kelas")
        val list = activeParticipants(c.state, o).filter { p ->
            paid(c.state, p) &&
                    (c.query("kata_kunci").isEmpty() || p.str("nama").orEmpty().contains(c.query("kata_kunci"), true) ||
                            p.str("email").orEmpty().contains(c.query("kata_kunci"), true)) &&
                    (c.query("email").isEmpty() || p.str("email").equals(c.query("email"), true))
        }.sortedBy { it.int("id") }
        return Page(list, c).run { ok(paginator(items.toArray(::participant))) }
    }

    /**
     * ParticipantDataFromUuidRequest {kode, status}: the scanned ticket of one of the lecturer's
     * classes; without status it is looked up, with it the presence is marked.
     */
    private fun presence(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val p = c.state.find("open_class_participants", "kode", c.body.str("kode"))?.takeIf {
            c.state.find("open_classes", "id", it.int("id_open_class"))?.int("id_user") == user.int("id") && paid(c.state, it)
        } ?: return notFound("Peserta")
        val status = c.body.str("status") ?: return ok(participant(p))
        if (status !in listOf("0", "1")) return invalid("status", "Status presensi tidak dikenal.")
        p.addProperty("status_absensi", status)
        p.addProperty("updated_at", now())
        return ok(messageWith("Presensi berhasil", "peserta", participant(p)))
    }

    private fun lecturerShape(c: Call, l: JsonObject) = JsonObject().apply {
        copyKeys(l, this, "id", "nama", "nickname", "deskripsi", "website", "status_aktif")
        add("created_at", shapes(c).createdAt(l.str("created_at")).apply { add("date", l.get("created_at")) })
        val u = c.state.user(l.int("id_user"))
        add("user", if (u == null) JsonNull.INSTANCE else JsonObject().apply {
            copyKeys(u, this, "id", "nama", "email", "telepon", "status_aktif")
            add("foto", JsonObject().apply { add("original", u.get("foto")); add("thumb", u.get("foto")) })
        })
    }

    private fun lecturer(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val l = c.state.find("lecturers", "id_user", user.int("id")) ?: return notFound("Pengajar")
        return ok(JsonObject().apply { add("data", lecturerShape(c, l)) })
    }

    /** RegisterLecturersOpRequest {nickname, nama}: waits for the admin (status_aktif "0"); nicknames are unique. */
    private fun registerLecturer(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        c.state.find("lecturers", "id_user", user.int("id"))?.let {
            return error(403, if (it.str("status_aktif") == "0") "Pendaftaran pengajar menunggu konfirmasi admin."
            else "Kamu sudah terdaftar sebagai pengajar.")
        }
        val nickname = c.body.str("nickname").orEmpty().trim()
        if (nickname.length < 3) return invalid("nickname", "Nickname minimal 3 karakter.")
        if (c.state.records("lecturers").any { it.str("nickname").equals(nickname, true) })
            return invalid("nickname", "Nickname sudah digunakan.")
        if (c.body.str("nama").orEmpty().trim().length < 3) return invalid("nama", "Nama minimal 3 karakter.")
        val l = c.state.insert("lecturers", JsonObject().apply {
            addProperty("id_user", user.int("id"))
            addProperty("nama", c.body.str("nama")!!.trim())
            addProperty("nickname", nickname)
            add("deskripsi", JsonNull.INSTANCE)
            add("website", JsonNull.INSTANCE)
            addProperty("status_aktif", "0")
            addProperty("created_at", now())
        })
        return created(messageWith("Pendaftaran pengajar berhasil, menunggu konfirmasi admin", "pengajar", lecturerShape(c, l)))
    }

    // Shared rules and shapes.

    const val OPEN_CLASS_BOOKING = "booking_open_class"

    /** An unpaid bill past its deadline fails. */
    fun expire(b: JsonObject) {
        if (b.str("status_bayar") == "0" && b.str("expired_at").orEmpty() < now()) b.addProperty("status_bayar", "2")
    }

    fun bookingsOf(state: BackendState, o: JsonObject) =
        state.records("open_class_bookings").filter { it.int("id_open_class") == o.int("id") }.onEach { expire(it) }

    /** Participants whose booking has not failed. */
    fun activeParticipants(state: BackendState, o: JsonObject): List<JsonObject> {
        val live = bookingsOf(state, o).filter { it.str("status_bayar") != "2" }.map { it.int("id") }.toSet()
        return state.records("open_class_participants").filter { it.int("id_booking") in live }
    }

    private fun paid(state: BackendState, p: JsonObject) =
        state.find("open_class_bookings", "id", p.int("id_booking"))?.str("status_bayar") == "1"

    fun participant(p: JsonObject) = JsonObject().apply {
        copyKeys(p, this, "id", "id_booking", "id_open_class", "kode", "nama", "email", "nomor_sertifikat",
            "status_absensi", "created_at", "updated_at")
    }

    private fun openClassOfBooking(o: JsonObject) = JsonObject().apply {
        add("open_class", JsonObject().apply {
            copyKeys(o, this, "id", "slug", "judul")
            add("foto", JsonObject().apply { add("original", o.get("image_url")); add("thumb", o.get("image_url")) })
        })
    }

    /** DataOpenClassBookingHistory, with open_class_peserta for OpenClassBookingPaymentDetailResponse. */
    fun bookingShape(state: BackendState, b: JsonObject) = JsonObject().apply {
        copyKeys(b, this, "id", "id_open_class", "id_user", "jenis", "jumlah", "kode", "fee", "total_biaya",
            "status_bayar", "konfirmasi_count", "expired_at", "created_at", "updated_at")
        val o = state.find("open_classes", "id", b.int("id_open_class"))
        add("short_url", o?.get("short_url") ?: JsonNull.INSTANCE)
        add("id_kategori", o?.get("id_kategori") ?: JsonNull.INSTANCE)
        add("open_class", if (o == null) JsonNull.INSTANCE else JsonObject().apply {
            copyKeys(o, this, "id", "slug", "judul", "deskripsi", "alamat", "tempat", "tanggal", "jam_mulai", "jam_akhir",
                "batas_akhir_daftar", "biaya", "jumlah", "lat", "lng", "image_url", "banner_url", "id_provinsi", "id_user",
                "nomor_sertifikasi", "status_aktif", "created_at", "updated_at")
        })
        add("open_class_peserta", if (o == null) JsonNull.INSTANCE else openClassOfBooking(o))
        add("peserta", state.records("open_class_participants").filter { it.int("id_booking") == b.int("id") }.toArray(::participant))
    }

    /** DataTicketOpenClass: a participant with their booking. */
    fun ticketShape(state: BackendState, p: JsonObject) = participant(p).apply {
        add("id_user", p.get("id_user"))
        add("booking", state.find("open_class_bookings", "id", p.int("id_booking"))?.let { bookingShape(state, it) } ?: JsonNull.INSTANCE)
    }
}

/** open_class/{slug}: the list item plus the booked counts and the caller's own booking state. */
fun Shapes.openClassDetail(o: JsonObject) = openClass(o).apply {
    copyKeys(o, this, "nomor_sertifikasi")
    val bookings = OpenClassRoutes.bookingsOf(state, o)
    val people = { status: String -> bookings.filter { it.str("status_bayar") == status }.sumOf { it.int("jumlah") } }
    addProperty("success_booking", people("1"))
    addProperty("peserta_pending", people("0"))
    val me = bookings.filter { user != null && it.int("id_user") == user.int("id") }
    addProperty("status_booking_pending", me.count { it.str("status_bayar") == "0" })
    addProperty("status_booking_success", me.count { it.str("status_bayar") == "1" })
}

/** Shapes.copy for the renderers of this file. */
private fun copyKeys(from: JsonObject, to: JsonObject, vararg keys: String) {
    for (k in keys) to.add(k, from.get(k) ?: JsonNull.INSTANCE)
}

/** toArray with a lambda (which Kotlin would hand to List.toArray(IntFunction) instead). */
private fun List<JsonObject>.each(render: (JsonObject) -> JsonObject): JsonArray = toArray(render)
