// Stand-in for the app's back ends (test code): the in-memory data the stand-in server answers from.
// Loaded from stubs/backend/seed.json; every request reads and changes this state, never a canned reply.
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate

/**
 * Collections are seed.json's top-level arrays (events, users, bookings, ...); records keep the
 * seed's keys. Access it under synchronized(state) when the server is running: the dispatcher does.
 */
class BackendState(private val root: JsonObject) {

    val settings: JsonObject get() = root.getAsJsonObject("settings")

    /** What info/android/update answers. */
    val android: JsonObject get() = root.getAsJsonObject("android")

    fun collection(name: String): JsonArray {
        if (!root.has(name)) root.add(name, JsonArray())
        return root.getAsJsonArray(name)
    }

    fun records(name: String): List<JsonObject> = collection(name).map { it.asJsonObject }

    fun find(name: String, key: String, value: Any?): JsonObject? =
        records(name).firstOrNull { it.str(key) == value?.toString() }

    fun insert(name: String, record: JsonObject): JsonObject {
        if (!record.has("id")) record.addProperty("id", (records(name).maxOfOrNull { it.int("id") } ?: 0) + 1)
        collection(name).add(record)
        return record
    }

    fun remove(name: String, record: JsonObject) {
        collection(name).remove(record)
    }

    fun userByToken(token: String?): JsonObject? =
        if (token.isNullOrEmpty()) null else records("users").firstOrNull { it.str("token") == token }

    val perPage: Int get() = settings.int("per_page").takeIf { it > 0 } ?: 10

    /** settings.today ("yyyy-MM-dd") pins the date used for "passed" and ad periods; empty means the clock. */
    val today: String get() = settings.str("today")?.takeIf { it.isNotEmpty() } ?: LocalDate.now().toString()

    // Test helpers for the start calls.

    fun setAndroidVersion(versionCode: Int, versionName: String, forceUpdate: Boolean) {
        android.addProperty("version_code", versionCode.toString())
        android.addProperty("version_name", versionName)
        android.addProperty("status_update", if (forceUpdate) "0" else "1")
    }

    fun setMaintenance(on: Boolean, title: String = "", body: String = "", date: String = "") {
        android.addProperty("mnt", if (on) "1" else "0")
        android.addProperty("title_mnt", title)
        android.addProperty("body_mnt", body)
        android.addProperty("date_mnt", date)
    }

    /** Status that limakosong answers with (503 as seeded). */
    var limakosongStatus: Int
        get() = settings.int("limakosong_status")
        set(value) = settings.addProperty("limakosong_status", value)

    fun user(id: Int): JsonObject? = find("users", "id", id)

    companion object {
        const val DEFAULT_SEED = "stubs/backend/seed.json"

        /** seed.json, then each area's file in the seed/ folder beside it: arrays add records, objects add keys. */
        fun load(seed: File = File(DEFAULT_SEED)): BackendState {
            val root = JsonParser.parseString(seed.readText()).asJsonObject
            val parts = File(seed.parentFile, "seed").listFiles { f -> f.name.endsWith(".json") }?.sortedBy { it.name }
            parts?.forEach { part ->
                for ((key, value) in JsonParser.parseString(part.readText()).asJsonObject.entrySet()) {
                    val into = root.get(key)
                    when {
                        into is JsonArray && value is JsonArray -> into.addAll(value)
                        into is JsonObject && value is JsonObject -> value.entrySet().forEach { into.add(it.key, it.value) }
                        else -> root.add(key, value)
                    }
                }
            }
            return BackendState(root)
        }
    }
}

internal fun JsonObject.str(key: String): String? {
    val e: JsonElement? = get(key)
    return if (e == null || e.isJsonNull) null else if (e.isJsonPrimitive) e.asString else e.toString()
}

internal fun JsonObject.int(key: String): Int = str(key)?.toIntOrNull() ?: 0

internal fun JsonObject.bool(key: String): Boolean {
    val e = get(key)
    return e != null && !e.isJsonNull && e.isJsonPrimitive &&
            (if (e.asJsonPrimitive.isBoolean) e.asBoolean else e.asString == "1" || e.asString == "true")
}

internal fun JsonObject.ids(key: String): List<Int> =
    getAsJsonArray(key)?.map { it.asInt } ?: emptyList()
