/*
 * Gives every test its own started server and a client aimed at it. Tests then repeat one pattern
 * with call and assertSent: queue one answer, make one call, and compare the recorded method, the
 * path with its query, and the body.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach

/** Runs each test's calls through RestClient against a MockWebServer. */
abstract class ApiTestSupport {
    /**
     * Path prefix that every app-scoped request is expected to start with.
     */
    protected val app = "/native/api/v19/apps/YOUR_APP_UID"
    /**
     * Each test instance gets a new server, which is started before each test and shut down after
     * it.
     */
    private val server = MockWebServer()
    protected lateinit var api: LannorenApi

    @BeforeEach
    fun startServer() {
        server.start()
        // The trailing slash is dropped because Retrofit 1 paths begin with one, so request paths
        // are not doubled.
        api = RestClient.create(server.url("/").toString().removeSuffix("/"))
    }

    @AfterEach
    fun stopServer() = server.shutdown()

    /** Enqueues [answer], makes the call and hands back its result with the request that arrived. */
    protected fun <T> call(answer: String, code: Int = 200, block: LannorenApi.() -> T): Pair<T, RecordedRequest> {
        // The answer is queued first because the synchronous call waits for the server's reply.
        server.enqueue(MockResponse().setResponseCode(code).setBody(answer))
        return api.block() to server.takeRequest()
    }

    protected fun assertSent(request: RecordedRequest, verbAndPath: String, body: String = "") {
        // request.path includes the query string, so expected paths carry their parameters.
        assertEquals(verbAndPath, "${request.method} ${request.path}")
        // Calls without a body are checked against the default empty string.
        assertEquals(body, request.body.readUtf8())
    }

    /**
     * Fails if the text is not a JSON object.
     */
    protected fun json(text: String): JsonObject = JsonParser().parse(text).asJsonObject
}
