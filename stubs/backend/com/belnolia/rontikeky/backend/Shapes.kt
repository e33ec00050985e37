// Stand-in for the app's back ends (test code): renders state records in the JSON shapes of the
// app's response models (their @SerializedName keys), computing counts and per-user flags.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Renders for one caller: [user] is the bearer's user or null. */
class Shapes(internal val state: BackendState, internal val user: JsonObject?) {

    internal fun copy(from: JsonObject, to: JsonObject, vararg keys: String) {
        for (k in keys) to.add(k, from.get(k) ?: JsonNull.INSTANCE)
    }

    internal fun or(e: JsonObject?): JsonElement = e ?: JsonNull.INSTANCE

    internal fun date(value: String?): String = value?.take(10).orEmpty()

    internal fun time(value: String?): String = value?.drop(11).orEmpty()

    /** created_at as {diffForHumans, frendlyDate}. */
    fun createdAt(value: String?) = JsonObject().apply {
        val day = runCatching { LocalDate.parse(date(value)) }.getOrNull()
        if (day == null) {
            add("diffForHumans", JsonNull.INSTANCE); add("frendlyDate", JsonNull.INSTANCE)
        } else {
            val days = ChronoUnit.DAYS.between(day, LocalDate.parse(state.today))
            addProperty("diffForHumans", if (days >= 0) "$days hari yang lalu" else "${-days} hari lagi")
            addProperty("frendlyDate", "${day.dayOfMonth} ${MONTHS[day.monthValue - 1]} ${day.year}")
        }
    }

    fun partner(id: Int): JsonObject? = state.find("partners", "id", id)?.let { p ->
        JsonObject().apply {
            copy(p, this, "id", "nama", "email", "telepon", "website")
            add("foto", JsonObject().apply { add("original", p.get("foto")); add("thumb", p.get("foto")) })
            add("created_at", createdAt(p.str("created_at")))
        }
    }

    fun category(c: JsonObject) = JsonObject().apply {
        copy(c, this, "id", "nama", "slug", "foto", "created_at", "updated_at")
    }

    internal fun categoryById(id: Int) = state.find("categories", "id", id)?.let { category(it) }

    internal fun province(id: Int) = state.find("provinces", "id", id)?.let { p ->
        JsonObject().apply { copy(p, this, "id", "nama", "lat", "lng") }
    }

    internal fun university(id: Int) = state.find("universities", "id", id)?.let { u ->
        JsonObject().apply {
            copy(u, this, "id", "nama", "kode", "kategori", "id_provinsi", "banner_img", "icon_img", "created_at", "updated_at")
        }
    }

    // Events: counts and the caller's flags come from bookings, cart and liked_by.

    internal fun bookings(event: JsonObject) = state.records("bookings").filter { it.int("id_acara") == event.int("id") }

    internal fun registered(event: JsonObject) = user != null &&
            bookings(event).any { it.int("id_user") == user.int("id") && it.str("status_pembayaran") != "2" }

    internal fun participants(event: JsonObject) = bookings(event).count { it.str("status_pembayaran") != "2" }

    internal fun liked(record: JsonObject) = user != null && record.ids("liked_by").contains(user.int("id"))

    internal fun passed(event: JsonObject) = (event.str("tanggal") ?: "") < state.today

    internal fun eventCommon(e: JsonObject, to: JsonObject) {
        copy(e, to, "id", "judul", "slug", "short_url", "deskripsi", "tempat", "tanggal", "jam_mulai", "jam_akhir",
            "lokasi", "alamat", "biaya", "jumlah", "jumlah_ots", "jenis", "jenis_topic", "organize", "status_aktif",
            "is_publish", "up_sertifikat", "created_at")
        to.addProperty("liked", liked(e).toString())
        to.addProperty("liked_total", e.ids("liked_by").size)
        to.addProperty("passed", if (passed(e)) "1" else "0")
        to.add("kategori", or(categoryById(e.int("id_kategori"))))
    }

    /** acara/cari item (tanggal as dd-MM-yyyy): EventResponse.Data, DataPodcastMaterial and the ads' AcaraGetResponse. */
    fun eventV1(e: JsonObject) = JsonObject().apply {
        eventCommon(e, this)
        addProperty("tanggal", e.str("tanggal")?.split("-")?.reversed()?.joinToString("-"))
        copy(e, this, "nomor_sertifikasi")
        add("foto", JsonObject().apply { add("original", e.get("image_url")); add("banner", e.get("banner_url")) })
        addProperty("jumlah_peserta_terdaftar", participants(e))
        addProperty("booking_success", bookings(e).count { it.str("status_pembayaran") == "1" })
        addProperty("status_daftar", if (registered(e)) 1 else 0)
        addProperty("in_cart", user != null && state.records("cart")
            .any { it.int("id_user") == user.int("id") && it.int("id_acara") == e.int("id") })
        add("batas_akhir_daftar", JsonObject().apply {
            addProperty("tanggal", date(e.str("batas_akhir_daftar"))); addProperty("jam", time(e.str("batas_akhir_daftar")))
        })
        add("provinsi", or(province(e.int("id_provinsi"))))
        add("universitas", or(university(e.int("id_universitas"))))
        val organizer = state.find("partners", "id", e.int("id_partner"))
        add("event_organizer", if (organizer == null) JsonNull.INSTANCE else JsonObject().apply {
            addProperty("id", organizer.int("id"))
            add("partner", partner(organizer.int("id")))
            addProperty("status_aktif", organizer.int("status_aktif"))
            copy(organizer, this, "telepon")
        })
    }

    /** acara/v2/cari item (tanggal as yyyy-MM-dd HH:mm:ss): DataEventList. */
    fun eventV2(e: JsonObject) = JsonObject().apply {
        eventCommon(e, this)
        addProperty("tanggal", "${e.str("tanggal")} ${e.str("jam_mulai")}")
        copy(e, this, "image_url", "batas_akhir_daftar", "updated_at")
        addProperty("jumlah_peserta_terdaftar", participants(e).toString())
        addProperty("status_daftar", registered(e))
        add("provinsi", or(province(e.int("id_provinsi"))))
        add("partner", JsonObject().apply { add("nama", state.find("partners", "id", e.int("id_partner"))?.get("nama")) })
    }

    /** open_class/cari item: DataOpenClassV2 (and OpenClassUserResponse.Data where keys agree). */
    fun openClass(o: JsonObject) = JsonObject().apply {
        copy(o, this, "id", "slug", "judul", "deskripsi", "biaya", "jumlah", "tanggal", "jam_mulai", "jam_akhir",
            "tempat", "alamat", "lat", "lng", "telepon", "image_url", "banner_url", "batas_akhir_daftar",
            "id_provinsi", "id_kategori", "id_user", "status_aktif", "short_url", "created_at", "updated_at")
        addProperty("like_count", o.ids("liked_by").size)
        addProperty("liked", if (liked(o)) 1 else 0)
        val owner = state.user(o.int("id_user"))
        add("user", if (owner == null) JsonNull.INSTANCE else JsonObject().apply {
            copy(owner, this, "id", "nama", "email")
            add("avatar_url", owner.get("foto"))
        })
        add("pengajar", owner?.get("nama") ?: JsonNull.INSTANCE)
        add("foto", JsonObject().apply { add("original", o.get("image_url")); add("banner", o.get("banner_url")) })
    }

    /** beasiswa item: DataScholarship. */
    fun scholarship(s: JsonObject) = JsonObject().apply {
        copy(s, this, "id", "slug", "judul", "deskripsi", "persyaratan", "tempat", "lokasi", "alamat", "tanggal",
            "jam_mulai", "jam_akhir", "batas_akhir_daftar", "biaya", "jumlah", "status_aktif", "created_at")
        val registrations = state.records("scholarship_registrations").filter { it.int("id_beasiswa") == s.int("id") }
        val mine = registrations.firstOrNull { user != null && it.int("id_user") == user.int("id") }
        addProperty("jumlah_peserta_terdaftar", registrations.size)
        addProperty("status_daftar", if (mine != null) 1 else 0)
        add("status_booking", mine?.get("status") ?: JsonNull.INSTANCE)
        add("foto", JsonObject().apply { add("banner", s.get("banner_url")); add("original", s.get("image_url")) })
        add("partner", or(partner(s.int("id_partner"))))
    }

    /** profile/me: ProfileResponse. */
    fun profile(u: JsonObject) = JsonObject().apply {
        copy(u, this, "id", "email", "nama", "telepon", "nomor_induk", "status_aktif", "member_card", "id_profession",
            "user_detail")
        add("foto", JsonObject().apply { add("original", u.get("foto")); add("thumb", u.get("foto")) })
        add("universitas", or(university(u.int("id_universitas"))))
        add("jenis_sekolah", or(state.find("school_types", "id", u.int("id_jenis_sekolah"))?.let { t ->
            JsonObject().apply { copy(t, this, "id", "nama") }
        }))
    }

    /** podcast_user/cari item: DataPodcastUser. */
    fun userPodcast(p: JsonObject) = JsonObject().apply {
        copy(p, this, "id", "nama", "jenis", "audio")
        val owner = state.user(p.int("id_user"))
        add("user", if (owner == null) JsonNull.INSTANCE else JsonObject().apply { copy(owner, this, "id", "nama", "foto") })
    }

    /** advertisement/cari item: DataAdsGetResponse. */
    fun advertisement(a: JsonObject) = JsonObject().apply {
        copy(a, this, "id", "action_click", "advertisement_16_9", "advertisement_4_1", "price", "interval_days",
            "tanggal_mulai", "tanggal_akhir", "total_view", "total_click", "created_at", "updated_at")
        add("partner", or(partner(a.int("id_partner"))))
        add("acara", or(state.find("events", "id", a.int("id_acara"))?.let { eventV1(it) }))
        add("type_page_advertisement", or(state.find("page_types", "id", a.int("page_type"))?.let { t ->
            JsonObject().apply { copy(t, this, "id", "nama", "created_at", "updated_at") }
        }))
    }

    companion object {
        private val MONTHS = listOf("Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus",
            "September", "Oktober", "November", "Desember")
    }
}
