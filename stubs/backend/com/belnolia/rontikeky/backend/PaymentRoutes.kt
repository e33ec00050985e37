// Stand-in for the academic REST API (test code): the endpoints of cart, checkout and payments.
// Paths are relative to the base URL's /api/.
//
// State: "cart" {id, id_user, id_acara, qty}; "bookings" (booking_acara) {id, id_user, id_acara,
// status_pembayaran (PaymentStatus value), items [{id_acara, qty, peserta}], total_biaya, unique_code,
// expired_pembayaran_manual, jenis, id_payment_method, admin_fee}; "checkouts" {id, id_booking_acara,
// reference_code, va_number}; "payment_confirmations" (transfer proofs); "payment_methods"
// grouped by "payment_method_types"; "admin_accounts" and "banks" (rekening/admin and bank/cari serve
// every area). Amounts, unique codes, VA numbers and deadlines are computed here; a bill is paid only when
// its status_pembayaran says "1", and a waiting bill past its deadline reads as expired ("2").
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

/**
 * Serves the payment endpoints from the shared BackendState. Each Route pairs a method and path
 * with a handler that reads the Call's user, params, query and body, changes the stored JsonObject
 * records in place and returns a MockResponse. A bill starts at checkout, which creates the
 * booking, participant and checkout records and removes the matching cart rows. chooseMethod and
 * pay then accept the booking only while its derived status is "0"; confirmTransfer later sets
 * "3", and cancel sets "6". Expiry is never written back: status() derives "2" on each read by
 * comparing fixed-width date strings, so guards and renderers call it instead of reading
 * status_pembayaran. pay, bill, walletUrl and legacyCommon each take the payable amount as total()
 * plus unique_code.
 */
object PaymentRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "profile/me/cart", ::cart),
        Route("DELETE", "profile/me/cart/{id}/destroy", ::deleteCart),
        Route("PATCH", "profile/me/cart/update_array", ::updateCartAtOnce),
        Route("PATCH", "profile/me/cart/{id}/update", ::updateCart),
        Route("POST", "profile/me/checkout/lanjutkan_transaksi", ::checkout),
        Route("GET", "method_payment", ::paymentMethods),
        Route("GET", "metode_pembayaran", ::paymentMethods),
        Route("GET", "payment_method/show/{id}", ::paymentMethod),
        Route("GET", "profile/me/checkout", ::checkoutList),
        Route("GET", "profile/me/checkout/{id}", ::checkoutDetail),
        Route("PATCH", "profile/me/checkout/{id}/pilih_metode_pembayaran", ::chooseMethod),
        Route("POST", "profile/me/checkout/pay", ::pay),
        Route("GET", "profile/me/checkout/show/{id}", ::bill),
        Route("GET", "profile/me/checkout/show_ovo/{id}", ::bill),
        Route("GET", "profile/me/checkout/show_list_acara/{id}", ::billItems),
        Route("PATCH", "profile/me/booking_acara/{id}/booking_acara/canceled", ::cancel),
        Route("GET", "profile/me/booking_acara/v2/{id}", ::manualBill),
        Route("GET", "profile/me/booking_acara/{id}/konfirmasi/last", ::lastConfirmation),
        Route("POST", "profile/me/booking_acara/{id}/konfirmasi_checkout", ::confirmTransfer),
        Route("GET", "rekening/admin", ::adminAccounts),
        Route("GET", "bank/cari", ::banks),
        Route("GET", "profile/me/follow_each_other/cari", ::mutualFriends),
        Route("GET", "profile/me/peserta/nim/cari", ::searchNim),
        Route("GET", "additional/{id}", ::additionalFields),
        Route("GET", "profile/me/booking_acara/cari", ::registeredEvents),
        Route("GET", "profile/me/booking_acara/{id}", ::legacyBooking),
        Route("POST", "feedback/payment", ::feedback)
    )

    private val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** Hours a new bill stays payable. */
    const val BILL_HOURS = 24L

    fun now(): String = LocalDateTime.now().format(FORMAT)

    private fun shapes(c: Call) = Shapes(c.state, c.user)

    private fun event(c: Call, id: Int) = c.state.find("events", "id", id)

    // Bookings: tickets, totals, deadlines and statuses.

    /** The booking's tickets: its items, or its jumlah (else one) tickets of id_acara for a booking made elsewhere. */
    fun items(b: JsonObject): List<JsonObject> = b.getAsJsonArray("items")?.map { it.asJsonObject }
        ?: listOf(JsonObject().apply { addProperty("id_acara", b.int("id_acara")); addProperty("qty", b.int("jumlah").takeIf { it > 0 } ?: 1) })

    /** Tickets of an event held by bookings that still count (waiting, paid or being confirmed). */
    fun ticketsOf(state: BackendState, eventId: Int): Int = state.records("bookings")
        .filter { status(it) in listOf("0", "1", "3") }
        .sumOf { b -> items(b).filter { it.int("id_acara") == eventId }.sumOf { it.int("qty") } }

    fun total(state: BackendState, b: JsonObject): Int = if (b.has("total_biaya")) b.int("total_biaya")
    else items(b).sumOf { (state.find("events", "id", it.int("id_acara"))?.int("biaya") ?: 0) * it.int("qty") }

    fun deadline(b: JsonObject): String = b.str("expired_pembayaran_manual")
        ?: runCatching { LocalDateTime.parse(b.str("created_at"), FORMAT).plusHours(BILL_HOURS).format(FORMAT) }.getOrDefault("")

    /** Stored status, with a waiting bill past its deadline read as expired. */
    fun status(b: JsonObject): String {
        val stored = b.str("status_pembayaran") ?: "0"
        return if (stored == "0" && deadline(b).isNotEmpty() && deadline(b) < now()) "2" else stored
    }

    private fun ownBooking(c: Call, id: String?): JsonObject? =
        c.state.find("bookings", "id", id)?.takeIf { it.int("id_user") == c.user?.int("id") }

    /** A checkout by its id or by the VA reference code the pay call gave out. */
    private fun ownCheckout(c: Call, key: String?): JsonObject? =
        c.state.records("checkouts").firstOrNull { it.str("id") == key || it.str("reference_code") == key }
            ?.takeIf { ownBooking(c, it.str("id_booking_acara")) != null }

    private fun checkoutOf(c: Call, b: JsonObject) = c.state.records("checkouts").firstOrNull { it.int("id_booking_acara") == b.int("id") }

    private fun confirmations(c: Call, b: JsonObject) =
        c.state.records("payment_confirmations").filter { it.int("id_booking_acara") == b.int("id") }

    // Renderers.

    /** An event as the payment models read it (Cartable, AcaraPaymentBooking, DetailableX). */
    private fun cartable(c: Call, e: JsonObject) = JsonObject().apply {
        shapes(c).copy(e, this, "id", "slug", "judul", "deskripsi", "tempat", "lokasi", "alamat", "tanggal", "jam_mulai",
            "jam_akhir", "batas_akhir_daftar", "biaya", "jumlah", "jumlah_ots", "jenis", "jenis_topic", "organize",
            "status_aktif", "is_publish", "up_sertifikat", "image_url", "short_url", "nomor_sertifikasi", "id_kategori",
            "id_provinsi", "created_at", "updated_at")
        addProperty("id_universitas", e.str("id_universitas"))
        addProperty("id_event_organizer", e.int("id_partner"))
        val tickets = ticketsOf(c.state, e.int("id"))
        addProperty("jumlah_peserta_terdaftar", tickets)
        addProperty("booking_success", c.state.records("bookings").count { status(it) == "1" && items(it).any { i -> i.int("id_acara") == e.int("id") } })
        addProperty("jumlah_peserta_terdaftar_cart", c.state.records("cart").filter { it.int("id_acara") == e.int("id") }.sumOf { qty(it) })
        addProperty("sisa_ots", e.int("jumlah_ots"))
        addProperty("liked", shapes(c).liked(e))
        addProperty("liked_total", e.ids("liked_by").size)
        addProperty("passed", if (shapes(c).passed(e)) "1" else "0")
        val mine = c.user?.let { u -> c.state.records("bookings").filter { it.int("id_user") == u.int("id") && items(it).any { i -> i.int("id_acara") == e.int("id") } } }.orEmpty()
        addProperty("status_daftar", mine.any { status(it) in listOf("0", "1", "3") })
        add("status_pembayaran", mine.lastOrNull()?.let { JsonPrimitive(status(it)) } ?: JsonNull.INSTANCE)
        addProperty("in_cart", c.user != null && c.state.records("cart").any { it.int("id_user") == c.user!!.int("id") && it.int("id_acara") == e.int("id") })
        val fields = c.state.records("additional_fields").filter { it.int("id_acara") == e.int("id") }
        addProperty("has_additional", fields.isNotEmpty())
        add("additional", fields.jsonArray { f -> JsonObject().apply { shapes(c).copy(f, this, "id", "id_acara", "attribut", "display_name", "created_at", "updated_at") } })
        addProperty("desc_status", if (closed(e)) "Pendaftaran ditutup" else "Pendaftaran dibuka")
    }

    private fun closed(e: JsonObject) = (e.str("batas_akhir_daftar") ?: "") < now()

    private fun qty(cart: JsonObject) = if (cart.has("qty")) cart.int("qty") else 1

    /** Why a cart item cannot be bought now, or null. */
    private fun invalidReason(c: Call, cart: JsonObject): String? {
        val e = event(c, cart.int("id_acara")) ?: return "Acara tidak ditemukan"
        return when {
            closed(e) -> "Pendaftaran acara sudah ditutup"
            ticketsOf(c.state, e.int("id")) + qty(cart) > e.int("jumlah") -> "Kuota acara tidak mencukupi"
            else -> null
        }
    }

    private fun userShape(u: JsonObject) = JsonObject().apply {
        for (k in listOf("id", "nama", "email", "telepon", "nomor_induk", "status_aktif", "created_at", "updated_at")) add(k, u.get(k) ?: JsonNull.INSTANCE)
        add("avatar_url", u.get("foto"))
        addProperty("member", u.int("member_card") == 1)
        addProperty("id_universitas", u.str("id_universitas"))
    }

    private fun cartItem(c: Call, cart: JsonObject) = JsonObject().apply {
        addProperty("id", cart.int("id"))
        addProperty("id_user", cart.int("id_user"))
        addProperty("qty", qty(cart))
        add("cartable", event(c, cart.int("id_acara"))?.let { cartable(c, it) } ?: JsonNull.INSTANCE)
        addProperty("cartable_type", "App\\Models\\Acara")
        add("user", c.state.user(cart.int("id_user"))?.let { userShape(it) } ?: JsonNull.INSTANCE)
        val reason = invalidReason(c, cart)
        addProperty("is_cart_valid", (reason == null).toString())
        add("is_cart_valid_message", reason?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
    }

    /** One detail row per event of a booking (list_detailable, detil_booking_acara). */
    private fun detailRows(c: Call, b: JsonObject) = JsonArray().apply {
        items(b).forEachIndexed { i, item ->
            val e = event(c, item.int("id_acara"))
            add(JsonObject().apply {
                addProperty("id", b.int("id") * 100 + i + 1)
                addProperty("id_booking_acara", b.int("id"))
                addProperty("id_user", b.int("id_user"))
                addProperty("id_acara", item.int("id_acara"))
                addProperty("detailable_id", item.int("id_acara"))
                addProperty("detailable_type", "App\\Models\\Acara")
                addProperty("jumlah_tiket", item.int("qty").toString())
                addProperty("is_expired", status(b) == "2")
                add("created_at", b.get("created_at"))
                add("updated_at", b.get("updated_at") ?: b.get("created_at"))
                add("detailable", e?.let { cartable(c, it) } ?: JsonNull.INSTANCE)
            })
        }
    }

    /** A booking in the shape of DataPaymentBookingEvent, CheckoutResponseList and DataBillPaymentManual. */
    private fun booking(c: Call, b: JsonObject) = JsonObject().apply {
        val confirmations = confirmations(c, b)
        addProperty("id", b.int("id"))
        addProperty("id_user", b.int("id_user"))
        addProperty("id_acara", b.int("id_acara"))
        addProperty("event_type", "acara")
        add("jenis", b.get("jenis") ?: JsonNull.INSTANCE)
        addProperty("jumlah", items(b).sumOf { it.int("qty") })
        addProperty("status", status(b))
        addProperty("status_bayar", status(b))
        addProperty("status_review", "0")
        addProperty("total_biaya", total(c.state, b))
        addProperty("unique_code", b.int("unique_code"))
        addProperty("fee", b.int("unique_code"))
        addProperty("admin_fee", b.int("admin_fee"))
        addProperty("expired_pembayaran_manual", deadline(b))
        addProperty("konfirmasi_count", confirmations.size)
        addProperty("konfirmasi_pending", confirmations.count { it.str("status") == "0" })
        addProperty("konfirmasi_success", confirmations.count { it.str("status") == "1" })
        addProperty("konfirmasi_fail", confirmations.count { it.str("status") == "2" })
        add("created_at", b.get("created_at"))
        add("updated_at", b.get("updated_at") ?: b.get("created_at"))
        add("checkout", checkoutOf(c, b)?.let { k -> JsonObject().apply { addProperty("id", k.int("id")) } } ?: JsonNull.INSTANCE)
        add("list_detailable", detailRows(c, b))
    }

    private fun method(c: Call, m: JsonObject) = JsonObject().apply {
        shapes(c).copy(m, this, "id", "name", "image_url", "kode_bank", "id_type", "created_at", "updated_at")
        addProperty("fee", m.int("fee").toString())
        addProperty("type", c.state.find("payment_method_types", "id", m.int("id_type"))?.str("nama"))
        add("type_payment_method", JsonObject().apply { addProperty("id", m.int("id_type")) })
        add("guide_payment_method", m.getAsJsonArray("guide") ?: JsonArray())
    }

    // Cart.

    private fun myCart(c: Call) = c.state.records("cart").filter { it.int("id_user") == c.user?.int("id") }

    private fun cart(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        return ok(myCart(c).sortedBy { it.int("id_acara") }.jsonArray { cartItem(c, it) })
    }

    private fun deleteCart(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val cart = myCart(c).firstOrNull { it.str("id") == c.params["id"] } ?: return notFound("Keranjang")
        c.state.remove("cart", cart)
        return message(200, "Acara berhasil dihapus dari keranjang")
    }

    private fun qtyError(value: String?): String? {
        val n = value?.toIntOrNull() ?: return "Jumlah tiket wajib diisi"
        return if (n < 1 || n > 4) "Jumlah tiket antara 1 dan 4" else null
    }

    private fun updateCart(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val cart = myCart(c).firstOrNull { it.str("id") == c.params["id"] } ?: return notFound("Keranjang")
        qtyError(c.body.str("qty"))?.let { return invalid("qty", it) }
        cart.addProperty("qty", c.body.str("qty")!!.toInt())
        return ok(JsonObject().apply {
            add("cart", JsonObject().apply {
                addProperty("id", cart.int("id")); addProperty("id_acara", cart.int("id_acara"))
                addProperty("id_user", cart.int("id_user")); addProperty("qty", cart.int("qty").toString())
            })
            addProperty("message", "Jumlah tiket berhasil diperbarui")
        })
    }

    /** UpdateArrayAtOnce {cart: [{id, qty}]}: every quantity is checked before any is kept. */
    private fun updateCartAtOnce(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val rows = c.body.getAsJsonArray("cart")?.map { it.asJsonObject }.orEmpty()
        if (rows.isEmpty()) return invalid("cart", "Keranjang wajib diisi")
        val mine = myCart(c)
        for (row in rows) {
            if (mine.none { it.str("id") == row.str("id") }) return notFound("Keranjang")
            qtyError(row.str("qty"))?.let { return invalid("cart", it) }
        }
        rows.forEach { row -> mine.first { it.str("id") == row.str("id") }.addProperty("qty", row.str("qty")!!.toInt()) }
        return message(200, "Keranjang berhasil diperbarui")
    }

    // Checkout.

    /**
     * Checkout {peserta: [...]}: every participant named, private events' invitation codes right and required
     * additional fields filled; then one booking with its tickets and a checkout, and the items leave the cart.
     */
    private fun checkout(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val peserta = c.body.getAsJsonArray("peserta")?.map { it.asJsonObject }.orEmpty()
        if (peserta.isEmpty()) return message(422, "Data peserta wajib diisi")
        val byEvent = peserta.groupBy { it.int("id_acara") }
        val carts = myCart(c)
        for ((eventId, list) in byEvent) {
            val e = event(c, eventId) ?: return notFound("Acara")
            val cart = carts.firstOrNull { it.int("id_acara") == eventId } ?: return message(422, "${e.str("judul")} tidak ada di keranjang")
            invalidReason(c, cart)?.let { return message(422, "${e.str("judul")}: $it") }
            if (list.any { it.str("name").isNullOrBlank() || it.str("email").isNullOrBlank() }) return message(422, "Data peserta ${e.str("judul")} belum lengkap")
            if (e.str("jenis") == "sertifikasi" && list.any { it.str("nim").isNullOrBlank() }) return message(422, "NIM peserta ${e.str("judul")} wajib diisi")
            for (field in c.state.records("additional_fields").filter { it.int("id_acara") == eventId && it.str("validation") == "required" }) {
                val filled = list.all { p ->
                    p.getAsJsonArray("additional_field")?.map { it.asJsonObject }
                        ?.any { it.str("id_additional") == field.str("id") && !it.str("content").isNullOrBlank() } == true
                }
                if (!filled) return message(422, "Informasi tambahan ${field.str("display_name")} wajib diisi")
            }
        }
        val wrongCodes = byEvent.keys.mapNotNull { event(c, it) }
            .filter { it.str("organize") == "private" && byEvent[it.int("id")]!!.any { p -> p.str("invitation_code") != it.str("invitation_code") } }
        if (wrongCodes.isNotEmpty()) return json(422, JsonObject().apply {
            add("data", wrongCodes.jsonArray { e -> JsonObject().apply {
                addProperty("id_acara", e.str("id")); addProperty("message", "Kode undangan ${e.str("judul")} salah"); addProperty("status", "false")
            } })
        })
        val created = now()
        val booking = c.state.insert("bookings", JsonObject().apply {
            addProperty("id_user", user.int("id"))
            addProperty("id_acara", byEvent.keys.first())
            add("items", byEvent.entries.toList().let { entries -> JsonArray().apply {
                entries.forEach { (eventId, list) -> add(JsonObject().apply {
                    addProperty("id_acara", eventId); addProperty("qty", list.size); add("peserta", JsonArray().apply { list.forEach { add(it) } })
                }) }
            } })
            addProperty("created_at", created)
            addProperty("expired_pembayaran_manual", LocalDateTime.now().plusHours(BILL_HOURS).format(FORMAT))
        })
        val total = total(c.state, booking)
        booking.addProperty("total_biaya", total)
        // The unique code tells transfers of the same amount apart: 100 to 999 from the booking id, none when free.
        booking.addProperty("unique_code", if (total == 0) 0 else 100 + (booking.int("id") * 37) % 900)
        booking.addProperty("status_pembayaran", if (total == 0) "1" else "0")
        // Each participant's ticket, in the events area's "participants" shape (profile/me/tiket_new/cari lists them).
        for ((eventId, list) in byEvent) for (p in list) c.state.insert("participants", JsonObject().apply {
            addProperty("id_booking", booking.int("id")); addProperty("id_user", user.int("id")); addProperty("id_acara", eventId)
            add("nama", p.get("name")); add("email", p.get("email"))
            add("nim", p.get("nim") ?: JsonNull.INSTANCE); add("telepon", p.get("telepon") ?: JsonNull.INSTANCE)
            addProperty("status_absensi", "2"); addProperty("sertifikat_password", ""); addProperty("nomor_sertifikasi", "")
            add("additional_values", p.getAsJsonArray("additional_field")?.map { it.asJsonObject }.orEmpty().jsonArray { f ->
                JsonObject().apply { add("id_additional", f.get("id_additional")); add("value", f.get("content")) }
            })
            addProperty("created_at", created)
        }).let { it.addProperty("kode", "${event(c, eventId)!!.str("slug")!!.take(6).uppercase()}-${it.int("id")}-${booking.int("id")}") }
        val checkout = c.state.insert("checkouts", JsonObject().apply {
            addProperty("id_booking_acara", booking.int("id")); addProperty("created_at", created)
        })
        carts.filter { it.int("id_acara") in byEvent.keys }.forEach { c.state.remove("cart", it) }
        return ok(JsonObject().apply {
            add("checkout", JsonObject().apply {
                addProperty("id", checkout.int("id")); addProperty("id_booking_acara", booking.int("id"))
                addProperty("status", booking.int("status_pembayaran")); addProperty("created_at", created); addProperty("updated_at", created)
            })
            addProperty("message", if (total == 0) "Pendaftaran berhasil" else "Checkout berhasil, silakan pilih metode pembayaran")
        })
    }

    // Payment methods.

    private fun paymentMethods(c: Call): MockResponse = ok(c.state.records("payment_method_types").jsonArray { t ->
        JsonObject().apply {
            addProperty("type", t.str("nama"))
            add("data", c.state.records("payment_methods").filter { it.int("id_type") == t.int("id") }.jsonArray { method(c, it) })
        }
    })

    private fun paymentMethod(c: Call): MockResponse =
        c.state.find("payment_methods", "id", c.params["id"])?.let { ok(method(c, it)) } ?: notFound("Metode pembayaran")

    // Bills.

    private fun myBookings(c: Call) = c.state.records("bookings").filter { it.int("id_user") == c.user?.int("id") }

    private fun checkoutList(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val page = Page(myBookings(c).sortedByDescending { it.str("created_at").orEmpty() }, c)
        return ok(page.paginator(page.items.jsonArray { booking(c, it) }))
    }

    private fun checkoutDetail(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        return ownBooking(c, c.params["id"])?.let { ok(booking(c, it)) } ?: notFound("Tagihan")
    }

    private fun manualBill(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        return ownBooking(c, c.params["id"])?.let { ok(JsonObject().apply { add("data", booking(c, it)) }) } ?: notFound("Tagihan")
    }

    /** ChoosePaymentMethodRequest {id_payment_method}: the manual transfer method is kept on the booking. */
    private fun chooseMethod(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val checkout = ownCheckout(c, c.params["id"]) ?: return notFound("Checkout")
        val booking = ownBooking(c, checkout.str("id_booking_acara"))!!
        val method = c.state.find("payment_methods", "id", c.body.str("id_payment_method"))
            ?: return invalid("id_payment_method", "Metode pembayaran tidak valid")
        if (status(booking) != "0") return message(422, "Tagihan tidak dapat dibayar")
        booking.addProperty("jenis", if (method.int("id_type") == 1) "transfer" else if (method.int("id_type") == 3) "ovo" else "va")
        booking.addProperty("id_payment_method", method.int("id"))
        booking.addProperty("admin_fee", method.int("fee"))
        return message(200, "Metode pembayaran berhasil dipilih")
    }

    /**
     * CreateVARequest / CreateWalletRequest {amount, PaymentId, RefNo (checkout id)}: the amount must be the
     * bill's (total + unique code); a VA gets its number, an e-wallet its checkout URL.
     */
    private fun pay(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val checkout = ownCheckout(c, c.body.str("RefNo")) ?: return notFound("Checkout")
        val booking = ownBooking(c, checkout.str("id_booking_acara"))!!
        val method = c.state.find("payment_methods", "id", c.body.str("PaymentId"))
            ?: return invalid("PaymentId", "Metode pembayaran tidak valid")
        if (status(booking) != "0") return message(422, "Tagihan tidak dapat dibayar")
        val amount = total(c.state, booking) + booking.int("unique_code")
        if (c.body.str("amount") != amount.toString()) return invalid("amount", "Jumlah pembayaran tidak sesuai tagihan")
        val wallet = method.int("id_type") == 3
        booking.addProperty("jenis", if (wallet) "ovo" else "va")
        booking.addProperty("id_payment_method", method.int("id"))
        booking.addProperty("admin_fee", method.int("fee"))
        val created = now()
        checkout.addProperty("paid_at_request", created)
        if (!wallet) {
            checkout.addProperty("reference_code", "VA${checkout.int("id")}B${booking.int("id")}")
            checkout.addProperty("va_number", "${method.int("kode_bank")}${c.user!!.str("telepon").orEmpty().takeLast(8)}${"%04d".format(booking.int("id") % 10000)}")
        }
        return ok(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("id", checkout.int("id"))
                addProperty("amount", amount)
                addProperty("id_payment_method", method.int("id"))
                addProperty("description", "Pembayaran tagihan #${booking.int("id")}")
                addProperty("expired", deadline(booking))
                addProperty("created_at", created); addProperty("updated_at", created)
                if (wallet) add("e_wallet_payment", JsonObject().apply { addProperty("url_checkout", walletUrl(c, checkout, booking)) })
                else add("payment_va", JsonObject().apply { addProperty("reference_code", checkout.str("reference_code")) })
            })
            addProperty("fee", method.int("fee"))
            addProperty("total amount", amount + method.int("fee"))
            addProperty("message", "Tagihan berhasil dibuat")
        })
    }

    /** The e-wallet's checkout page for the bill, on this server: amount with the method's fee. */
    private fun walletUrl(c: Call, checkout: JsonObject, booking: JsonObject): String {
        val fee = c.state.find("payment_methods", "id", booking.int("id_payment_method"))?.int("fee") ?: 0
        return "http://${c.request.getHeader("Host")}/pay/ovo/checkout/${checkout.int("id")}?amount=${total(c.state, booking) + booking.int("unique_code") + fee}"
    }

    /** CheckoutVaDetailResponse / CheckoutWalletDetailResponse of a checkout. */
    private fun bill(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val checkout = ownCheckout(c, c.params["id"]) ?: return notFound("Checkout")
        val booking = ownBooking(c, checkout.str("id_booking_acara"))!!
        val method = c.state.find("payment_methods", "id", booking.int("id_payment_method"))
        return ok(JsonObject().apply {
            add("created_at", checkout.get("paid_at_request") ?: checkout.get("created_at"))
            addProperty("fee", method?.int("fee") ?: 0)
            add("payment", JsonObject().apply {
                addProperty("amount", total(c.state, booking) + booking.int("unique_code"))
                addProperty("expired", deadline(booking))
            })
            add("payment_method_detail", method?.let { m -> method(c, m).apply { add("guide_payment_method", m.getAsJsonArray("guide")) } } ?: JsonNull.INSTANCE)
            addProperty("status", status(booking))
            add("va_number_with_code_bank", checkout.get("va_number") ?: JsonNull.INSTANCE)
            add("url_checkout", if (booking.str("jenis") == "ovo") JsonPrimitive(walletUrl(c, checkout, booking)) else JsonNull.INSTANCE)
        })
    }

    /** PaymentHowToPayCheckout: the bill's events and its amounts. */
    private fun billItems(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val checkout = ownCheckout(c, c.params["id"]) ?: return notFound("Checkout")
        val booking = ownBooking(c, checkout.str("id_booking_acara"))!!
        return ok(JsonObject().apply {
            add("detil_booking_acara", detailRows(c, booking))
            add("booking_acara", JsonObject().apply {
                addProperty("admin_fee", booking.int("admin_fee"))
                addProperty("fee", booking.int("unique_code"))
                addProperty("total_biaya", total(c.state, booking))
                addProperty("unique_code", booking.int("unique_code"))
            })
        })
    }

    private fun cancel(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val booking = ownBooking(c, c.params["id"]) ?: return notFound("Booking")
        if (status(booking) != "0") return message(422, "Booking tidak dapat dibatalkan")
        booking.addProperty("status_pembayaran", "6")
        booking.addProperty("updated_at", now())
        return message(200, "Booking berhasil dibatalkan")
    }

    // Manual transfer: admin accounts, banks and the transfer proof.

    private fun bank(c: Call, id: Int) = c.state.find("banks", "id", id)?.let { b ->
        JsonObject().apply { shapes(c).copy(b, this, "id", "nama", "kode", "image_url") }
    }

    private fun adminAccounts(c: Call): MockResponse = ok(JsonObject().apply {
        add("data", c.state.records("admin_accounts").filter { it.str("status") == "1" }.jsonArray { a ->
            JsonObject().apply {
                shapes(c).copy(a, this, "id", "nomor_rekening", "an", "status")
                add("bank", bank(c, a.int("id_bank")) ?: JsonNull.INSTANCE)
            }
        })
    })

    /** Banks a transfer may come from: the active ones (no "active" key counts as active), by kata_kunci. */
    private fun banks(c: Call): MockResponse {
        val keyword = c.query("kata_kunci")
        val list = c.state.records("banks").filter {
            it.str("active") != "0" && (keyword.isEmpty() || it.str("nama").orEmpty().contains(keyword, true))
        }
        return ok(JsonObject().apply { add("data", list.jsonArray { bank(c, it.int("id"))!! }) })
    }

    private fun confirmation(c: Call, k: JsonObject) = JsonObject().apply {
        shapes(c).copy(k, this, "id", "an", "nomor_rekening", "foto", "note_admin", "status", "created_at")
        addProperty("biaya", k.str("biaya"))
        add("bank", bank(c, k.int("id_bank")) ?: JsonNull.INSTANCE)
    }

    private fun lastConfirmation(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val booking = ownBooking(c, c.params["id"]) ?: return notFound("Booking")
        return confirmations(c, booking).lastOrNull()?.let { ok(confirmation(c, it)) } ?: notFound("Konfirmasi pembayaran")
    }

    /** Transfer proof: bank, account name and number, amount and the image; the booking then waits for the admin. */
    private fun confirmTransfer(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val booking = ownBooking(c, c.params["id"]) ?: return notFound("Booking")
        val fields = formFields(c)
        for ((key, label) in listOf("id_bank" to "Bank", "an" to "Nama pemilik rekening", "nomor_rekening" to "Nomor rekening",
            "biaya" to "Jumlah transfer", "foto" to "Bukti transfer", "id_rekening_admin" to "Rekening tujuan")) {
            if (fields[key].isNullOrBlank()) return invalid(key, "$label wajib diisi")
        }
        if (c.state.find("banks", "id", fields["id_bank"]) == null) return invalid("id_bank", "Bank tidak valid")
        if (c.state.find("admin_accounts", "id", fields["id_rekening_admin"]) == null) return invalid("id_rekening_admin", "Rekening tujuan tidak valid")
        if (status(booking) !in listOf("0", "4")) return message(422, "Tagihan tidak menunggu pembayaran")
        val created = now()
        val proof = c.state.insert("payment_confirmations", JsonObject().apply {
            addProperty("id_booking_acara", booking.int("id"))
            addProperty("id_bank", fields["id_bank"]!!.toInt())
            addProperty("id_rekening_admin", fields["id_rekening_admin"]!!.toInt())
            addProperty("an", fields["an"]); addProperty("nomor_rekening", fields["nomor_rekening"])
            addProperty("biaya", fields["biaya"]); addProperty("foto", fields["foto"])
            addProperty("status", "0"); add("note_admin", JsonNull.INSTANCE); addProperty("created_at", created)
        })
        booking.addProperty("status_pembayaran", "3")
        booking.addProperty("updated_at", created)
        return ok(JsonObject().apply {
            addProperty("message", "Konfirmasi pembayaran berhasil dikirim")
            add("konfirmasi", confirmation(c, proof))
        })
    }

    /** Fields of a JSON, form or multipart body. */
    fun formFields(c: Call): Map<String, String> {
        val type = c.request.getHeader("Content-Type").orEmpty()
        val text = c.request.body.clone().readUtf8()
        return when {
            type.startsWith("multipart/") -> {
                val boundary = type.substringAfter("boundary=").trim('"')
                text.split("--$boundary").mapNotNull { part ->
                    val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
                    val file = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1)
                    val value = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
                    name to (if (file != null) "upload/$file" else value)
                }.toMap()
            }
            type.startsWith("application/x-www-form-urlencoded") -> text.split("&").filter { it.contains("=") }.associate {
                java.net.URLDecoder.decode(it.substringBefore("="), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            else -> if (text.isBlank()) emptyMap() else com.google.gson.JsonParser.parseString(text).asJsonObject.entrySet()
                .associate { it.key to (if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()) }
        }
    }

    // Participants: mutual friends, user and student-number search, additional fields.

    private fun follows(state: BackendState, from: Int, to: Int) =
        state.records("follows").any { it.int("id_user") == from && it.int("id_followed") == to }

    private fun mutualFriends(c: Call): MockResponse {
        val me = c.user ?: return unauthenticated()
        val keyword = c.query("email")
        val friends = c.state.records("users").filter { u ->
            u.int("id") != me.int("id") && follows(c.state, me.int("id"), u.int("id")) && follows(c.state, u.int("id"), me.int("id")) &&
                    (keyword.isEmpty() || u.str("email").orEmpty().contains(keyword, true) || u.str("nama").orEmpty().contains(keyword, true))
        }
        return ok(friends.jsonArray { u ->
            userShape(u).apply {
                addProperty("nim", u.str("nomor_induk"))
                add("pivot", JsonObject().apply {
                    addProperty("follower_id", me.int("id")); addProperty("following_id", u.int("id")); addProperty("user_id", me.int("id"))
                    addProperty("status", "1")
                })
            }
        })
    }

    /** Student numbers starting with nim, of the user with the e-mail kata_kunci when given. */
    private fun searchNim(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val nim = c.query("nim")
        val email = c.query("kata_kunci")
        val list = c.state.records("users").filter { u ->
            nim.isNotEmpty() && u.str("nomor_induk").orEmpty().startsWith(nim) && (email.isEmpty() || u.str("email").equals(email, true))
        }
        val page = Page(list, c)
        return ok(page.resource(page.items.jsonArray { u -> JsonObject().apply { addProperty("nim", u.str("nomor_induk")) } }))
    }

    private fun additionalFields(c: Call): MockResponse {
        val e = event(c, c.params["id"]?.toIntOrNull() ?: -1) ?: return notFound("Acara")
        return ok(JsonObject().apply {
            add("data", c.state.records("additional_fields").filter { it.int("id_acara") == e.int("id") }.jsonArray { f ->
                JsonObject().apply {
                    shapes(c).copy(f, this, "id", "attribut", "display_name", "id_type", "created_at", "updated_at")
                    addProperty("additionalable_id", e.int("id"))
                    addProperty("additionalable_type", "App\\Models\\Acara")
                    add("additional_validation", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("id", f.int("id")); addProperty("id_additional", f.int("id")); addProperty("name_validation", f.str("validation"))
                        })
                    })
                }
            })
        })
    }

    // The older booking screens read the 0 waiting / 1 paid / 2 failed status, with confirmations counted.

    private fun legacyStatus(b: JsonObject) = when (status(b)) {
        "1" -> "1"
        "0", "3", "4" -> "0"
        else -> "2"
    }

    private fun legacyCommon(c: Call, b: JsonObject, to: JsonObject) {
        val confirmations = confirmations(c, b)
        to.addProperty("id", b.int("id"))
        to.addProperty("status_bayar", legacyStatus(b))
        to.addProperty("total_biaya", total(c.state, b))
        to.addProperty("fee", b.int("unique_code"))
        to.addProperty("total", total(c.state, b) + b.int("unique_code"))
        to.addProperty("jumlah", items(b).sumOf { it.int("qty") })
        to.addProperty("konfirmasi_count", confirmations.size)
        to.addProperty("konfirmasi_pending", confirmations.count { it.str("status") == "0" })
        to.addProperty("konfirmasi_success", confirmations.count { it.str("status") == "1" })
        to.addProperty("konfirmasi_fail", confirmations.count { it.str("status") == "2" })
        to.add("user", c.state.user(b.int("id_user"))?.let { u -> JsonObject().apply { shapes(c).copy(u, this, "id", "nama", "email", "status_aktif", "telepon") } } ?: JsonNull.INSTANCE)
        to.add("created_at", JsonObject().apply {
            add("date", b.get("created_at")); addProperty("expired", deadline(b))
            add("diffForHumans", shapes(c).createdAt(b.str("created_at")).get("diffForHumans"))
        })
    }

    /** EventRegisteredUserResponse: the user's bookings, one row per booking with its first event. */
    private fun registeredEvents(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val list = myBookings(c).filter { c.query("status_bayar").isEmpty() || legacyStatus(it) == c.query("status_bayar") }
            .let { l -> if (c.query("riwayat") == "terlama") l.sortedBy { it.str("created_at").orEmpty() } else l.sortedByDescending { it.str("created_at").orEmpty() } }
        val page = Page(list, c)
        return ok(page.resource(page.items.jsonArray { b ->
            JsonObject().apply {
                legacyCommon(c, b, this)
                add("acara", event(c, items(b).first().int("id_acara"))?.let { shapes(c).eventV1(it) } ?: JsonNull.INSTANCE)
            }
        }))
    }

    /** DetailBookingResponse: the booking, its first event and its participants. */
    private fun legacyBooking(c: Call): MockResponse {
        c.user ?: return unauthenticated()
        val b = ownBooking(c, c.params["id"]) ?: return notFound("Booking")
        return ok(JsonObject().apply {
            legacyCommon(c, b, this)
            add("acara", event(c, items(b).first().int("id_acara"))?.let { e ->
                JsonObject().apply {
                    shapes(c).copy(e, this, "id", "judul", "slug", "deskripsi", "tempat", "lokasi", "alamat", "tanggal", "jam_mulai", "jam_akhir",
                        "biaya", "jumlah", "jenis", "created_at")
                    addProperty("jumlah_peserta_terdaftar", ticketsOf(c.state, e.int("id")).toString())
                    addProperty("status_daftar", 1)
                    add("batas_akhir_daftar", JsonObject().apply {
                        addProperty("tanggal", e.str("batas_akhir_daftar")?.take(10)); addProperty("jam", e.str("batas_akhir_daftar")?.drop(11))
                    })
                }
            } ?: JsonNull.INSTANCE)
            add("peserta_acara", JsonArray().apply {
                items(b).forEachIndexed { i, item ->
                    (item.getAsJsonArray("peserta")?.map { it.asJsonObject } ?: listOf(JsonObject())).forEachIndexed { j, p ->
                        add(JsonObject().apply { addProperty("id", b.int("id") * 100 + i * 10 + j + 1); add("nama", p.get("name")); add("email", p.get("email")) })
                    }
                }
            })
        })
    }

    /** FeedbackRequest {message, type}: kept with the sender. */
    private fun feedback(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val text = c.body.str("message")
        if (text.isNullOrBlank()) return invalid("message", "Pesan wajib diisi")
        if (c.body.str("type").isNullOrBlank()) return invalid("type", "Jenis kendala wajib diisi")
        c.state.insert("feedback", JsonObject().apply {
            addProperty("id_user", user.int("id")); addProperty("message", text); addProperty("type", c.body.str("type")); addProperty("created_at", now())
        })
        return message(201, "Terima kasih, masukan Anda sudah kami terima")
    }

}

/** Renders each record (a lambda here would pick java.util.Collection.toArray). */
private fun List<JsonObject>.jsonArray(render: (JsonObject) -> JsonObject): JsonArray = toArray(render)
