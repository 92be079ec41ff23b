/*
 * Builds DashboardMyMapsViewModel instances in two phases. The factory keeps seventeen providers.
 * get() first resolves the first eleven and passes them to newInstance, which calls the view model
 * constructor. It then resolves the remaining six and hands each to a static inject method of
 * BaseDashboardViewModel_MembersInjector. Both create overloads produce the same factory; the
 * javax.inject overload first wraps each provider with Providers.asDaggerProvider. Each get() call
 * asks every provider again, so sharing between view models depends only on each binding's scope.
 */
package com.garritix.android.ui.dashboard.mymaps;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.CreateFolderUseCase;
import com.garritix.android.domain.dashboard.DeleteFolderUseCase;
import com.garritix.android.domain.dashboard.DeleteMapUseCase;
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase;
import com.garritix.android.domain.dashboard.GetDashboardItemsUseCase;
import com.garritix.android.domain.dashboard.GetSortOptionsUseCase;
import com.garritix.android.domain.dashboard.UpdateSortOptionsUseCase;
import com.garritix.android.domain.map.edit.SaveMapAsDuplicateUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase;
import com.garritix.android.domain.samplemap.GetSampleMapsUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel_MembersInjector;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DashboardMyMapsViewModel_Factory implements Factory<DashboardMyMapsViewModel> {
  /**
   * This field and the next ten, through dispatcherProvider, feed the constructor, in the exact
   * order that newInstance takes them.
   */
  private final Provider<CreateFolderUseCase> createFolderUseCaseProvider;

  private final Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider;

  private final Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider;

  private final Provider<ShareVisibilityUseCase> sharedVisibilityUseCaseProvider;

  private final Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUserCaseProvider;

  private final Provider<GetSampleMapsUseCase> getSampleMapUseCaseProvider;

  private final Provider<SaveMapAsDuplicateUseCase> saveMapAsDuplicateUseCaseProvider;

  private final Provider<AutoSaveMapSyncUseCase> autoSaveMapSyncUseCaseProvider;

  /**
   * A provider of MapProvider: get() unwraps one level, so the view model receives a MapProvider
   * value, not this Provider.
   */
  private final Provider<MapProvider> mapProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * This field and the five after it are not constructor arguments; get() injects them only after
   * the instance exists.
   */
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider;

  private final Provider<DeleteMapUseCase> deleteMapUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider;

  /**
   * Stores the providers without resolving any of them, so building the factory creates no
   * dependencies; each is resolved first in get().
   */
  public DashboardMyMapsViewModel_Factory(
      Provider<CreateFolderUseCase> createFolderUseCaseProvider,
      Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      Provider<ShareVisibilityUseCase> sharedVisibilityUseCaseProvider,
      Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUserCaseProvider,
      Provider<GetSampleMapsUseCase> getSampleMapUseCaseProvider,
      Provider<SaveMapAsDuplicateUseCase> saveMapAsDuplicateUseCaseProvider,
      Provider<AutoSaveMapSyncUseCase> autoSaveMapSyncUseCaseProvider,
      Provider<MapProvider> mapProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    this.createFolderUseCaseProvider = createFolderUseCaseProvider;
    this.getDashboardItemsUseCaseProvider = getDashboardItemsUseCaseProvider;
    this.getSortOptionsUseCaseProvider = getSortOptionsUseCaseProvider;
    this.sharedVisibilityUseCaseProvider = sharedVisibilityUseCaseProvider;
    this.updateSortOptionsUseCaseProvider = updateSortOptionsUseCaseProvider;
    this.deleteFolderUserCaseProvider = deleteFolderUserCaseProvider;
    this.getSampleMapUseCaseProvider = getSampleMapUseCaseProvider;
    this.saveMapAsDuplicateUseCaseProvider = saveMapAsDuplicateUseCaseProvider;
    this.autoSaveMapSyncUseCaseProvider = autoSaveMapSyncUseCaseProvider;
    this.mapProvider = mapProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.deleteOfflineDataUseCaseProvider = deleteOfflineDataUseCaseProvider;
    this.deleteMapUseCaseProvider = deleteMapUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getCurrentUserEmailUseCaseProvider = getCurrentUserEmailUseCaseProvider;
  }

  @Override
  public DashboardMyMapsViewModel get() {
    // Constructor phase: evaluates the eleven provider calls left to right before the constructor
    // runs. If one throws, no instance is created and none of the six later providers is asked.
    DashboardMyMapsViewModel instance = newInstance(createFolderUseCaseProvider.get(), getDashboardItemsUseCaseProvider.get(), getSortOptionsUseCaseProvider.get(), sharedVisibilityUseCaseProvider.get(), updateSortOptionsUseCaseProvider.get(), deleteFolderUserCaseProvider.get(), getSampleMapUseCaseProvider.get(), saveMapAsDuplicateUseCaseProvider.get(), autoSaveMapSyncUseCaseProvider.get(), mapProvider.get(), dispatcherProvider.get());
    // Injection phase: runs only after the constructor has returned, so the constructor cannot
    // rely on any of these six values.
    BaseDashboardViewModel_MembersInjector.injectNetworkInfoProvider(instance, networkInfoProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteOfflineDataUseCase(instance, deleteOfflineDataUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectDeleteMapUseCase(instance, deleteMapUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    BaseDashboardViewModel_MembersInjector.injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCaseProvider.get());
    // At this point each of the seventeen provider values has been used once for this instance.
    return instance;
  }

  /**
   * For callers holding javax.inject providers. Each of the seventeen is wrapped in place, so
   * argument positions map one to one onto the constructor's parameters.
   */
  public static DashboardMyMapsViewModel_Factory create(
      javax.inject.Provider<CreateFolderUseCase> createFolderUseCaseProvider,
      javax.inject.Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      javax.inject.Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      javax.inject.Provider<ShareVisibilityUseCase> sharedVisibilityUseCaseProvider,
      javax.inject.Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider,
      javax.inject.Provider<DeleteFolderUseCase> deleteFolderUserCaseProvider,
      javax.inject.Provider<GetSampleMapsUseCase> getSampleMapUseCaseProvider,
      javax.inject.Provider<SaveMapAsDuplicateUseCase> saveMapAsDuplicateUseCaseProvider,
      javax.inject.Provider<AutoSaveMapSyncUseCase> autoSaveMapSyncUseCaseProvider,
      javax.inject.Provider<MapProvider> mapProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      javax.inject.Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DashboardMyMapsViewModel_Factory(Providers.asDaggerProvider(createFolderUseCaseProvider), Providers.asDaggerProvider(getDashboardItemsUseCaseProvider), Providers.asDaggerProvider(getSortOptionsUseCaseProvider), Providers.asDaggerProvider(sharedVisibilityUseCaseProvider), Providers.asDaggerProvider(updateSortOptionsUseCaseProvider), Providers.asDaggerProvider(deleteFolderUserCaseProvider), Providers.asDaggerProvider(getSampleMapUseCaseProvider), Providers.asDaggerProvider(saveMapAsDuplicateUseCaseProvider), Providers.asDaggerProvider(autoSaveMapSyncUseCaseProvider), Providers.asDaggerProvider(mapProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(deleteOfflineDataUseCaseProvider), Providers.asDaggerProvider(deleteMapUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(getCurrentUserEmailUseCaseProvider));
  }

  /**
   * Same as the other overload, but keeps the dagger.internal providers as given.
   */
  public static DashboardMyMapsViewModel_Factory create(
      Provider<CreateFolderUseCase> createFolderUseCaseProvider,
      Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      Provider<ShareVisibilityUseCase> sharedVisibilityUseCaseProvider,
      Provider<UpdateSortOptionsUseCase> updateSortOptionsUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUserCaseProvider,
      Provider<GetSampleMapsUseCase> getSampleMapUseCaseProvider,
      Provider<SaveMapAsDuplicateUseCase> saveMapAsDuplicateUseCaseProvider,
      Provider<AutoSaveMapSyncUseCase> autoSaveMapSyncUseCaseProvider,
      Provider<MapProvider> mapProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<DeleteMapUseCase> deleteMapUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DashboardMyMapsViewModel_Factory(createFolderUseCaseProvider, getDashboardItemsUseCaseProvider, getSortOptionsUseCaseProvider, sharedVisibilityUseCaseProvider, updateSortOptionsUseCaseProvider, deleteFolderUserCaseProvider, getSampleMapUseCaseProvider, saveMapAsDuplicateUseCaseProvider, autoSaveMapSyncUseCaseProvider, mapProvider, dispatcherProvider, networkInfoProvider, deleteOfflineDataUseCaseProvider, deleteMapUseCaseProvider, signOutUseCaseProvider, getSettingsUseCaseProvider, getCurrentUserEmailUseCaseProvider);
  }

  /**
   * Builds the view model from eleven resolved values and skips the six injections that get()
   * performs. An instance made here therefore lacks those values until the
   * BaseDashboardViewModel_MembersInjector methods are called on it.
   */
  public static DashboardMyMapsViewModel newInstance(CreateFolderUseCase createFolderUseCase,
      GetDashboardItemsUseCase getDashboardItemsUseCase,
      GetSortOptionsUseCase getSortOptionsUseCase,
      ShareVisibilityUseCase sharedVisibilityUseCase,
      UpdateSortOptionsUseCase updateSortOptionsUseCase,
      DeleteFolderUseCase deleteFolderUserCase, GetSampleMapsUseCase getSampleMapUseCase,
      SaveMapAsDuplicateUseCase saveMapAsDuplicateUseCase,
      AutoSaveMapSyncUseCase autoSaveMapSyncUseCase, MapProvider mapProvider,
      DispatcherProvider dispatcherProvider) {
    return new DashboardMyMapsViewModel(createFolderUseCase, getDashboardItemsUseCase, getSortOptionsUseCase, sharedVisibilityUseCase, updateSortOptionsUseCase, deleteFolderUserCase, getSampleMapUseCase, saveMapAsDuplicateUseCase, autoSaveMapSyncUseCase, mapProvider, dispatcherProvider);
  }
}
