// Stand-in for the academic REST API (test code): the endpoints of profile and social (issue 21).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.Base64

object ProfileRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "user/{id_user}/follow", ::followCounts),
        Route("GET", "profile/me/member_card", ::memberCard),
        Route("PATCH", "profile/me/foto", ::updateAvatar)
    )

    private fun followers(c: Call, id: Int) = c.state.records("follows").filter { it.int("id_followed") == id }

    private fun following(c: Call, id: Int) = c.state.records("follows").filter { it.int("id_user") == id }

    /** FollowersResponse / StatisticFollowUserResponse: counts of a user and whether the caller follows them. */
    private fun followCounts(c: Call): MockResponse {
        val user = c.state.user(c.params["id_user"]?.toIntOrNull() ?: 0) ?: return notFound("User")
        val id = user.int("id")
        return ok(JsonObject().apply {
            addProperty("followed", c.user != null && followers(c, id).any { it.int("id_user") == c.user!!.int("id") })
            addProperty("followers", followers(c, id).size)
            addProperty("following", following(c, id).size)
        })
    }

    /** MemberCard of the caller, with its user's name, e-mail and status. */
    private fun memberCard(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val card = c.state.find("member_cards", "id_user", user.int("id")) ?: return notFound("Member card")
        return ok(JsonObject().apply {
            for (k in listOf("id", "id_user", "code", "active", "created_at", "updated_at")) add(k, card.get(k))
            addProperty("profession_count", if (user.get("id_profession")?.isJsonObject == true) 1 else 0)
            add("user", JsonObject().apply { for (k in listOf("email", "nama", "status_aktif")) add(k, user.get(k)) })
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
}
