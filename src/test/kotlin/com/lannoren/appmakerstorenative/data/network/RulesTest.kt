/*
 * Checks rules that hold across the client, against canned answers. A status outside 2xx surfaces
 * as a RetrofitError whose body still parses into an ErrorResponse. createBooking yields null on
 * any 2xx, with or without a body. Null arguments are dropped from the sent path, query and form.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import retrofit.RetrofitError

class RulesTest : ApiTestSupport() {

    @Test
    fun anAnswerOutside2xxIsARetrofitErrorWithAReadableBody() {
        val error = assertThrows<RetrofitError> {
            call("""{"error":"invalid","message":"Wrong password"}""", 422) { endUserLogin(LoginModel("a@x.no", "bad")) }
        }
        assertEquals(422, error.response.status)
        assertEquals("Wrong password", (error.getBodyAs(ErrorResponse::class.java) as ErrorResponse).message)
    }

    @Test
    fun aVoidCallReturnsOn2xxWithOrWithoutABody() {
        assertNull(call("""{"ok":true}""") { createBooking(13, json("{}")) }.first)
        // The 204 with an empty body covers the no-body case, next to the 200 with JSON above.
        assertNull(call("", 204) { createBooking(13, json("{}")) }.first)
    }

    @Test
    fun nullValuesAreLeftOut() {
        assertSent(call("""{"id":1}""") { getAppContent(null, null) }.second, "GET $app.json")
        assertSent(call("""{"id":3}""") { getGadget(3, null) }.second, "GET $app/gadgets/3.json")
        // The null middle argument leaves no field in the form, so only uuid=u-1 is sent.
        assertSent(call("""{"id":3}""") { eventsRefusedAttend(6, null, "u-1") }.second, "POST $app/gadgets/6/events/refuse.json", "uuid=u-1")
    }
}
