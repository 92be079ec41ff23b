/*
 * Builds one app-wide Gson. JSON keys use lower_case_with_underscores, so a field named createdAt
 * is written and read as created_at. Output is pretty-printed only in debug builds. LocalDate and
 * ZonedDateTime go through their own adapters, and FieldExclusionStrategy decides which fields are
 * skipped.
 */
package com.garritix.android.di.service

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garritix.android.di.service.adapter.LocalDateAdapter
import com.garritix.android.di.service.adapter.ZonedDateTimeAdapter
import com.garritix.android.di.service.serialization.FieldExclusionStrategy
import com.garritix.common.models.BuildInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

@Module
class GsonModule {

    @Provides
    @Singleton
    fun provideGson(
        buildInfo: BuildInfo
    ): Gson = GsonBuilder()
        .setFieldNamingPolicy(
            FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
        )
        .enablePrettyPrintForDebug(buildInfo = buildInfo)
        .registerDateAdapters()
        .setupExclusionStrategy()
        .create()

    /**
     * Each helper runs its steps inside apply and returns the same builder, so provideGson can
     * chain them before create.
     */
    private fun GsonBuilder.enablePrettyPrintForDebug(
        buildInfo: BuildInfo
    ): GsonBuilder = apply {
        if (buildInfo.isDebug) {
            setPrettyPrinting()
        }
    }

    private fun GsonBuilder.registerDateAdapters(): GsonBuilder = apply {
        registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeAdapter())
    }

    private fun GsonBuilder.setupExclusionStrategy(): GsonBuilder = apply {
        setExclusionStrategies(FieldExclusionStrategy())
    }

    /**
     * Retained at runtime, so reflection can read it.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GSON
}
