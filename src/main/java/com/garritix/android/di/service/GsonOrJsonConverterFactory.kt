/*
 * Chooses, per Retrofit service method, one of two delegate converter factories by looking for the
 * GSON marker annotation. It then forwards the converter request, arguments unchanged, to that
 * delegate.
 */
package com.garritix.android.di.service

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts the bodies of service methods annotated @GSON with Gson, and all others with the
 * kotlinx-serialization converter.
 */
class GsonOrJsonConverterFactory(
    private val gsonConverterFactory: Converter.Factory,
    private val jsonConverterFactory: Converter.Factory,
) : Converter.Factory() {

    /**
     * Retrofit passes the method's annotations here, so the same marker that picks the request
     * converter also picks the response converter.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = factoryFor(annotations).responseBodyConverter(type, annotations, retrofit)

    /**
     * The check uses methodAnnotations, not parameterAnnotations, so the marker must sit on the
     * method itself; a marker on the body parameter alone still routes to jsonConverterFactory.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        factoryFor(methodAnnotations).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private fun factoryFor(annotations: Array<out Annotation>): Converter.Factory =
        if (annotations.any { it is GsonModule.GSON }) gsonConverterFactory else jsonConverterFactory
}
