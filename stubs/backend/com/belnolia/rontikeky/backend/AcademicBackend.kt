// Stand-in for the app's REST back ends (test code): one MockWebServer on loopback that serves the
// academic API under /api/ (AppModule's Retrofit base https://api.academic-app.example/api/ and the
// legacy AcademicClient) and the Genpi news API under /partner/ (base https://api.genpi.co/partner/),
// answering from in-memory state seeded from stubs/backend/seed.json.
package com.belnolia.rontikeky.backend

import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class AcademicBackend(seed: File = File(BackendState.DEFAULT_SEED)) {

    /** The live data; change or read it under synchronized(state) while the server runs. */
    val state: BackendState = BackendState.load(seed)

    private val server = MockWebServer().apply { dispatcher = BackendDispatcher(state) }

    /** Starts on 127.0.0.1 and returns the academic API's base URL (ending in /api/). */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return apiUrl()
    }

    fun apiUrl(): String = url("/api/")

    /** Base URL standing in for https://api.genpi.co/partner/. */
    fun genpiUrl(): String = url("/partner/")

    private fun url(path: String) = server.url(path).newBuilder().host("127.0.0.1").build().toString()

    val requestCount: Int get() = server.requestCount

    /** Next request the server received, in order; null after timeoutMillis. */
    fun takeRequest(timeoutMillis: Long = 0): RecordedRequest? =
        server.takeRequest(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)

    fun shutdown() = server.shutdown()
}
