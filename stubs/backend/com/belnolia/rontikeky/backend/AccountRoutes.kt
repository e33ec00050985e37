// Stand-in for the academic REST API (test code): the account endpoints (AuthApi and the
// e-mail and password calls of AcademicClient). Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.util.Base64

object AccountRoutes {

    val routes: List<Route> = listOf(
        Route("POST", "auth/v2/login", ::login),
        Route("POST", "auth/login/google", ::loginGoogle),
        Route("POST", "auth/login/facebook/web", ::loginFacebook),
        Route("POST", "auth/register", ::register),
        Route("POST", "auth/reset_password", ::resetPassword),
        Route("PATCH", "profile/me/email", ::changeEmail),
        Route("PATCH", "profile/me/email/activation", ::resendActivation),
        Route("PATCH", "profile/me/password", ::changePassword)
    )

    private fun userByEmail(c: Call, email: String?) =
        c.state.records("users").firstOrNull { !email.isNullOrEmpty() && it.str("email").equals(email, true) }

    /** The user's bearer token, made on the first login. */
    private fun token(user: JsonObject): String {
        if (user.str("token").isNullOrEmpty()) user.addProperty("token", "token-${user.int("id")}-${System.nanoTime()}")
        return user.str("token")!!
    }

    private fun loginUser(user: JsonObject) = JsonObject().apply {
        for (k in listOf("id", "email", "nama", "status_aktif", "telepon")) add(k, user.get(k))
        add("foto", JsonObject().apply { add("original", user.get("foto")); add("thumb", user.get("foto")) })
    }

    /** An e-mail seen for the first time through Google or Facebook signs up a user, active at once. */
    private fun socialUser(c: Call, email: String, name: String?, provider: String): JsonObject =
        userByEmail(c, email) ?: c.state.insert("users", JsonObject().apply {
            addProperty("email", email)
            addProperty("nama", name ?: email.substringBefore("@"))
            addProperty("status_aktif", "1")
            addProperty("registered_with", provider)
        })

    /** LoginRequestV2 {email, password}: LoginResponse with a new bearer token for the user. */
    private fun login(c: Call): MockResponse {
        val user = userByEmail(c, c.body.str("email"))
        if (user == null || user.str("password") != c.body.str("password")) return error(401, "Email atau password salah")
        return ok(JsonObject().apply {
            addProperty("access_token", token(user))
            addProperty("token_type", "bearer")
            addProperty("expires_in", 3600)
            addProperty("status", "success")
            add("user", loginUser(user))
        })
    }

    /** LoginWithGoogleRequest {token}: the Google ID token's claims (email, name) name the user. */
    private fun loginGoogle(c: Call): MockResponse {
        val claims = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(c.body.str("token")!!.split(".")[1]))).asJsonObject
        }.getOrNull()
        val email = claims?.str("email") ?: return error(401, "Token Google tidak valid")
        val user = socialUser(c, email, claims.str("name"), "google")
        return ok(JsonObject().apply { addProperty("token", token(user)); add("user", loginUser(user)) })
    }

    /** LoginWithFacebookRequest {token}: the access token names a Facebook account (facebook_accounts). */
    private fun loginFacebook(c: Call): MockResponse {
        val account = c.state.find("facebook_accounts", "access_token", c.body.str("token"))
            ?: return error(401, "Token Facebook tidak valid")
        val user = socialUser(c, account.str("email")!!, account.str("nama"), "facebook")
        return ok(JsonObject().apply { addProperty("token", token(user)); add("user", loginUser(user)) })
    }

    /** RegisterRequest: a new inactive user (activation e-mail sent) and its token; e-mail and phone are unique. */
    private fun register(c: Call): MockResponse {
        val b = c.body
        for (field in listOf("nama", "email", "password", "telepon")) {
            if (b.str(field).isNullOrEmpty()) return invalid(field, "The $field field is required.")
        }
        if (userByEmail(c, b.str("email")) != null) return invalid("email", "The email has already been taken.")
        if (c.state.records("users").any { it.str("telepon") == b.str("telepon") }) {
            return invalid("telepon", "The telepon has already been taken.")
        }
        val user = c.state.insert("users", JsonObject().apply {
            for (k in listOf("nama", "email", "password", "telepon", "tanggal_lahir", "jenis_kelamin")) add(k, b.get(k))
            addProperty("status_aktif", "0")
        })
        mail(c, user, "activation")
        return json(201, JsonObject().apply { addProperty("token", token(user)) })
    }

    /** ResetPasswordRequest {email}: a reset link is mailed to a known user; an unknown e-mail is 404. */
    private fun resetPassword(c: Call): MockResponse {
        val user = userByEmail(c, c.body.str("email")) ?: return notFound("Email")
        mail(c, user, "reset_password")
        return message(200, "Link reset password telah dikirim ke ${user.str("email")}")
    }

    /** ChangeEmailRequest {email}: the account takes the new address and must be activated again. */
    private fun changeEmail(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val email = c.body.str("email")
        if (email.isNullOrEmpty()) return invalid("email", "The email field is required.")
        val owner = userByEmail(c, email)
        if (owner != null && owner !== user) return invalid("email", "The email has already been taken.")
        user.addProperty("email", email)
        user.addProperty("status_aktif", "0")
        mail(c, user, "activation")
        return message(200, "Email berhasil diubah")
    }

    /** EmailActivationRequest {email}: mails the activation link again to the user's address. */
    private fun resendActivation(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        if (!user.str("email").equals(c.body.str("email"), true)) return invalid("email", "The email does not match.")
        if (user.str("status_aktif") == "1") return invalid("email", "The email has already been activated.")
        mail(c, user, "activation")
        return message(200, "Email aktivasi telah dikirim")
    }

    /** UpdatePasswordRequest {password, password_confirmation}: the bearer's password is replaced. */
    private fun changePassword(c: Call): MockResponse {
        val user = c.user ?: return unauthenticated()
        val password = c.body.str("password").orEmpty()
        if (password.length < 6) return invalid("password", "The password must be at least 6 characters.")
        if (password != c.body.str("password_confirmation")) return invalid("password", "The password confirmation does not match.")
        user.addProperty("password", password)
        return ok(JsonObject().apply {
            addProperty("status", "success")
            addProperty("message", "Password berhasil diubah")
        })
    }

    /** Mails the server sends, kept in the mails collection: {id_user, email, type}. */
    private fun mail(c: Call, user: JsonObject, type: String) {
        c.state.insert("mails", JsonObject().apply {
            addProperty("id_user", user.int("id"))
            addProperty("email", user.str("email"))
            addProperty("type", type)
        })
    }
}
