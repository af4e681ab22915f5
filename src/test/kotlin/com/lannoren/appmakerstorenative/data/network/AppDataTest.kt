package com.lannoren.appmakerstorenative.data.network

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AppDataTest : ApiTestSupport() {

    @Test
    fun countries() {
        val (countries, request) = call("""[{"id":1,"name":"Norway","code":"NO"},{"id":2,"name":"Iran","code":"IR"}]""") {
            getCountryItems()
        }
        assertEquals("GET /native/api/v19/countries.json", "${request.method} ${request.path}")
        assertEquals(listOf("NO", "IR"), countries.map { it.code })
    }
}
