/*
 * Supplies the dependency graph with Android platform objects, resource-backed strings, arrays and
 * dimensions, SDK handles and the WorkManager factories for background jobs. Each provider that
 * takes a plain Context receives the application context bound by provideContext at the end of the
 * module, so resources resolve against the application. Bindings marked @Singleton are created
 * once and reused, while unmarked ones run again on every injection. Many bindings share a type
 * such as String, Int or WorkerFactory and differ only by their @Named or custom qualifier, so a
 * consumer must use the same qualifier to get the intended value.
 */
package com.garritix.android.di.view

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.work.WorkerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.R
import com.garritix.android.domain.map.assets.GetAssetsUseCase
import com.garritix.android.domain.map.assets.GetAssetsWorkerFactory
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.domain.map.orphanphotos.MigrateOrphanPhotosFactory
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.helper.dpToPx
import com.garritix.android.model.tool.helpers.ColorHelper
import com.garritix.android.provider.LocationInfoProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.location.LocationInfoRepository
import com.garritix.android.service.MapService
import com.garritix.android.service.PhotosService
import com.garritix.android.service.directions.GoogleLocationService
import com.garritix.android.sync.SyncMapWorkerFactory
import com.garritix.android.ui.map.states.USStatesCoordinates
import com.garritix.android.ui.map.view.photo.common.MapPhotoGetter
import com.garritix.android.ui.map.view.photo.common.MapPhotoGetterImpl
import com.garritix.common.models.BuildInfo
import com.garritix.common.provider.DispatcherProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.search.data.dao.RecentSearchDao
import com.garritix.search.work.RecentSearchCleanupWorkerFactory
import com.garritix.sync.work.di.RecentSearchWorkerFactory
import com.garritix.sync.work.di.MapSyncWorkerFactory
import com.garritix.sync.work.di.MigrateOrphanPhotosWorkerFactory
import com.garritix.sync.work.di.AssetsWorkerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class AndroidModule {

    /**
     * PREFERENCES_SUFFIX is public so other code can build the same preferences file name, and
     * COLOR_MASK keeps only the low 24 RGB bits of a color int.
     */
    companion object {
        const val PREFERENCES_SUFFIX = "_preferences"
        private const val COLOR_MASK = 0xFFFFFF
    }

    /**
     * SupervisorJob lets one failing child coroutine fail without cancelling its siblings or the
     * scope. Being a singleton, this scope is shared app-wide on the main dispatcher and is never
     * cancelled here.
     */
    @Singleton
    @Provides
    fun provideCoroutineScope(
        dispatcherProvider: DispatcherProvider,
    ): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.main)

    @Singleton
    @Provides
    fun provideBuildInformation(): BuildInfo =
        com.garritix.android.model.build.BuildInfo()

    @Singleton
    @Named("US_STATES_COORDINATES")
    @Provides
    fun provideUSStatesCoordinates(): USStatesCoordinates = USStatesCoordinates()

    /**
     * The file name is the package name plus "_preferences", e.g. "a.b" gives "a.b_preferences".
     * That is the same file Android uses for default shared preferences, so both access paths read
     * and write the same data.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}$PREFERENCES_SUFFIX", Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun provideContentResolver(
        context: Context
    ): ContentResolver = context.contentResolver

    @Singleton
    @Named("US_STATES")
    @Provides
    fun provideUsStates(
        context: Context
    ): Array<String> = context.resources.getStringArray(R.array.state_names)

    @Singleton
    @Named("US_STATES_ABBREVIATIONS")
    @Provides
    fun provideUsStateAbbreviations(
        context: Context
    ): Array<String> = context.resources.getStringArray(R.array.state_codes)

    @Singleton
    @Named("GENERIC_TOOLS")
    @Provides
    fun provideGenericToolsName(
        context: Context
    ): String = context.resources.getString(R.string.generic_tools)

    /**
     * Binds the LocationInfoProvider interface to LocationInfoRepository, passing the Google
     * location service in as its geocoder. Consumers should depend on the interface.
     */
    @Singleton
    @Provides
    fun provideLocationInfoRepository(
        context: Context,
        googleLocationService: GoogleLocationService
    ): LocationInfoProvider = LocationInfoRepository(
        context = context,
        googleGeocoderService = googleLocationService
    )

    @Singleton
    @Provides
    fun provideFirebaseDynamicLinks(): FirebaseDynamicLinks = Firebase.dynamicLinks

    /**
     * Holds whatever dpToPx returns for 1 dp on the current display, computed once and cached.
     * Callers multiply by it to convert dp values without a Context.
     */
    @Singleton
    @Named("PIXEL_RATIO")
    @Provides
    fun providePixelRatio(
        context: Context
    ): Int = context.dpToPx(1F)

    @Singleton
    @Named("ICON_URL_NAME")
    @Provides
    fun provideIconURL(
        context: Context
    ): String = context.resources.getString(R.string.icon_url)

    /**
     * getColor returns an ARGB int, which is negative for opaque colors. Masking drops the alpha
     * byte so "%06x" prints exactly six hex digits: 0xFF3366CC and 0xFFFFFF gives 0x3366CC,
     * formatted as "#3366cc".
     */
    @Singleton
    @Named("DRAW_INDICATOR_COLOR_HEX")
    @Provides
    fun provideDrawIndicatorColor(
        context: Context
    ): String =
        "#%06x".format(context.getColor(R.color.draw_indicator_color) and COLOR_MASK)

    /**
     * ANDROID_ID is read once and cached. It is stable for the app on a given device and user, but
     * can change after a factory reset.
     */
    @Singleton
    @Named("DEVICE_ID")
    @Provides
    fun provideDeviceId(
        context: Context
    ): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * This and the following singleton string providers resolve their text once, in the locale
     * active at first injection. A later language change does not update the cached values.
     */
    @Singleton
    @Named("PIPELINE_STATUS_IN_SERVICE")
    @Provides
    fun providePipelineStatusInService(
        context: Context
    ): String {
        return context.getString(R.string.pipeline_status_in_service)
    }

    @Singleton
    @Named("PIPELINE_STATUS_ABANDONED")
    @Provides
    fun providePipelineStatusAbandoned(
        context: Context
    ): String {
        return context.getString(R.string.pipeline_status_abandoned)
    }

    @Singleton
    @Named("PIPELINE_STATUS_RETIRED")
    @Provides
    fun providePipelineStatusRetired(
        context: Context
    ): String {
        return context.getString(R.string.pipeline_status_retired)
    }

    @Singleton
    @Named("HOUSING_DEVELOPMENT_BUILDER")
    @Provides
    fun provideHousingDevelopmentBuilder(
        context: Context
    ): String {
        return context.getString(R.string.housing_development_builder)
    }

    @Singleton
    @Named("HOUSING_DEVELOPMENT_DEVELOPER")
    @Provides
    fun provideHousingDevelopmentDeveloper(
        context: Context
    ): String {
        return context.getString(R.string.housing_development_developer)
    }

    /**
     * The safe call on resources is the only null guard in this module. If resources were null, 0
     * would be injected as the tab bar height.
     */
    @Singleton
    @Named("PARCEL_CARD_TAB_BAR_HEIGHT")
    @Provides
    fun provideParcelCardTabBarHeight(context: Context): Int =
        context.resources?.getDimensionPixelSize(R.dimen.dimen_58) ?: 0

    @Provides
    fun provideDisplayMetrics(context: Context): DisplayMetrics =
        context.resources.displayMetrics

    /**
     * A fixed literal, not read from the package info or BuildInfo, so it only changes when this
     * line is edited.
     */
    @Provides
    @Named("APP_VERSION")
    fun provideAppVersion(): String = "5.15.0"

    /**
     * These unscoped key, pattern, id and URL providers reread their string resource every time
     * they are injected.
     */
    @Provides
    @Named("AmplitudeApiKey")
    fun provideAmplitudeApiKey(context: Context): String =
        context.getString(R.string.amplitude_api_key)

    @Provides
    @Named("AppsFlyerApiKey")
    fun provideAppsFlyerApiKey(context: Context): String =
        context.getString(R.string.apps_flyer_api_key)

    @Provides
    @Named("AppsFlyerURLPattern")
    fun provideAppsFlyerPattern(context: Context): String =
        context.getString(R.string.apps_flyer_url_pattern)

    @Provides
    @Named("AppId")
    fun provideAppsFlyerAppId(context: Context): String =
        context.getString(R.string.apps_flyer_app_id)

    @Provides
    @Named("eventRouterUrl")
    fun provideEventRouterUrl(context: Context): String =
        context.getString(R.string.event_router_url)

    @Provides
    @Named("searchServiceUrl")
    fun provideSearchServiceUrl(context: Context): String =
        context.getString(R.string.search_url)

    @Provides
    @Named("entitlementsServiceUrl")
    fun provideEntitlementsServiceUrl(context: Context): String =
        context.getString(R.string.entitlements_url)

    /**
     * Pixel size of the collapsed bottom-sheet height. It is injected under a different name from
     * the tab bar height above.
     */
    @Provides
    @Named("parcelCardPeekHeight")
    fun provideParcelCardPeekHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.bottomsheet_slider_collapsed_height)

    @Provides
    @Named("firebaseIdToken")
    fun provideIdToken(
        context: Context
    ): String = context.getString(R.string.google_id_token)

    /**
     * Translates soil class codes into localized labels. Keys class_0 to class_8 are classes, the
     * subclass_ keys are letter subclasses, and subclass_default is the fallback entry. The map is
     * rebuilt on each injection and exposed as read-only Map.
     */
    @Provides
    @Named("SOILS_CLASS_MAP")
    fun provideSoilsClassMap(
        context: Context
    ): Map<String, String> = mutableMapOf(
        "class_0" to context.getString(R.string.class_0),
        "class_1" to context.getString(R.string.class_1),
        "class_2" to context.getString(R.string.class_2),
        "class_3" to context.getString(R.string.class_3),
        "class_4" to context.getString(R.string.class_4),
        "class_5" to context.getString(R.string.class_5),
        "class_6" to context.getString(R.string.class_6),
        "class_7" to context.getString(R.string.class_7),
        "class_8" to context.getString(R.string.class_8),
        "subclass_C" to context.getString(R.string.subclass_C),
        "subclass_E" to context.getString(R.string.subclass_E),
        "subclass_S" to context.getString(R.string.subclass_S),
        "subclass_W" to context.getString(R.string.subclass_W),
        "subclass_default" to context.getString(R.string.subclass_default)
    )

    /**
     * Each worker factory is bound to WorkerFactory under its own qualifier annotation, so they
     * can coexist in the graph without a duplicate-binding error. Each one receives only the use
     * cases and data sources its workers need.
     */
    @Singleton
    @Provides
    @AssetsWorkerFactory
    fun provideGetAssetsWorkerFactory(
        getAssetsUseCase: GetAssetsUseCase,
        sendEvent: SendAnalyticsEventUseCase,
        userPreferencesDataSource: UserPreferencesDataSource
    ): WorkerFactory = GetAssetsWorkerFactory(
        getAssetsUseCase = getAssetsUseCase,
        sendEvent = sendEvent,
        userPreferencesDataSource = userPreferencesDataSource
    )

    @Singleton
    @Provides
    @MigrateOrphanPhotosWorkerFactory
    fun provideMigrateOrphanPhotosFactory(
        mapRepository: MapProvider,
        photosService: PhotosService,
        userPreferencesDataSource: UserPreferencesDataSource
    ): WorkerFactory = MigrateOrphanPhotosFactory(
        mapRepository = mapRepository,
        photosService = photosService,
        userPreferencesDataSource = userPreferencesDataSource
    )

    /**
     * The sync factory takes both MapService and the MapProvider repository, plus the
     * request-building and photo-saving use cases.
     */
    @Singleton
    @Provides
    @MapSyncWorkerFactory
    fun provideMapSyncWorkerFactory(
        mapService: MapService,
        photosService: PhotosService,
        mapRepository: MapProvider,
        createMapRequestUseCase: CreateMapRequestUseCase,
        saveMapPhotosUseCase: SaveMapPhotosUseCase
    ): WorkerFactory = SyncMapWorkerFactory(
        mapService = mapService,
        photosService = photosService,
        mapRepository = mapRepository,
        createMapRequestUseCase = createMapRequestUseCase,
        saveMapPhotosUseCase = saveMapPhotosUseCase
    )

    /**
     * The cleanup factory receives the DAO and dispatcher provider so its worker can run database
     * work off the main thread.
     */
    @Singleton
    @Provides
    @RecentSearchWorkerFactory
    fun provideRecentSearchWorkerFactory(
        recentSearchDao: RecentSearchDao,
        dispatcherProvider: DispatcherProvider
    ): WorkerFactory = RecentSearchCleanupWorkerFactory(
        recentSearchDao = recentSearchDao,
        dispatcherProvider = dispatcherProvider
    )

    @Provides
    fun provideMapPhotoGetter(): MapPhotoGetter = MapPhotoGetterImpl()

    /**
     * Requests the application context explicitly, so the system service is not tied to a
     * short-lived context.
     */
    @Provides
    fun provideConnectivityManager(
        @ApplicationContext context: Context
    ): ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Builds a filter for networks that claim internet access and that the system has validated as
     * actually reaching it. Networks that are merely connected, such as a captive portal, do not
     * match.
     */
    @Provides
    fun provideNetworkRequest(): NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .build()

    @Provides
    fun provideColorHelper(): ColorHelper = ColorHelper()

    /**
     * Returns the app-private cache directory. The system may delete files there when storage runs
     * low.
     */
    @Singleton
    @Named("CACHE_DIR")
    @Provides
    fun provideCacheDir(
        context: Context
    ): File = context.cacheDir

    @Provides
    fun provideContext(
        /**
         * use annotation for the specific requirement as the context provided is application
         * context and is not direct replacement of ActivityContext
         */
        @ApplicationContext appContext: Context
    ): Context = appContext
}
