/*
 * Hilt module in the singleton component that builds the shared networking graph. One OkHttpClient
 * feeds a default ApolloClientFactory whose per-URL clients for search and the event router send
 * version and platform headers. Entitlements uses its own factory over the OkHttpClient named
 * ApolloOkHttp and sends no headers. A single Json, with a ZonedDateTime serializer plus an
 * injected SerializersModule, backs the Retrofit converter factory. Polymorphic tool DTO modules
 * are exposed under qualifiers.
 */
package com.garritix.network.di

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.garritix.common.models.BuildInfo
import com.garritix.common.provider.DispatcherProvider
import com.garritix.flipper.FlipperInitializer
import com.garritix.network.apollo.ApolloClientFactory
import com.garritix.network.converters.JsonConverterFactory
import com.garritix.network.model.map.GenericToolDTO
import com.garritix.network.model.map.GenericToolGeoreferenceDTO
import com.garritix.network.model.map.GenericToolLabelDTO
import com.garritix.network.model.map.ToolCirclePolygonDTO
import com.garritix.network.model.map.ToolDTO
import com.garritix.network.model.map.ToolIconDTO
import com.garritix.network.model.map.ToolPolygonDTO
import com.garritix.network.model.map.ToolPolylineDTO
import com.garritix.network.serializers.ZonedDateTimeSerializer
import com.garritix.network.service.links.AppsFlyerWrapper
import com.garritix.network.service.links.AppsFlyerWrapperImpl
import com.garritix.network.service.links.HTMLParserService
import com.garritix.network.service.links.JsoupHTMLParser

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

import okhttp3.OkHttpClient

import org.threeten.bp.ZonedDateTime

import retrofit2.Converter

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(
        flipperInitializer: FlipperInitializer,
        buildInfo: BuildInfo
    ): OkHttpClient {
        // The Flipper plugin is added to the builder before build, and only when buildInfo.isDebug
        // is true, so release clients come from an untouched builder.
        return OkHttpClient.Builder().apply {
            if (buildInfo.isDebug) {
                flipperInitializer.addFlipperNetworkPlugin(this)
            }
        }.build()
    }

    @Provides
    @Singleton
    fun provideApolloClientFactory(
        okHttpClient: OkHttpClient,
        @Named("ApolloHeaders")
        headers: Map<String, String>
    ): ApolloClientFactory {
        // This factory is unqualified, so search and analytics clients receive it and share this
        // OkHttpClient, these headers and one per-URL cache; if the two URLs are equal, both get
        // the same ApolloClient instance.
        return ApolloClientFactory(
            okHttpClient = okHttpClient,
            headers = headers
        )
    }

    @Named("ApolloHeaders")
    @Provides
    @Singleton
    fun provideDefaultHeaders(
        @Named("APP_VERSION")
        appVersion: String
    ): Map<String, String> {
        // These headers go on every request from clients of the default factory; the entitlements
        // factory sends none.
        return mapOf(
            "x-app-version" to appVersion,
            "x-platform" to "Android"
        )
    }

    @SearchApolloClient
    @Provides
    @Singleton
    fun provideSearchApolloClient(
        apolloClientFactory: ApolloClientFactory,
        @Named("searchServiceUrl")
        searchServiceUrl: String
    ): ApolloClient {
        return apolloClientFactory.getApolloClient(
            serviceUrl = searchServiceUrl
        )
    }

    @AnalyticsRouterApolloClient
    @Provides
    @Singleton
    fun provideAnalyticsApolloClient(
        apolloClientFactory: ApolloClientFactory,
        @Named("eventRouterUrl")
        eventRouterUrl: String
    ): ApolloClient = apolloClientFactory.getApolloClient(
        serviceUrl = eventRouterUrl
    )

    @Provides
    @Singleton
    @OptIn(ExperimentalSerializationApi::class)
    fun provideJson(
        serializers: SerializersModule
    ): Json = Json {
        // The serializers parameter has no qualifier, so the qualified tool modules in this file
        // do not satisfy it.
        serializersModule = SerializersModule {
            // Properties marked @Contextual of type ZonedDateTime are handled by
            // ZonedDateTimeSerializer.
            contextual(ZonedDateTime::class, ZonedDateTimeSerializer)
            include(serializers)
        }
        // Server fields that a DTO does not declare are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        // Null properties are left out on encode, and missing nullable fields decode as null.
        explicitNulls = false
        // Properties still at their default value are written, except null ones, which
        // explicitNulls = false drops.
        encodeDefaults = true
    }

    /**
     * Retrofit bodies reuse the singleton Json above, so they follow the same key and null rules.
     */
    @Provides
    @Singleton
    @OptIn(ExperimentalSerializationApi::class)
    fun provideJsonConverterFactory(json: Json): Converter.Factory = JsonConverterFactory.create(json)

    @Provides
    @Singleton
    fun provideHTMLParserService(
        dispatcherProvider: DispatcherProvider
    ): HTMLParserService = JsoupHTMLParser(dispatcherProvider)

    @ToolDeserializerModule
    @Provides
    @Singleton
    fun provideToolSerializersModule(): SerializersModule {
        return SerializersModule {
            // Decoding chooses the subclass by matching the class discriminator (the type key by
            // default) against each registered serial name; an unregistered value fails.
            polymorphic(ToolDTO::class) {
                subclass(
                    ToolPolygonDTO::class,
                    ToolPolygonDTO.serializer()
                )
                subclass(
                    ToolCirclePolygonDTO::class,
                    ToolCirclePolygonDTO.serializer()
                )
                subclass(
                    ToolPolylineDTO::class,
                    ToolPolylineDTO.serializer()
                )
                subclass(
                    ToolIconDTO::class,
                    ToolIconDTO.serializer()
                )
            }
        }
    }

    @GenericToolDeserializerModule
    @Provides
    @Singleton
    fun provideGenericToolSerializersModule(): SerializersModule {
        return SerializersModule {
            // Uses the same discriminator scheme as the ToolDTO module, for GenericToolDTO's two
            // subclasses.
            polymorphic(GenericToolDTO::class) {
                subclass(
                    GenericToolLabelDTO::class,
                    GenericToolLabelDTO.serializer()
                )
                subclass(
                    GenericToolGeoreferenceDTO::class,
                    GenericToolGeoreferenceDTO.serializer()
                )
            }
        }
    }

    @EntitlementsApolloClient
    @Provides
    @Singleton
    fun provideEntitlementsApolloClientFactory(@Named("ApolloOkHttp") okHttpClient: OkHttpClient): ApolloClientFactory {
        // Headers are omitted, so they default to an empty map. This factory keeps its own cache
        // and uses the OkHttpClient named ApolloOkHttp, not the unqualified one above.
        return ApolloClientFactory(
            okHttpClient = okHttpClient
        )
    }

    /**
     * The parameter needs its qualifier; without it Dagger would inject the default factory and
     * its headers.
     */
    @EntitlementsApolloClient
    @Provides
    @Singleton
    fun provideEntitlementsApolloClient(
        @EntitlementsApolloClient apolloClientFactory: ApolloClientFactory,
        @Named("entitlementsServiceUrl")
        serviceURL: String
    ): ApolloClient {
        return apolloClientFactory.getApolloClient(
            serviceUrl = serviceURL
        )
    }

    /**
     * The application context outlives any activity, which matches this binding's singleton scope.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerLinksWrapper(
        @Named("AppsFlyerApiKey")
        appsFlyerApiKey: String,
        @Named("AppId")
        appId: String,
        buildInfo: BuildInfo,
        @ApplicationContext
        context: Context
    ): AppsFlyerWrapper = AppsFlyerWrapperImpl(
        appsFlyerApiKey,
        appId,
        buildInfo,
        context
    )
}
