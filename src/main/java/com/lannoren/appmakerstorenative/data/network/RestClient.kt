/*
 * Turns the LannorenApi interface into a working client: Retrofit 1 builds a proxy whose method
 * calls become HTTP requests to the given endpoint, with Gson encoding request bodies and decoding
 * answers.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import retrofit.RestAdapter
import retrofit.converter.GsonConverter

object RestClient {

    /**
     * Builds the client for [endpoint]. Gson cannot construct java.lang.Void on JDK 17, so the
     * Void-returning calls get a deserializer that yields null and return on any 2xx answer.
     */
    fun create(endpoint: String = LannorenApi.BASE_URL): LannorenApi {
        val gson = GsonBuilder()
            .registerTypeAdapter(Void::class.java, JsonDeserializer<Void?> { _, _, _ -> null })
            .create()
        // Each call builds its own Gson and adapter, so separate clients share no state.
        return RestAdapter.Builder()
            .setEndpoint(endpoint)
            .setConverter(GsonConverter(gson))
            .build()
            .create(LannorenApi::class.java)
    }
}
