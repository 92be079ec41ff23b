/*
 * Application entry point that, once Hilt has injected its fields, runs a fixed sequence of
 * process-wide setup in onCreate: analytics tracking, the date backport, crash reporting and
 * logging, in-app purchases, debug tooling, lifecycle observers and scheduled cleanup. Three of
 * the steps read stored user preferences on a shared IO-dispatcher coroutine scope and, depending
 * on those flags, clear the Mapbox cache or enqueue unique one-time WorkManager jobs. Those
 * launches run alongside the rest of onCreate, so when they finish relative to each other and to
 * later steps is not fixed.
 */
package com.garritix.android

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jakewharton.threetenabp.AndroidThreeTen
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.map.assets.GetAssetsWorker
import com.garritix.android.domain.map.orphanphotos.MigrateOrphanPhotosWorker
import com.garritix.android.lifecycle.LandIdAppLifecycleObserver
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.SegmentProvider
import com.garritix.android.repository.log.CrashlyticsTree
import com.garritix.android.sync.MapSyncManager
import com.garritix.android.ui.core.activity.ActivityStackHandler
import com.garritix.android.ui.version.VersionLifecycleObserver
import com.garritix.common.models.BuildInfo
import com.garritix.common.provider.DispatcherProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.flipper.FlipperInitializer
import com.garritix.search.work.RecentSearchCleanupScheduler
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var activityStackHandler: ActivityStackHandler

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var cacheProvider: CacheProvider

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var flipperInitializer: FlipperInitializer

    @Inject
    lateinit var landIdAppLifecycleObserver: LandIdAppLifecycleObserver

    @Inject
    lateinit var mapSyncManager: MapSyncManager

    @Inject
    @Named("MapboxOkHttp")
    lateinit var mapboxOkHttpClient: OkHttpClient

    @Inject
    lateinit var purchasesConfig: PurchasesConfiguration

    @Inject
    lateinit var recentSearchCleanupScheduler: RecentSearchCleanupScheduler

    @Inject
    lateinit var segmentProvider: SegmentProvider

    @Inject
    lateinit var userPreferencesDataSource: UserPreferencesDataSource

    @Inject
    lateinit var versionLifecycleObserver: VersionLifecycleObserver

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Built lazily on first use, which in onCreate comes after super.onCreate() has injected
     * dispatcherProvider; building it earlier would read an uninitialized lateinit. Nothing in
     * this class cancels the scope.
     */
    private val appCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(dispatcherProvider.io)
    }

    override fun onCreate() {
        // Runs before super.onCreate(), so it must not touch any injected field.
        setupStrictModeIfDebug()
        // The Hilt-generated base injects every lateinit field here, so each step after this line
        // can rely on them.
        super.onCreate()
        setClearMapboxCacheIfNecessary()
        setupSegment()
        setupLocalDateBackport()
        setupFirebase()
        setupLogging()
        Timber.i("App.onCreate has initialized $mapSyncManager")
        setupPurchases()
        startDownloadAssetsWorker()
        initializeFlipper()
        appLifecycleObservers()
        initializeCleanupWorkers()
        performOrphanPhotosMigration()
    }

    // Strict mode is currently not enabled.
    private fun setupStrictModeIfDebug() {
    }

    private fun setClearMapboxCacheIfNecessary() {
        appCoroutineScope.launch {
            try {
                // first() reads the current stored value once; a flow that completes empty throws,
                // which the catch below absorbs.
                val shouldClear = userPreferencesDataSource.shouldClearMapboxCache().first()
                // A null flag passes this check, so clearing runs unless the preference is
                // explicitly false.
                if (shouldClear != false) {
                    // Since it was set to clear, we should clear and set preference to false.
                    MapboxMap.clearData {
                        Timber.i("MapboxMap cache was cleared.")
                    }
                    // Reset without waiting for the clearData callback, so later launches skip
                    // clearing even if this clear has not finished.
                    userPreferencesDataSource.clearMapboxCache(false)
                }
            } catch (e: Exception) {
                Timber.i("Unable to clear MapboxMap cache with exception $e.")
            }
        }
    }

    private fun performOrphanPhotosMigration() {
        appCoroutineScope.launch {
            // firstOrNull gives null both for a never-written preference and for a flow that emits
            // nothing; either case starts the migration.
            val shouldMigrate = userPreferencesDataSource.getShouldMigrateOrphanPhotos().firstOrNull()
            if (shouldMigrate == null) { // this has never been set before, perform migration
                // REPLACE under a fixed unique name cancels any pending or running instance first,
                // so repeated launches keep at most one migration job queued.
                workManager
                    .beginUniqueWork(
                        "MigrateOrphanPhotosWorker",
                        ExistingWorkPolicy.REPLACE,
                        OneTimeWorkRequest.from(MigrateOrphanPhotosWorker::class.java)
                    )
                    .enqueue()
            }
        }
    }

    private fun appLifecycleObservers() {
        registerActivityLifecycleCallbacks(
            versionLifecycleObserver
        )
        // Registered on the process lifecycle, so it receives app-wide foreground and background
        // events rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(landIdAppLifecycleObserver)
    }

    private fun initializeFlipper() {
        if (buildInfo.isDebug) flipperInitializer.init(this@App)
    }

    private fun startDownloadAssetsWorker() {
        appCoroutineScope.launch {
            val assetsDownloaded = userPreferencesDataSource.areAssetsDownloaded().firstOrNull()
            // Both null and false start the download; only a stored true skips it.
            if (assetsDownloaded != true) {
                workManager
                    .beginUniqueWork(
                        "GetAssetsWorker",
                        ExistingWorkPolicy.REPLACE,
                        OneTimeWorkRequest.from(GetAssetsWorker::class.java)
                    ).enqueue()
            }
        }
    }

    private fun setupLocalDateBackport() {
        AndroidThreeTen.init(this)
    }

    private fun setupFirebase() {
        // Only non-debug builds turn collection on; debug builds keep the Crashlytics default.
        if (!buildInfo.isDebug) Firebase.crashlytics.isCrashlyticsCollectionEnabled = true
    }

    private fun setupLogging() {
        // Debug builds log to logcat, while every other build routes logs through CrashlyticsTree.
        if (buildInfo.isDebug) Timber.plant(Timber.DebugTree())
        else Timber.plant(CrashlyticsTree())
    }

    private fun setupSegment() {
        segmentProvider.startTracker()
    }

    private fun setupPurchases() {
        if (buildInfo.isDebug) {
            // Set before configure so that the setup itself logs at debug level.
            Purchases.logLevel = LogLevel.DEBUG
        }
        Purchases.configure(purchasesConfig)
    }

    private fun initializeCleanupWorkers() {
        recentSearchCleanupScheduler.scheduleRecentSearchPeriodicCleanup()
    }

}
