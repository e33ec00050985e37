// Stand-in for the academic REST API (test code): the endpoints of member card, promotions, notifications and push.
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

object MemberCardRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "profile/me/member_card") { c -> c.user?.let { ok(memberCard(c, it)) } ?: unauthenticated() },
        Route("POST", "profile/me/member_card", ::activate),
        Route("GET", "profession") { c ->
            ok(JsonObject().apply { add("data", c.state.records("professions").sortedBy { it.int("id") }.toArray(render = { p -> p.deepCopy() })) })
        },
        Route("GET", "classify") { c -> Page(c.state.records("identity_classifies"), c).run { ok(resource(items.toArray(render = { it.deepCopy() }))) } },
        Route("GET", "profile/me/member_card/profession") { c ->
            val user = c.user ?: return@Route unauthenticated()
            ok(JsonObject().apply { add("data", professionsOf(c, user).toArray(render = { profession(c, it) })) })
        },
        Route("GET", "profile/me/member_card/profession/{id}") { c ->
            val user = c.user ?: return@Route unauthenticated()
            val p = professionsOf(c, user).firstOrNull { it.str("id") == c.params["id"] } ?: return@Route notFound("Profesi")
            ok(JsonObject().apply { add("data", JsonArray().apply { add(profession(c, p)) }) })
        },
        Route("POST", "profile/me/member_card/profession") { c -> saveProfession(c, null) },
        Route("PATCH", "profile/me/member_card/profession/{id}") { c -> saveProfession(c, c.params["id"]) },
        Route("DELETE", "profile/me/member_card/profession/{id}") { c ->
            val user = c.user ?: return@Route unauthenticated()
            val p = professionsOf(c, user).firstOrNull { it.str("id") == c.params["id"] } ?: return@Route notFound("Profesi")
            c.state.remove("member_card_professions", p)
            message(200, "Profesi berhasil dihapus")
        },
        Route("GET", "promotion_partner/cari", ::promotions),
        Route("GET", "promotion_partner/{slug}") { c ->
            c.state.find("promotions", "slug", c.params["slug"])?.let { ok(promotion(it)) } ?: notFound("Promo")
        },
        Route("GET", "profile/me/notification", ::notifications),
        Route("GET", "storage/cv/{file}") { c ->
            val owner = c.state.find("users", "cv", c.params["file"]) ?: return@Route notFound("Berkas")
            MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(okio.Buffer().write(pdf("CV ${owner.str("nama")} - ${owner.str("email")}")))
        },
        Route("PATCH", "profile/me/notification/read") { c ->
            val user = c.user ?: return@Route unauthenticated()
            val now = now()
            c.state.records("notifications").filter { it.int("id_user") == user.int("id") && !it.bool("read") }.forEach {
                it.addProperty("read", true)
                it.addProperty("read_at", now)
            }
            message(200, "Semua notifikasi telah dibaca")
        }
    )

    private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun filled(value: String?) = !value.isNullOrEmpty()

    /** The card is the user's own: active follows the user's member_card flag, the code is derived from the id. */
    private fun memberCard(c: Call, u: JsonObject) = JsonObject().apply {
        val professions = professionsOf(c, u)
        addProperty("active", u.int("member_card").toString())
        addProperty("code", "MC%06d".format(u.int("id")))
        add("created_at", u.get("created_at") ?: JsonNull.INSTANCE)
        addProperty("id", u.int("id"))
        addProperty("id_user", u.int("id"))
        add("updated_at", u.get("member_card_updated_at") ?: u.get("created_at") ?: JsonNull.INSTANCE)
        addProperty("profession_count", professions.size)
        add("user", JsonObject().apply { copyKeys(u, this, "email", "nama", "status_aktif") })
        add("last_profession", professions.lastOrNull()?.let { p ->
            JsonObject().apply {
                copyKeys(p, this, "category", "created_at", "id", "id_universitas", "name", "uid", "updated_at")
                add("id_classify", p.get("classify") ?: JsonNull.INSTANCE)
                addProperty("id_member_card", u.int("id"))
            }
        } ?: JsonNull.INSTANCE)
    }

    private fun copyKeys(from: JsonObject, to: JsonObject, vararg keys: String) {
        for (k in keys) to.add(k, from.get(k) ?: JsonNull.INSTANCE)
    }

    /**
     * MemberCardActivateRequest {active}: activating needs a verified e-mail, the personal data
     * (gender, birth date, phone) and the education data (school type, student number).
     */
    private fun activate(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val active = c.body.str("active")
        if (active != "0" && active != "1") return invalid("active", "The selected active is invalid.")
        if (user.str("status_aktif") != "1") return error(403, "Email belum diaktivasi")
        val detail = user.getAsJsonObject("user_detail") ?: JsonObject()
        val school = c.state.find("school_types", "id", user.int("id_jenis_sekolah"))
        if (active == "1" && !(filled(detail.str("jenis_kelamin")) && filled(detail.str("tanggal_lahir")) &&
                    filled(user.str("telepon")) && filled(school?.str("nama")) && filled(user.str("nomor_induk")))
        ) return error(422, "Lengkapi data diri dan data pendidikan untuk mengaktifkan kartu member")
        user.addProperty("member_card", active.toInt())
        user.addProperty("member_card_updated_at", now())
        val card = memberCard(c, user)
        return ok(JsonObject().apply {
            add("member_card", JsonObject().apply {
                copyKeys(card, this, "active", "code", "created_at", "id", "id_user", "updated_at")
            })
            addProperty("message", if (active == "1") "Kartu member berhasil diaktifkan" else "Kartu member dinonaktifkan")
        })
    }

    private fun professionsOf(c: Call, user: JsonObject) =
        c.state.records("member_card_professions").filter { it.int("id_user") == user.int("id") }.sortedBy { it.int("id") }

    /** DataMemberCardProfression, with the university's id and name. */
    private fun profession(c: Call, p: JsonObject) = JsonObject().apply {
        copyKeys(p, this, "category", "created_at", "id", "id_universitas", "name", "uid", "updated_at")
        addProperty("id_member_card", p.int("id_user"))
        add("universitas", c.state.find("universities", "id", p.int("id_universitas"))?.let { u ->
            JsonObject().apply { copyKeys(u, this, "id", "nama") }
        } ?: JsonNull.INSTANCE)
    }

    /**
     * MemberCardCreateRequest {category, uid, id_universitas, classify, name}: the category must be
     * a listed profession, the identity type a listed classify, the university a known one.
     */
    private fun saveProfession(c: Call, id: String?): MockResponse {
        val user = c.user ?: return unauthenticated()
        val existing = id?.let { professionsOf(c, user).firstOrNull { p -> p.str("id") == it } ?: return notFound("Profesi") }
        val b = c.body
        val category = b.str("category") ?: existing?.str("category")
        val uid = b.str("uid") ?: existing?.str("uid")
        val classify = b.str("classify") ?: existing?.str("classify")
        val university = b.str("id_universitas") ?: existing?.str("id_universitas")
        if (category.isNullOrEmpty()) return invalid("category", "The category field is required.")
        if (c.state.records("professions").none { it.str("nama_profesi") == category }) return invalid("category", "The selected category is invalid.")
        if (uid.isNullOrEmpty()) return invalid("uid", "The uid field is required.")
        if (classify.isNullOrEmpty() || c.state.records("identity_classifies").none { it.str("nama_classify") == classify })
            return invalid("classify", "The selected classify is invalid.")
        if (university != null && c.state.find("universities", "id", university) == null)
            return invalid("id_universitas", "The selected id universitas is invalid.")
        val now = now()
        val record = existing ?: c.state.insert("member_card_professions", JsonObject().apply {
            addProperty("id_user", user.int("id"))
            addProperty("created_at", now)
        })
        record.addProperty("category", category)
        record.addProperty("uid", uid)
        record.addProperty("classify", classify)
        if (university == null) record.add("id_universitas", JsonNull.INSTANCE) else record.addProperty("id_universitas", university.toInt())
        record.addProperty("name", b.str("name") ?: existing?.str("name") ?: user.str("nama"))
        record.addProperty("updated_at", now)
        return json(if (existing == null) 201 else 200, JsonObject().apply {
            addProperty("message", if (existing == null) "Profesi berhasil ditambahkan" else "Profesi berhasil diperbarui")
            add("profession", JsonObject().apply { copyKeys(record, this, "id", "category", "uid", "name") })
        })
    }

    private fun promotion(p: JsonObject) = JsonObject().apply {
        copyKeys(p, this, "slug", "title", "foto", "description", "start_date", "end_date")
    }

    /**
     * start_date/end_date keep the promotions running in that period; without them the ones not
     * yet ended. kata_kunci matches the title. Newest start first.
     */
    private fun promotions(c: Call): MockResponse {
        val from = c.query("start_date")
        val to = c.query("end_date")
        val today = c.state.today
        val list = c.state.records("promotions").filter { p ->
            val start = p.str("start_date").orEmpty()
            val end = p.str("end_date").orEmpty()
            (c.query("kata_kunci").isEmpty() || p.str("title").orEmpty().contains(c.query("kata_kunci"), true)) &&
                    (if (from.isEmpty() && to.isEmpty()) end.take(10) >= today
                    else (from.isEmpty() || end >= from) && (to.isEmpty() || start <= to))
        }.sortedByDescending { it.str("start_date").orEmpty() }
        return Page(list, c).run { ok(resource(items.toArray(::promotion))) }
    }

    /** NotificationResponse: the user's notifications, newest first, a page at a time. */
    private fun notifications(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val shapes = Shapes(c.state, user)
        val list = c.state.records("notifications").filter { it.int("id_user") == user.int("id") }
            .sortedByDescending { it.str("created_at").orEmpty() }
        return Page(list, c).run { ok(resource(items.toArray(render = { notification(c, shapes, it) }))) }
    }

    /**
     * A notification {id_user, type, message, read, read_at, created_at}: "booking_event" ones carry the
     * event booking id_booking; the others (open_class, booking_open_class) the open-class booking
     * id_open_class_booking, whose class (or id_open_class) gives the picture.
     */
    private fun openClassOf(c: Call, n: JsonObject): JsonObject? {
        val booking = c.state.find("open_class_bookings", "id", n.int("id_open_class_booking"))
        return c.state.find("open_classes", "id", booking?.int("id_open_class") ?: n.int("id_open_class"))
    }

    private fun notification(c: Call, shapes: Shapes, n: JsonObject) = JsonObject().apply {
        addProperty("id", n.int("id"))
        addProperty("type", n.str("type") ?: "info")
        add("message", n.get("message") ?: JsonNull.INSTANCE)
        addProperty("read_at", if (n.bool("read")) n.str("read_at") ?: n.str("created_at").orEmpty() else "")
        val created = JsonObject().apply {
            addProperty("date", n.str("created_at").orEmpty())
            add("diffForHumans", shapes.createdAt(n.str("created_at")).get("diffForHumans"))
        }
        val data: JsonElement = when (n.str("type")) {
            "booking_event" -> c.state.find("bookings", "id", n.int("id_booking"))?.let { b ->
                JsonObject().apply {
                    addProperty("id", b.int("id"))
                    addProperty("konfirmasi_count", b.int("konfirmasi_count"))
                    add("acara", JsonObject().apply {
                        add("foto", JsonObject().apply {
                            add("original", c.state.find("events", "id", b.int("id_acara"))?.get("image_url") ?: JsonNull.INSTANCE)
                        })
                    })
                    add("created_at", created)
                }
            }
            "open_class", OpenClassRoutes.OPEN_CLASS_BOOKING -> openClassOf(c, n)?.let { o ->
                JsonObject().apply {
                    addProperty("id", n.int("id_open_class_booking"))
                    addProperty("konfirmasi_count", c.state.find("open_class_bookings", "id", n.int("id_open_class_booking"))?.int("konfirmasi_count") ?: 0)
                    add("open_class_peserta", JsonObject().apply {
                        add("open_class", JsonObject().apply {
                            add("foto", JsonObject().apply { add("original", o.get("image_url")); add("thumb", o.get("image_url")) })
                        })
                    })
                    add("created_at", created)
                }
            }
            else -> null
        } ?: JsonNull.INSTANCE
        add("data", data)
    }

    /** A one-page PDF that shows [line] (the CV a registration points to). */
    private fun pdf(line: String): ByteArray {
        val stream = "BT /F1 18 Tf 72 760 Td (${line.replace("(", "").replace(")", "")}) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
