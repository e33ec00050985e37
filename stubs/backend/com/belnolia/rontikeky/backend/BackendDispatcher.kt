// Stand-in for the app's back ends (test code): MockWebServer dispatcher routing by method + path.
// /api/... stands in for the academic API (AppModule's Retrofit, AcademicClient); /partner/... for
// the Genpi news partner API (AppModule's @GenpiScope Retrofit).
package com.belnolia.rontikeky.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** One request as handlers see it: path parameters, query, bearer user and JSON body. */
class Call(val request: RecordedRequest, val url: HttpUrl, val params: Map<String, String>, val state: BackendState) {

    fun query(name: String): String = url.queryParameter(name).orEmpty()

    fun hasQuery(name: String): Boolean = url.queryParameterNames.contains(name)

    val token: String? = request.getHeader("Authorization")?.removePrefix("Bearer")?.trim()

    val user: JsonObject? by lazy { state.userByToken(token) }

    val body: JsonObject by lazy {
        val text = request.body.readUtf8()
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }
}

class Route(val method: String, pattern: String, val handler: (Call) -> MockResponse) {
    private val segments = pattern.split("/")

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val parts = path.split("/")
        if (parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val s = segments[i]
            if (s.startsWith("{") && s.endsWith("}")) params[s.substring(1, s.length - 1)] = parts[i]
            else if (s != parts[i]) return null
        }
        return params
    }
}

class BackendDispatcher(private val state: BackendState) : Dispatcher() {

    private val prefixes: Map<String, List<Route>> = mapOf(
        "/api/" to AcademicApi.routes + AccountRoutes.routes + DiscoveryRoutes.routes + EventRoutes.routes +
                PaymentRoutes.routes + OpenClassRoutes.routes + ScholarshipRoutes.routes + ProfileRoutes.routes +
                MemberCardRoutes.routes,
        "/partner/" to GenpiApi.routes
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "Bad request")
        val method = request.method ?: "GET"
        val path = url.encodedPath
        val (prefix, routes) = prefixes.entries.firstOrNull { path.startsWith(it.key) }
            ?: return error(404, "Not found: $method $path")
        val relative = path.removePrefix(prefix).trimEnd('/')
        for (route in routes) {
            val params = route.match(method, relative) ?: continue
            return synchronized(state) { route.handler(Call(request, url, params, state)) }
        }
        return error(404, "Not found: $method $path")
    }
}

// Replies, in the app's error shape: {"message": ..., "errors": {field: [messages]}}.

private val REASONS = mapOf(200 to "OK", 201 to "Created", 400 to "Bad Request", 401 to "Unauthorized",
    403 to "Forbidden", 404 to "Not Found", 422 to "Unprocessable Entity", 500 to "Internal Server Error",
    502 to "Bad Gateway", 503 to "Service Unavailable", 504 to "Gateway Timeout")

fun reason(code: Int): String = REASONS[code] ?: "Status $code"

fun json(code: Int, body: JsonElement): MockResponse = MockResponse()
    .setStatus("HTTP/1.1 $code ${reason(code)}")
    .setHeader("Content-Type", "application/json")
    .setBody(body.toString())

fun ok(body: JsonElement): MockResponse = json(200, body)

fun message(code: Int, text: String): MockResponse = json(code, JsonObject().apply { addProperty("message", text) })

fun error(code: Int, text: String): MockResponse = message(code, text)

fun unauthenticated(): MockResponse = error(401, "Unauthenticated.")

fun notFound(what: String): MockResponse = error(404, "$what tidak ditemukan")

fun invalid(field: String, text: String): MockResponse = json(422, JsonObject().apply {
    addProperty("message", "The given data was invalid.")
    add("errors", JsonObject().apply { add(field, JsonArray().apply { add(text) }) })
})

/** One page of a list, with the numbers both of the app's paging shapes carry. */
class Page(all: List<JsonObject>, call: Call) {
    val perPage = call.state.perPage
    val total = all.size
    val lastPage = maxOf(1, (total + perPage - 1) / perPage)
    val current = call.query("page").toIntOrNull()?.coerceAtLeast(1) ?: 1
    val items: List<JsonObject> = all.drop((current - 1) * perPage).take(perPage)
    private val from = if (items.isEmpty()) null else (current - 1) * perPage + 1
    private val to = if (items.isEmpty()) null else (current - 1) * perPage + items.size
    val path: String = call.url.newBuilder().query(null).build().toString()

    private fun pageUrl(n: Int?): JsonElement =
        if (n == null || n < 1 || n > lastPage) JsonNull.INSTANCE else com.google.gson.JsonPrimitive("$path?page=$n")

    private fun num(n: Int?): JsonElement = if (n == null) JsonNull.INSTANCE else com.google.gson.JsonPrimitive(n)

    fun links() = JsonObject().apply {
        add("first", pageUrl(1))
        add("last", pageUrl(lastPage))
        add("prev", pageUrl(current - 1))
        add("next", pageUrl(current + 1))
    }

    fun meta() = JsonObject().apply {
        addProperty("current_page", current)
        add("from", num(from))
        addProperty("last_page", lastPage)
        addProperty("path", path)
        addProperty("per_page", perPage)
        add("to", num(to))
        addProperty("total", total)
    }

    /** Resource shape: {data, links, meta}. */
    fun resource(data: JsonArray) = JsonObject().apply {
        add("data", data)
        add("links", links())
        add("meta", meta())
    }

    /** Paginator shape: {current_page, data, first_page_url, ..., total}. */
    fun paginator(data: JsonArray) = JsonObject().apply {
        addProperty("current_page", current)
        add("data", data)
        add("first_page_url", pageUrl(1))
        add("from", num(from))
        addProperty("last_page", lastPage)
        add("last_page_url", pageUrl(lastPage))
        add("next_page_url", pageUrl(current + 1))
        addProperty("path", path)
        addProperty("per_page", perPage)
        add("prev_page_url", pageUrl(current - 1))
        add("to", num(to))
        addProperty("total", total)
    }
}

fun List<JsonObject>.toArray(render: (JsonObject) -> JsonObject): JsonArray =
    JsonArray().also { array -> forEach { array.add(render(it)) } }
