/*
 * Sets up the Mapbox SDK objects the app injects: the access token read from a string resource,
 * the offline and tile-store managers, map init options and a location service. Nearly all of them
 * are @Singleton, so one instance is reused per component.
 */
package com.garritix.android.di.view

import android.content.Context

import com.google.gson.Gson
import com.mapbox.common.MapboxOptions
import com.mapbox.common.TileStore
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.GlyphsRasterizationMode
import com.mapbox.maps.GlyphsRasterizationOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapOptions
import com.mapbox.maps.OfflineManager
import com.mapbox.maps.OfflineRegionManager
import com.mapbox.maps.applyDefaultParams
import com.mapbox.maps.mapsOptions
import com.garritix.android.R
import com.garritix.android.helper.MapboxStyleHelper
import com.garritix.android.service.offline.MapboxOfflineManagerServiceLegacy
import com.garritix.android.service.offline.OfflineManagerService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class MapboxModule {

    @Named("MAPBOX_ACCESS_TOKEN")
    @Provides
    @Singleton
    fun provideMapboxAccessToken(
        context: Context
    ): String = context.resources.getString(R.string.mapbox_access_token)

    @Provides
    @Singleton
    fun providesOfflineManager(): OfflineManager = OfflineManager()

    @Provides
    @Singleton
    fun providesOfflineManagerLegacy(): OfflineRegionManager = OfflineRegionManager()

    @Provides
    @Singleton
    fun providesTileStore(): TileStore = TileStore.create()

    /**
     * Writes the token and the tile store into the global MapboxOptions object and returns that
     * same object. These settings take effect only once something injects MapboxOptions; as a
     * singleton, this runs at most once per component.
     */
    @Provides
    @Singleton
    fun provideResourceOptions(
        tileStore: TileStore,
        @Named("MAPBOX_ACCESS_TOKEN") mapboxAccessToken: String
    ): MapboxOptions {
        MapboxOptions.accessToken = mapboxAccessToken
        MapboxOptions.mapsOptions.tileStore = tileStore
        return MapboxOptions
    }

    /**
     * Starts the camera at zoom 12, renders into a TextureView, and turns off local glyph
     * rasterization so text glyphs are not drawn from device fonts.
     */
    @Provides
    @Singleton
    fun providesMapInitOptions(
        context: Context
    ): MapInitOptions = MapInitOptions(
        context = context,
        mapOptions = MapOptions.Builder().applyDefaultParams(context)
            .glyphsRasterizationOptions(
                GlyphsRasterizationOptions.Builder()
                    .rasterizationMode(GlyphsRasterizationMode.NO_GLYPHS_RASTERIZED_LOCALLY)
                    .build()
            ).build(),
        cameraOptions = CameraOptions.Builder()
            .zoom(12.0)
            .build(),
        textureView = true,
    )

    /**
     * Unscoped, so each injection gets a new MapboxStyleHelper.
     */
    @Provides
    fun provideMapboxStyleHelper(
        gson: Gson
    ): MapboxStyleHelper = MapboxStyleHelper(gson)

    /**
     * Binds the OfflineManagerService interface to the legacy service built on
     * OfflineRegionManager. serviceBaseUrl needs a String bound under the ServiceUrlName
     * qualifier.
     */
    @Provides
    @Singleton
    fun provideMapboxOfflineManagerServiceLegacy(
        offlineRegionManager: OfflineRegionManager,
        @Named("ServiceUrlName") serviceBaseUrl: String,
        gson: Gson
    ): OfflineManagerService = MapboxOfflineManagerServiceLegacy(
        offlineManager = offlineRegionManager,
        serviceBaseUrl = serviceBaseUrl,
        gson = gson
    )

    @Provides
    @Singleton
    fun provideLocationService(): LocationService {
        return LocationServiceFactory.getOrCreate()
    }
}
