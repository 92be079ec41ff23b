/*
 * Binds the app's service interfaces. Most are Retrofit proxies made from the shared Retrofit
 * instance, so their base URL, client and converters come from how that Retrofit is configured.
 * The Mapbox directions, in-app purchases and sample maps services are concrete implementations,
 * built from a named access token, the RevenueCat Purchases object and the Context. No provider
 * here is scoped, so every injection calls its provider again and gets a new instance.
 */
package com.garritix.android.di.service

import android.content.Context
import com.garritix.android.service.DashboardService
import com.garritix.android.service.FilterService
import com.garritix.android.service.ForgotPasswordService
import com.garritix.android.service.HomeMapService
import com.garritix.android.service.MapService
import com.garritix.android.service.OverlaysService
import com.garritix.android.service.ParcelsService
import com.garritix.android.service.PhotosService
import com.garritix.android.service.SettingsService
import com.garritix.android.service.TeamsService
import com.garritix.android.service.UserService
import com.garritix.android.service.directions.MapboxDirectionsService
import com.garritix.android.service.directions.MapboxDirectionsServiceImpl
import com.garritix.android.service.purchases.InAppPurchasesService
import com.garritix.android.service.purchases.InAppPurchasesServiceImpl
import com.garritix.android.service.samplemap.SampleMapsService
import com.garritix.android.service.samplemap.SampleMapsServiceImpl
import com.garritix.network.service.subscriptions.SubscriptionsService
import com.revenuecat.purchases.Purchases
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class ServiceApiModule {

    @Provides
    fun providesUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @Provides
    fun providesDashboardService(retrofit: Retrofit): DashboardService =
        retrofit.create(DashboardService::class.java)

    @Provides
    fun providesMapService(retrofit: Retrofit): MapService =
        retrofit.create(MapService::class.java)

    @Provides
    fun providesHomeMapService(retrofit: Retrofit): HomeMapService =
        retrofit.create(HomeMapService::class.java)

    @Provides
    fun providesSettingsService(retrofit: Retrofit): SettingsService =
        retrofit.create(SettingsService::class.java)

    @Provides
    fun provideMaprightLayerService(retrofit: Retrofit): OverlaysService =
        retrofit.create(OverlaysService::class.java)

    @Provides
    fun provideFilterService(retrofit: Retrofit): FilterService =
        retrofit.create(FilterService::class.java)

    @Provides
    fun provideMapboxDirectionsService(
        @Named("MAPBOX_ACCESS_TOKEN") mapboxAccessToken: String
    ): MapboxDirectionsService = MapboxDirectionsServiceImpl(mapboxAccessToken)

    @Provides
    fun provideSubscriptionsService(retrofit: Retrofit): SubscriptionsService =
        retrofit.create(SubscriptionsService::class.java)

    @Provides
    fun provideTeamsService(retrofit: Retrofit): TeamsService =
        retrofit.create(TeamsService::class.java)

    @Provides
    fun provideForgotPasswordService(retrofit: Retrofit): ForgotPasswordService =
        retrofit.create(ForgotPasswordService::class.java)

    @Provides
    fun provideInAppPurchasesService(purchases: Purchases): InAppPurchasesService =
        InAppPurchasesServiceImpl(purchases)

    @Provides
    fun provideParcelsService(retrofit: Retrofit): ParcelsService =
        retrofit.create(ParcelsService::class.java)

    @Provides
    fun provideSampleMapsService(context: Context): SampleMapsService =
        SampleMapsServiceImpl(context)

    @Provides
    fun providePhotosService(retrofit: Retrofit): PhotosService =
        retrofit.create(PhotosService::class.java)
}
