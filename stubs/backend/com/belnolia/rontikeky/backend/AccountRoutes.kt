// Stand-in for the academic REST API (test code): the account endpoints (AuthApi and the
// e-mail and password calls of AcademicClient). Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object AccountRoutes {

    val routes: List<Route> = listOf(
        Route("POST", "auth/v2/login", ::login)
    )

    /** LoginRequestV2 {email, password}: LoginResponse with a new bearer token for the user. */
    private fun login(c: Call): MockResponse {
        val email = c.body.str("email").orEmpty()
        val user = c.state.records("users").firstOrNull { it.str("email").equals(email, true) }
        if (user == null || user.str("password") != c.body.str("password")) return error(401, "Email atau password salah")
        if (user.str("token").isNullOrEmpty()) user.addProperty("token", "token-${user.int("id")}-${System.nanoTime()}")
        return ok(JsonObject().apply {
            addProperty("access_token", user.str("token"))
            addProperty("token_type", "bearer")
            addProperty("expires_in", 3600)
            addProperty("status", "success")
            add("user", JsonObject().apply {
                for (k in listOf("id", "email", "nama", "status_aktif", "telepon")) add(k, user.get(k))
                add("foto", JsonObject().apply { add("original", user.get("foto")); add("thumb", user.get("foto")) })
            })
        })
    }
}
