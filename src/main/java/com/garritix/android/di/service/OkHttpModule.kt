/*
 * Builds the app's OkHttp clients. Two singletons, named ServiceOkHttp and ApolloOkHttp, are both
 * made by createOkHttpClient and share one disk cache. They differ only in the AuthInterceptor
 * they receive: the Apollo one is created with useXTeamHeader true, the Ruby API one with false. A
 * separate Mapbox client has only timeouts and a higher per-host request limit. Logging and curl
 * interceptors are gathered into a set through IntoSet providers, and the two service clients
 * attach them only in debug builds.
 */
package com.garritix.android.di.service

import android.content.Context
import com.garritix.android.di.service.interceptor.AuthInterceptor
import com.garritix.android.di.service.interceptor.NetworkInterceptor
import com.garritix.android.di.service.interceptor.TimeoutInterceptor
import com.garritix.android.provider.CacheProvider
import com.garritix.common.models.BuildInfo
import com.garritix.flipper.FlipperInitializer
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@Module
class OkHttpModule {

    @Provides
    @[Named("ServiceOkHttp") Singleton]
    fun provideServiceOkHttpClient(
        buildInfo: BuildInfo,
        loggingInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        @Named("RubyAPIAuthInterceptor") authInterceptor: AuthInterceptor,
        networkInterceptor: NetworkInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        @Named("ServiceCache") cache: Cache,
        flipperInitializer: FlipperInitializer
    ): OkHttpClient = createOkHttpClient(
        buildInfo,
        loggingInterceptors,
        networkInterceptor,
        timeoutInterceptor,
        authInterceptor,
        flipperInitializer,
        cache
    )

    @Provides
    @[Named("ApolloOkHttp") Singleton]
    fun provideApolloOkHttpClient(
        buildInfo: BuildInfo,
        loggingInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        @Named("ApolloAuthInterceptor") authInterceptor: AuthInterceptor,
        networkInterceptor: NetworkInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        flipperInitializer: FlipperInitializer,
        @Named("ServiceCache") cache: Cache
    ): OkHttpClient = createOkHttpClient(
        buildInfo,
        loggingInterceptors,
        networkInterceptor,
        timeoutInterceptor,
        authInterceptor,
        flipperInitializer,
        cache
    )

    @Provides
    @[IntoSet Singleton]
    fun provideLoggingInterceptor(): Interceptor {
        // At BASIC level only request and response lines are logged, without headers or bodies.
        // The lines go to Timber under the OkHttp tag.
        return HttpLoggingInterceptor { message ->
            Timber.tag("OkHttp").d(message)
        }.apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    @Provides
    @[IntoSet Singleton]
    fun provideCurlInterceptor(): Interceptor {
        // Each request is logged as an equivalent curl command under the Ok2Curl tag.
        return CurlInterceptor(object : Logger {
            override fun log(message: String) {
                Timber.tag(Ok_2_CURL_KEY).d(message)
            }
        })
    }

    @Provides
    @Named("MapboxOkHttp")
    @Singleton
    fun provideMapboxOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().apply {
            addTimeoutRules()
            // A new Dispatcher keeps its default overall limit but raises concurrent requests per
            // host from OkHttp's default of 5 to 20.
            dispatcher(Dispatcher().apply {
                this.maxRequestsPerHost = MAPBOX_MAX_REQUESTS_PER_HOST
            })
        }.build()

    @Provides
    @Named("ServiceCache")
    @Singleton
    fun provideServiceCache(context: Context): Cache {
        // The cache lives in the ServiceCache folder under the app cache directory and holds up to
        // 10 MiB. As a singleton, this one instance is shared by both service clients.
        return Cache(
            directory = File(context.cacheDir, "ServiceCache"),
            maxSize = DEFAULT_CACHE_SIZE,
        )
    }

    @Provides
    @[Named("ApolloAuthInterceptor") Singleton]
    fun provideApolloAuthInterceptor(cacheProvider: CacheProvider): AuthInterceptor {
        return AuthInterceptor(
            cacheProvider,
            useXTeamHeader = true
        )
    }

    @Provides
    @[Named("RubyAPIAuthInterceptor") Singleton]
    fun provideRubyAPIAuthInterceptor(cacheProvider: CacheProvider): AuthInterceptor {
        return AuthInterceptor(
            cacheProvider,
            useXTeamHeader = false
        )
    }

    private fun createOkHttpClient(
        buildInfo: BuildInfo,
        loggingInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptor: NetworkInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        authInterceptor: AuthInterceptor,
        flipperInitializer: FlipperInitializer,
        cache: Cache
    ) = OkHttpClient.Builder().apply {
        // Application interceptors run in the order they are added: network, then auth, then
        // timeout. The logging set is added as network interceptors, so it sees the final request
        // after these and after the cache, and it does not run when the cache answers.
        addLoggingInterceptor(buildInfo, loggingInterceptors)
        addInterceptor(networkInterceptor)
        addInterceptor(authInterceptor)
        addInterceptor(timeoutInterceptor)
        cache(cache)
        // The 90-second connect, read and write timeouts apply only outside production. Production
        // builds keep OkHttp's default timeouts.
        if (buildInfo.isProduction.not()) {
            addTimeoutRules()
        }
        if (buildInfo.isDebug) {
            // The Flipper network plugin is added to this builder only in debug builds, before
            // build() runs.
            flipperInitializer.addFlipperNetworkPlugin(this)
        }
    }.build()

    private fun OkHttpClient.Builder.addLoggingInterceptor(
        buildInfo: BuildInfo,
        loggingInterceptors: Set<Interceptor>
    ) {
        if (buildInfo.isDebug) {
            loggingInterceptors.forEach {
                addNetworkInterceptor(it)
            }
        }
    }

    private fun OkHttpClient.Builder.addTimeoutRules() {
        connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val DEFAULT_CACHE_SIZE: Long = 10L * 1024 * 1024
        const val MAPBOX_MAX_REQUESTS_PER_HOST = 20
        /**
         * Used by addTimeoutRules for all three timeouts, on the Mapbox client and on
         * non-production service clients.
         */
        const val TIMEOUT_SECONDS = 90L
        const val Ok_2_CURL_KEY = "Ok2Curl"
    }

}
