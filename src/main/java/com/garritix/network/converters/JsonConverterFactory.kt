/*
 * Wraps kotlinx Json as a Retrofit converter factory that tags request bodies with a fixed JSON
 * media type; callers go through the companion's create.
 */
package com.garritix.network.converters

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The purpose of this wrapper is to set the
 * MediaType associated with the KotlinSerializationConverterFactory
 */
class JsonConverterFactory : Converter.Factory() {

    companion object {
        @OptIn(ExperimentalSerializationApi::class)
        fun create(json: Json?): Converter.Factory {
            // Rejects a null Json before any converter is built.
            if (json == null) throw NullPointerException("json == null")
            return json.asConverterFactory(
                "application/json; charset=UTF8".toMediaType()
            )
        }
    }
}
