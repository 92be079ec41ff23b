/*
 * Fills fourteen fields of an App from fourteen matching providers. The constructor, reached
 * through either create overload, only stores the providers. injectMembers then calls get once on
 * each provider and passes the result to a static inject method that assigns one field. The static
 * methods can also be called alone to set a single field. They write the App fields directly, so
 * those fields must be visible from this package.
 */
package com.garritix.android;

import androidx.work.WorkManager;

import com.garritix.android.lifecycle.LandIdAppLifecycleObserver;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.SegmentProvider;
import com.garritix.android.sync.MapSyncManager;
import com.garritix.android.ui.core.activity.ActivityStackHandler;
import com.garritix.android.ui.version.VersionLifecycleObserver;
import com.garritix.common.models.BuildInfo;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.flipper.FlipperInitializer;
import com.garritix.search.work.RecentSearchCleanupScheduler;
import com.revenuecat.purchases.PurchasesConfiguration;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import okhttp3.OkHttpClient;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * The Named qualifier on injectMapboxOkHttpClient marks which OkHttpClient binding this field is
   * for, as opposed to any other client.
   */
  private final Provider<OkHttpClient> mapboxOkHttpClientProvider;

  private final Provider<ActivityStackHandler> activityStackHandlerProvider;

  /**
   * Named after the type it yields, so cacheProvider.get() returns a CacheProvider object and not
   * this provider.
   */
  private final Provider<CacheProvider> cacheProvider;

  /**
   * As with cacheProvider, get() here returns a SegmentProvider object.
   */
  private final Provider<SegmentProvider> segmentProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<PurchasesConfiguration> purchasesConfigProvider;

  /**
   * get() returns a DispatcherProvider object, which is then assigned to the App field of the same
   * name.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FlipperInitializer> flipperInitializerProvider;

  private final Provider<VersionLifecycleObserver> versionLifecycleObserverProvider;

  private final Provider<LandIdAppLifecycleObserver> landIdAppLifecycleObserverProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<RecentSearchCleanupScheduler> recentSearchCleanupSchedulerProvider;

  private final Provider<MapSyncManager> mapSyncManagerProvider;

  /**
   * Only stores the providers, so no dependency is built until injectMembers runs.
   */
  public App_MembersInjector(Provider<BuildInfo> buildInfoProvider,
      Provider<OkHttpClient> mapboxOkHttpClientProvider,
      Provider<ActivityStackHandler> activityStackHandlerProvider,
      Provider<CacheProvider> cacheProvider, Provider<SegmentProvider> segmentProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<PurchasesConfiguration> purchasesConfigProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FlipperInitializer> flipperInitializerProvider,
      Provider<VersionLifecycleObserver> versionLifecycleObserverProvider,
      Provider<LandIdAppLifecycleObserver> landIdAppLifecycleObserverProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<RecentSearchCleanupScheduler> recentSearchCleanupSchedulerProvider,
      Provider<MapSyncManager> mapSyncManagerProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.mapboxOkHttpClientProvider = mapboxOkHttpClientProvider;
    this.activityStackHandlerProvider = activityStackHandlerProvider;
    this.cacheProvider = cacheProvider;
    this.segmentProvider = segmentProvider;
    this.workManagerProvider = workManagerProvider;
    this.purchasesConfigProvider = purchasesConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.flipperInitializerProvider = flipperInitializerProvider;
    this.versionLifecycleObserverProvider = versionLifecycleObserverProvider;
    this.landIdAppLifecycleObserverProvider = landIdAppLifecycleObserverProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.recentSearchCleanupSchedulerProvider = recentSearchCleanupSchedulerProvider;
    this.mapSyncManagerProvider = mapSyncManagerProvider;
  }

  /**
   * Overload for providers already of the dagger.internal type; they pass through unchanged.
   */
  public static MembersInjector<App> create(Provider<BuildInfo> buildInfoProvider,
      Provider<OkHttpClient> mapboxOkHttpClientProvider,
      Provider<ActivityStackHandler> activityStackHandlerProvider,
      Provider<CacheProvider> cacheProvider, Provider<SegmentProvider> segmentProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<PurchasesConfiguration> purchasesConfigProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FlipperInitializer> flipperInitializerProvider,
      Provider<VersionLifecycleObserver> versionLifecycleObserverProvider,
      Provider<LandIdAppLifecycleObserver> landIdAppLifecycleObserverProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<RecentSearchCleanupScheduler> recentSearchCleanupSchedulerProvider,
      Provider<MapSyncManager> mapSyncManagerProvider) {
    return new App_MembersInjector(buildInfoProvider, mapboxOkHttpClientProvider, activityStackHandlerProvider, cacheProvider, segmentProvider, workManagerProvider, purchasesConfigProvider, dispatcherProvider, flipperInitializerProvider, versionLifecycleObserverProvider, landIdAppLifecycleObserverProvider, userPreferencesDataSourceProvider, recentSearchCleanupSchedulerProvider, mapSyncManagerProvider);
  }

  /**
   * Overload for javax.inject providers; each one is wrapped with Providers.asDaggerProvider so
   * all fields share one provider type.
   */
  public static MembersInjector<App> create(
      javax.inject.Provider<BuildInfo> buildInfoProvider,
      javax.inject.Provider<OkHttpClient> mapboxOkHttpClientProvider,
      javax.inject.Provider<ActivityStackHandler> activityStackHandlerProvider,
      javax.inject.Provider<CacheProvider> cacheProvider,
      javax.inject.Provider<SegmentProvider> segmentProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<PurchasesConfiguration> purchasesConfigProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<FlipperInitializer> flipperInitializerProvider,
      javax.inject.Provider<VersionLifecycleObserver> versionLifecycleObserverProvider,
      javax.inject.Provider<LandIdAppLifecycleObserver> landIdAppLifecycleObserverProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<RecentSearchCleanupScheduler> recentSearchCleanupSchedulerProvider,
      javax.inject.Provider<MapSyncManager> mapSyncManagerProvider) {
    return new App_MembersInjector(Providers.asDaggerProvider(buildInfoProvider), Providers.asDaggerProvider(mapboxOkHttpClientProvider), Providers.asDaggerProvider(activityStackHandlerProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(segmentProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(purchasesConfigProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(flipperInitializerProvider), Providers.asDaggerProvider(versionLifecycleObserverProvider), Providers.asDaggerProvider(landIdAppLifecycleObserverProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(recentSearchCleanupSchedulerProvider), Providers.asDaggerProvider(mapSyncManagerProvider));
  }

  /**
   * Each call resolves all fourteen providers again, so injecting the same App twice may replace
   * fields with new objects, depending on each provider's scoping. The calls run in field order,
   * and if one provider throws, the fields before it stay set and the ones after it are left
   * untouched.
   */
  @Override
  public void injectMembers(App instance) {
    // Build info comes first, so if its provider throws, no field of the instance is assigned.
    injectBuildInfo(instance, buildInfoProvider.get());
    injectMapboxOkHttpClient(instance, mapboxOkHttpClientProvider.get());
    injectActivityStackHandler(instance, activityStackHandlerProvider.get());
    injectCacheProvider(instance, cacheProvider.get());
    injectSegmentProvider(instance, segmentProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectPurchasesConfig(instance, purchasesConfigProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectFlipperInitializer(instance, flipperInitializerProvider.get());
    injectVersionLifecycleObserver(instance, versionLifecycleObserverProvider.get());
    injectLandIdAppLifecycleObserver(instance, landIdAppLifecycleObserverProvider.get());
    injectUserPreferencesDataSource(instance, userPreferencesDataSourceProvider.get());
    injectRecentSearchCleanupScheduler(instance, recentSearchCleanupSchedulerProvider.get());
    injectMapSyncManager(instance, mapSyncManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: a null from the provider is stored as it is, and any
   * earlier value is overwritten.
   */
  public static void injectBuildInfo(App instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  /**
   * The MapboxOkHttp name is the only thing that sets this binding apart from other OkHttpClient
   * bindings; the body is still a plain field write.
   */
  @Named("MapboxOkHttp")
  public static void injectMapboxOkHttpClient(App instance, OkHttpClient mapboxOkHttpClient) {
    instance.mapboxOkHttpClient = mapboxOkHttpClient;
  }

  public static void injectActivityStackHandler(App instance,
      ActivityStackHandler activityStackHandler) {
    instance.activityStackHandler = activityStackHandler;
  }

  public static void injectCacheProvider(App instance, CacheProvider cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }

  public static void injectSegmentProvider(App instance, SegmentProvider segmentProvider) {
    instance.segmentProvider = segmentProvider;
  }

  /**
   * Only stores the WorkManager; no work is enqueued or scheduled here.
   */
  public static void injectWorkManager(App instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  /**
   * Stores the configuration object only; nothing here configures or starts purchases.
   */
  public static void injectPurchasesConfig(App instance, PurchasesConfiguration purchasesConfig) {
    instance.purchasesConfig = purchasesConfig;
  }

  public static void injectDispatcherProvider(App instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectFlipperInitializer(App instance,
      FlipperInitializer flipperInitializer) {
    instance.flipperInitializer = flipperInitializer;
  }

  public static void injectVersionLifecycleObserver(App instance,
      VersionLifecycleObserver versionLifecycleObserver) {
    instance.versionLifecycleObserver = versionLifecycleObserver;
  }

  /**
   * Assigns the observer without registering it with any lifecycle; registration is left to the
   * App.
   */
  public static void injectLandIdAppLifecycleObserver(App instance,
      LandIdAppLifecycleObserver landIdAppLifecycleObserver) {
    instance.landIdAppLifecycleObserver = landIdAppLifecycleObserver;
  }

  public static void injectUserPreferencesDataSource(App instance,
      UserPreferencesDataSource userPreferencesDataSource) {
    instance.userPreferencesDataSource = userPreferencesDataSource;
  }

  public static void injectRecentSearchCleanupScheduler(App instance,
      RecentSearchCleanupScheduler recentSearchCleanupScheduler) {
    // Holds the scheduler only; no cleanup is scheduled during injection.
    instance.recentSearchCleanupScheduler = recentSearchCleanupScheduler;
  }

  /**
   * Last field that injectMembers fills, so it is set only if all thirteen earlier providers
   * returned without throwing.
   */
  public static void injectMapSyncManager(App instance, MapSyncManager mapSyncManager) {
    instance.mapSyncManager = mapSyncManager;
  }
}
