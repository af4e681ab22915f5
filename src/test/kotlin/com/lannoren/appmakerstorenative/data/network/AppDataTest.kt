/*
 * Checks the app-level and shared calls. Each test queues a JSON answer, calls one client method,
 * then asserts the verb, path and query the client produced and one field of the decoded result.
 * Several calls sit outside the app prefix, under the API root or under other roots.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AppDataTest : ApiTestSupport() {

    @Test
    fun appMetadata() {
        // The answer's api_key and api_secret decode into the fields of the same names.
        val (credentials, read) = call("""{"api_key":"k","api_secret":"s"}""") { getAppCredentials() }
        assertSent(read, "GET $app/credentials.json")
        assertEquals("k", credentials.api_key)

        val (status, statusRead) = call("""{"status":"published"}""") { getAppStatusRequest() }
        assertSent(statusRead, "GET $app/status.json")
        assertEquals("published", status.status)

        val (publish, publishRead) = call("""{"package_name":"com.x","version":"1.2"}""") { getAppPublishData() }
        // The platform segment is fixed; the method takes no argument for it.
        assertSent(publishRead, "GET $app/publish_datas/android.json")
        assertEquals("1.2", publish.version)
    }

    @Test
    fun appContentAndOneGadget() {
        // Both arguments become query parameters; Retrofit 1 drops a null query parameter, which
        // getAppContent(null, null) in the example relies on.
        val (content, read) = call("""{"id":1,"name":"Shop","gadgets":[{"id":3,"type":"take_away"}]}""") { getAppContent("s1", "3,4") }
        // The comma in added_widget_ids is percent-encoded to %2C in the query.
        assertSent(read, "GET $app.json?session_id=s1&added_widget_ids=3%2C4")
        assertEquals("take_away", content.gadgets!![0].type)

        // The map's entries are added as query parameters, here locale=en.
        val (gadget, gadgetRead) = call("""{"id":3,"name":"Menu"}""") { getGadget(3, mapOf("locale" to "en")) }
        assertSent(gadgetRead, "GET $app/gadgets/3.json?locale=en")
        assertEquals("Menu", gadget.name)
    }

    @Test
    fun appSearch() {
        val (items, request) = call("""[{"id":1,"title":"Cake","gadget_id":5}]""") { getSearchItems("cake") }
        // The q[text] key keeps its brackets unencoded in the query.
        assertSent(request, "GET $app/datas_search.json?q[text]=cake")
        assertEquals(5L, items[0].gadget_id)
    }

    @Test
    fun twitterFeedThroughTheProxy() {
        val (tweets, request) = call("""[{"id":1,"text":"Hello"}]""") { getTwitterItemResponseList("statuses/user_timeline.json", "nasa") }
        // This call goes to the proxy root rather than the app prefix; the slash inside the path
        // value is encoded as %2F, while the nested bracket keys stay literal.
        assertSent(request, "GET /proxy/twitter?twitter_api[path]=statuses%2Fuser_timeline.json&twitter_api[params][screen_name]=nasa")
        assertEquals("Hello", tweets[0].text)
    }

    @Test
    fun aparatChannelVideos() {
        val (videos, request) = call("""{"items":[{"id":1,"title":"Clip","video_url":"http://v/1"}]}""") { getAparatVideos(9, 44) }
        assertSent(request, "GET $app/gadgets/9/aparat/channel/44.json")
        assertEquals("http://v/1", videos.items!![0].video_url)
    }

    @Test
    fun countries() {
        // The array decodes in order, so the codes come back as NO, then IR.
        val (countries, request) = call("""[{"id":1,"name":"Norway","code":"NO"},{"id":2,"name":"Iran","code":"IR"}]""") {
            getCountryItems()
        }
        // Countries and the forecast live under the API root, outside the app prefix.
        assertSent(request, "GET /native/api/v19/countries.json")
        assertEquals(listOf("NO", "IR"), countries.map { it.code })
    }

    @Test
    fun tenDayForecast() {
        val (forecast, request) = call("""{"location":"Oslo","temperatures":[1.5,2.0]}""") { getForecastItem("59.9", "10.7", "en") }
        // Coordinates are sent as the given strings, unchanged.
        assertSent(request, "GET /native/api/v19/forecast/ten_days.json?latitude=59.9&longitude=10.7&locale=en")
        assertEquals(listOf(1.5, 2.0), forecast.temperatures)
    }

    @Test
    fun captcha() {
        val (captcha, request) = call("""{"id":"c1","image_url":"http://img/c1"}""") { getCaptcha("t1") }
        // The session token travels as a query parameter on a root outside the API.
        assertSent(request, "GET /api_captcha/new.json?api_session_token=t1")
        assertEquals("c1", captcha.id)
    }

    @Test
    fun pushRegistrationAsJsonRpc() {
        val (answer, request) = call("""{"jsonrpc":"2.0","result":true,"id":1}""") {
            // Only method, params and id are set; jsonrpc keeps its 2.0 default and still appears
            // in the body.
            registerForPushes(JsonRpcRequest(method = "register", params = json("""{"token":"abc"}"""), id = 1))
        }
        // Fields are written in declaration order: jsonrpc, method, params, id.
        assertSent(request, "POST /pm_api/gcm_registration", """{"jsonrpc":"2.0","method":"register","params":{"token":"abc"},"id":1}""")
        // result is a raw JSON tree, so the boolean is read from it directly.
        assertTrue(answer.result!!.asBoolean)
    }
}
