// Stand-in for the academic REST API (test code): the endpoints of profile and social.
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.util.Base64

/**
 * Serves the profile and social endpoints against the records held in c.state: the routes list
 * pairs each method and path pattern with a handler that reads the caller, path, query and body
 * from Call and returns a MockResponse. The edit handlers need a signed-in caller, stop at the
 * first failed check, and write straight into the caller's user record, so later reads see the
 * change. Follows live in the "follows" collection; one POST adds or removes a follow, and counts
 * and follower or following lists are filtered from it. The follower, following, event and class
 * lists are paged through Page.
 */
object ProfileRoutes {

    val routes: List<Route> = listOf(
        Route("PATCH", "profile/me", ::updateName),
        Route("PATCH", "profile/me/detail", ::updateDetail),
        Route("PATCH", "profile/me/telepon", ::updatePhone),
        Route("PATCH", "profile/me/update", ::updateProfession),
        Route("PATCH", "profile/me/foto", ::updateAvatar),
        Route("GET", "jenis_sekolah/cari") { c -> ok(list(c.state.records("school_types").sortedBy { it.int("id") }, "id", "nama")) },
        Route("GET", "user/{id_user}", ::publicProfile),
        Route("GET", "user/{id_user}/follow", ::followCounts),
        Route("POST", "user/{id_user}/follow", ::follow),
        Route("GET", "user/{id_user}/follower") { c -> people(c) { id -> followers(c, id).map { it.int("id_user") } } },
        Route("GET", "user/{id_user}/following") { c -> people(c) { id -> following(c, id).map { it.int("id_followed") } } },
        Route("GET", "user/{id_user}/peserta/acara", ::userEvents),
        Route("GET", "user/{id_user}/open_class", ::lecturerClasses),
        Route("GET", "user/{id_user}/peserta/open_class", ::joinedClasses)
    )

    private fun shapes(c: Call) = Shapes(c.state, c.user)

    private fun list(records: List<JsonObject>, vararg keys: String) = JsonObject().apply {
        add("data", records.toArray(render = { r -> JsonObject().apply { for (k in keys) add(k, r.get(k)) } }))
    }

    private fun photo(url: JsonElement?) = JsonObject().apply { add("original", url); add("thumb", url) }

    private fun target(c: Call): JsonObject? = c.state.user(c.params["id_user"]?.toIntOrNull() ?: 0)

    private fun followers(c: Call, id: Int) = c.state.records("follows").filter { it.int("id_followed") == id }

    private fun following(c: Call, id: Int) = c.state.records("follows").filter { it.int("id_user") == id }

    // Editing one's own profile.

    /** UpdateProfileRequest {nama}: UpdateProfileResponse with the user as now kept. */
    private fun updateName(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val name = c.body.str("nama")?.trim().orEmpty()
        if (name.isEmpty()) return invalid("nama", "The nama field is required.")
        if (name.length < 3) return invalid("nama", "The nama must be at least 3 characters.")
        user.addProperty("nama", name)
        return ok(JsonObject().apply {
            addProperty("message", "Profil berhasil diperbarui")
            add("user", JsonObject().apply { for (k in listOf("id", "nama", "email", "telepon", "status_aktif")) add(k, user.get(k)) })
        })
    }

    /** UpdateProfileDetailRequest: only the keys sent change; a gender word is kept as its code. */
    private fun updateDetail(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val detail = user.get("user_detail")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        c.body.str("jenis_kelamin")?.let { gender ->
            val code = GENDERS[gender.lowercase()] ?: return invalid("jenis_kelamin", "The selected jenis kelamin is invalid.")
            detail.addProperty("jenis_kelamin", code)
        }
        c.body.str("tanggal_lahir")?.let { date ->
            val day = runCatching { LocalDate.parse(date) }.getOrNull()
                ?: return invalid("tanggal_lahir", "The tanggal lahir does not match the format Y-m-d.")
            if (!day.isBefore(LocalDate.parse(c.state.today))) return invalid("tanggal_lahir", "The tanggal lahir must be a date before today.")
            detail.addProperty("tanggal_lahir", date)
        }
        c.body.str("website")?.let { site ->
            if (!site.startsWith("http://") && !site.startsWith("https://")) return invalid("website", "The website format is invalid.")
            detail.addProperty("website", site)
        }
        c.body.str("biodata")?.let { detail.addProperty("biodata", it) }
        user.add("user_detail", detail)
        return message(200, "Detail profil berhasil diperbarui")
    }

    /** UpdateTeleponRequest {telepon}: required, 10 to 15 digits, not another user's. */
    private fun updatePhone(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val phone = c.body.str("telepon").orEmpty()
        if (phone.isEmpty()) return invalid("telepon", "The telepon field is required.")
        if (!phone.matches(Regex("\\+?[0-9]{10,15}"))) return invalid("telepon", "The telepon must be between 10 and 15 digits.")
        if (c.state.records("users").any { it !== user && it.str("telepon") == phone }) {
            return invalid("telepon", "The telepon has already been taken.")
        }
        user.addProperty("telepon", phone)
        return message(200, "Nomor telepon berhasil diperbarui")
    }

    /** UpdateProfileProfessionRequest: profession, school type, university and student number, each when sent. */
    private fun updateProfession(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        c.body.str("id_profession")?.let { id ->
            val profession = c.state.find("professions", "id", id) ?: return invalid("id_profession", "The selected id profession is invalid.")
            user.add("id_profession", JsonObject().apply { add("id", profession.get("id")); add("nama_profesi", profession.get("nama_profesi")) })
        }
        c.body.str("id_jenis_sekolah")?.let { id ->
            c.state.find("school_types", "id", id) ?: return invalid("id_jenis_sekolah", "The selected id jenis sekolah is invalid.")
            user.addProperty("id_jenis_sekolah", id.toInt())
        }
        c.body.str("id_universitas")?.let { id ->
            c.state.find("universities", "id", id) ?: return invalid("id_universitas", "The selected id universitas is invalid.")
            user.addProperty("id_universitas", id.toInt())
        }
        c.body.str("nomor_induk")?.let { number ->
            if (number.length < 6) return invalid("nomor_induk", "The nomor induk must be at least 6 characters.")
            user.addProperty("nomor_induk", number)
        }
        return ok(JsonObject().apply {
            addProperty("message", "Profil berhasil diperbarui")
            add("user", JsonObject().apply { for (k in listOf("id", "nama", "email")) add(k, user.get(k)) })
        })
    }

    /** UpdateAvatarRequest {foto: Base64 image}: the image is kept and the user's photo points at it. */
    private fun updateAvatar(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val foto = c.body.str("foto").orEmpty()
        val bytes = runCatching { Base64.getDecoder().decode(foto) }.getOrNull()
        if (foto.isEmpty() || bytes == null || bytes.isEmpty()) return invalid("foto", "The foto must be an image.")
        val upload = c.state.insert("avatar_uploads", JsonObject().apply {
            addProperty("id_user", user.int("id"))
            addProperty("size", bytes.size)
        })
        user.addProperty("foto", "https://img.example/user/${user.int("id")}-${upload.int("id")}.jpg")
        return message(200, "Foto profil berhasil diperbarui")
    }

    // Other users: public profile, follows and what they take part in.

    /** DataUser (and the older UserProfileResponse): name, e-mail, phone, status, photo and details. */
    private fun publicProfile(c: Call): MockResponse {
        val user = target(c) ?: return notFound("User")
        return ok(JsonObject().apply {
            for (k in listOf("id", "nama", "email", "telepon", "status_aktif")) add(k, user.get(k))
            add("foto", photo(user.get("foto")))
            add("user_detail", user.get("user_detail") ?: JsonNull.INSTANCE)
        })
    }

    /** FollowersResponse / StatisticFollowUserResponse: counts of a user and whether the caller follows them. */
    private fun followCounts(c: Call): MockResponse {
        val user = target(c) ?: return notFound("User")
        val id = user.int("id")
        return ok(JsonObject().apply {
            addProperty("followed", c.user != null && followers(c, id).any { it.int("id_user") == c.user!!.int("id") })
            addProperty("followers", followers(c, id).size)
            addProperty("following", following(c, id).size)
        })
    }

    /** POST follow: follows the user, or unfollows when the caller already follows them. */
    private fun follow(c: Call): MockResponse {
        val me = c.user ?: return unauthenticated()
        val user = target(c) ?: return notFound("User")
        if (user.int("id") == me.int("id")) return error(422, "Tidak dapat mengikuti diri sendiri")
        val existing = followers(c, user.int("id")).firstOrNull { it.int("id_user") == me.int("id") }
        if (existing != null) {
            c.state.remove("follows", existing)
            return message(200, "Berhenti mengikuti ${user.str("nama")}")
        }
        c.state.insert("follows", JsonObject().apply {
            addProperty("id_user", me.int("id"))
            addProperty("id_followed", user.int("id"))
            addProperty("created_at", "${c.state.today} 00:00:00")
        })
        return message(200, "Berhasil mengikuti ${user.str("nama")}")
    }

    /** Follower or following list, newest first, in both of the app's shapes (data items with id, nama, email, foto; paginator). */
    private fun people(c: Call, ids: (Int) -> List<Int>): MockResponse {
        val user = target(c) ?: return notFound("User")
        val people = ids(user.int("id")).reversed().mapNotNull { c.state.user(it) }
        val page = Page(people, c)
        return ok(page.paginator(page.items.toArray(render = { p ->
            JsonObject().apply {
                for (k in listOf("id", "nama", "email")) add(k, p.get(k))
                add("foto", photo(p.get("foto")))
            }
        })).apply { add("links", page.links()); add("meta", page.meta()) })
    }

    /**
     * Events the user registered for (bookings not failed), newest booking first. Each item is the
     * event as DataEventList (ItemsData paginator) with the booking's keys and the event under
     * "acara" (UserProfileEventResponse with links and meta).
     */
    private fun userEvents(c: Call): MockResponse {
        val user = target(c) ?: return notFound("User")
        val bookings = c.state.records("bookings")
            .filter { it.int("id_user") == user.int("id") && it.str("status_pembayaran") != "2" }
            .sortedByDescending { it.str("created_at").orEmpty() }
            .filter { b -> c.state.find("events", "id", b.int("id_acara")) != null }
        val page = Page(bookings, c)
        return ok(page.paginator(page.items.toArray(render = { b ->
            val event = c.state.find("events", "id", b.int("id_acara"))!!
            shapes(c).eventV2(event).apply {
                add("acara", shapes(c).eventV1(event))
                add("id_booking", b.get("id"))
                add("status_bayar", b.get("status_pembayaran"))
            }
        })).apply { add("links", page.links()); add("meta", page.meta()) })
    }

    private fun classItem(c: Call, o: JsonObject) = shapes(c).openClass(o)

    /** Classes the user teaches (UserOpenClassLecturerResponse). */
    private fun lecturerClasses(c: Call): MockResponse {
        val user = target(c) ?: return notFound("User")
        val classes = c.state.records("open_classes").filter { it.int("id_user") == user.int("id") }
            .sortedByDescending { it.str("tanggal").orEmpty() }
        val page = Page(classes, c)
        return ok(page.resource(page.items.toArray(render = { classItem(c, it) })))
    }

    /** Classes the user booked (UserProfileOpenClassResponse: booking id and the class under open_class). */
    private fun joinedClasses(c: Call): MockResponse {
        val user = target(c) ?: return notFound("User")
        val bookings = c.state.records("open_class_bookings")
            .filter { it.int("id_user") == user.int("id") && c.state.find("open_classes", "id", it.int("id_open_class")) != null }
            .sortedByDescending { it.str("created_at").orEmpty() }
        val page = Page(bookings, c)
        return ok(page.resource(page.items.toArray(render = { b ->
            JsonObject().apply {
                add("id", b.get("id"))
                add("status_bayar", b.get("status_bayar") ?: JsonNull.INSTANCE)
                add("open_class", classItem(c, c.state.find("open_classes", "id", b.int("id_open_class"))!!))
            }
        })))
    }

    private val GENDERS = mapOf("l" to "L", "p" to "P", "laki-laki" to "L", "perempuan" to "P")
}
