/*
 * Dagger module that builds the app's shared service objects, mostly as @Singleton so each
 * component holds one instance. The Retrofit provider combines an OkHttp client, a base URL and a
 * converter factory, and those come from providers linked by @Named qualifiers. Two of those
 * inputs, the base URL and the Gson converter factory, are created in this module. The others wrap
 * platform or library clients such as fused location, Firebase links, Glide, connectivity and
 * Google sign-in.
 */
package com.garritix.android.di.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

import com.google.android.gms.location.LocationServices
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.garritix.android.R
import com.garritix.android.service.directions.GeocodingService
import com.garritix.android.service.directions.GeocodingServiceImpl
import com.garritix.android.service.directions.GoogleLocationService
import com.garritix.android.service.directions.GoogleLocationServiceImpl
import com.garritix.android.service.images.GlideImagesServiceImpl
import com.garritix.android.service.images.ImagesService
import com.garritix.android.service.links.FirebaseLinksService
import com.garritix.android.service.links.LinksService
import com.garritix.common.provider.DispatcherProvider
import com.garritix.network.service.connectivity.ConnectivityManagerWrapper
import com.garritix.network.service.connectivity.ConnectivityNetworkService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ServiceModule {
    /**
     * The qualifier strings must match their providers exactly, or Dagger cannot resolve the
     * graph. Retrofit.Builder.baseUrl throws if the URL path does not end in "/".
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @Named("ServiceOkHttp") client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        jsonConverterFactory: Converter.Factory,
        @Named("ServiceUrlName") baseUrl: String,
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonOrJsonConverterFactory(gsonConverterFactory, jsonConverterFactory))
            .baseUrl(baseUrl)
            .client(client)
            .build()

    /**
     * Built from the injected Gson, so any adapters registered on that Gson also apply to Retrofit
     * bodies.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Read from string resources. provideRetrofit consumes it through the same "ServiceUrlName"
     * qualifier.
     */
    @Provides
    @Named("ServiceUrlName")
    @Singleton
    fun provideBaseUrl(context: Context): String = context.getString(R.string.base_url)

    /**
     * Not used inside this module. It is exposed for injection under "ServiceIconUrlName".
     */
    @Provides
    @Named("ServiceIconUrlName")
    @Singleton
    fun provideIconUrl(context: Context): String = context.getString(R.string.icon_url)

    /**
     * The Mapbox token and dispatcher come from providers outside this module.
     */
    @Provides
    @Singleton
    fun provideGeocodingService(
        @Named("MAPBOX_ACCESS_TOKEN") mapboxAccessToken: String,
        dispatcherProvider: DispatcherProvider,
    ): GeocodingService = GeocodingServiceImpl(
        mapboxAccessToken = mapboxAccessToken,
        dispatcherProvider = dispatcherProvider,
    )

    @Provides
    @Singleton
    fun provideNativeLocationService(
        context: Context,
    ): GoogleLocationService =
        GoogleLocationServiceImpl(
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context),
        )

    @Provides
    @Singleton
    fun provideFirebaseLinksService(firebaseDynamicLinks: FirebaseDynamicLinks): LinksService {
        return FirebaseLinksService(firebaseDynamicLinks)
    }

    @Provides
    @Singleton
    fun provideGlideImagesService(context: Context): ImagesService {
        return GlideImagesServiceImpl(context)
    }

    /**
     * Unscoped, so Dagger calls this on every injection, but FirebaseAuth.getInstance returns the
     * shared instance for the default Firebase app.
     */
    @Provides
    fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
    /**
     * Binds the ConnectivityNetworkService interface to a wrapper built from an injected
     * ConnectivityManager and NetworkRequest.
     */
    @Provides
    @Singleton
    fun provideConnectivityManagerWrapper(
        connectivityManager: ConnectivityManager,
        networkRequest: NetworkRequest,
    ): ConnectivityNetworkService {
        return ConnectivityManagerWrapper(
            connectivityManager = connectivityManager,
            request = networkRequest,
        )
    }

    /**
     * Unscoped, so each injection builds a new option. Turning off authorized-account filtering
     * offers every Google account on the device, and turning off auto-select means the user must
     * pick one. The "firebaseIdToken" string is passed as the server client ID.
     */
    @Provides
    fun provideGoogleIdOption(
        @Named("firebaseIdToken") clientId: String
    ): GetGoogleIdOption {
        return GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(clientId)
            .setAutoSelectEnabled(false)
            .build()
    }
}
