package com.garritix.android;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.garritix.android.di.view.AndroidModule_ProvideColorHelperFactory;
import com.garritix.android.di.view.DelegateModule;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.DeleteFolderUseCase;
import com.garritix.android.domain.dashboard.GetSharedDashboardItemsUseCase;
import com.garritix.android.domain.dashboard.GetSortOptionsUseCase;
import com.garritix.android.domain.dashboard.UpdateSortOptionsUseCase;
import com.garritix.android.domain.map.common.AddPinInstanceUseCase;
import com.garritix.android.domain.map.common.GetCurrentMapBBOXUseCase;
import com.garritix.android.domain.map.common.GetParcelDataAndOverlaysForPointUseCase;
import com.garritix.android.domain.map.common.GetPinsUseCase;
import com.garritix.android.domain.map.edit.EditToolManager;
import com.garritix.android.domain.map.edit.ModifyToolUseCase;
import com.garritix.android.domain.map.offline.SaveDownloadedMapInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase;
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.android.domain.share.ShareMapUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.android.domain.user.GetCurrentUserIdUseCase;
import com.garritix.android.domain.user.RefreshUserAndPlanUseCase;
import com.garritix.android.ui.dashboard.DashboardViewModel;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.garritix.android.ui.login.LoginViewModel;
import com.garritix.android.ui.main.MainViewModel;
import com.garritix.android.ui.map.delegates.FiltersVMDelegate;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory;
import com.garritix.android.ui.map.delegates.LayersVMDelegate;
import com.garritix.android.ui.map.delegates.LocationVMDelegate;
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate;
import com.garritix.android.ui.map.delegates.MapVMDelegate;
import com.garritix.android.ui.map.delegates.OfflineVMDelegate;
import com.garritix.android.ui.map.delegates.PhotoVMDelegate;
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate;
import com.garritix.android.ui.map.delegates.TrackVMDelegate;
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel;
import com.garritix.android.ui.map.edit.EditMapViewModel;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel;
import com.garritix.android.ui.map.share.SharedMapViewModel;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel;
import com.garritix.android.ui.offline.SaveOfflineViewModel;
import com.garritix.android.ui.presignup.PreSignUpViewModel;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel;
import com.garritix.android.ui.profile.tips.MapTipsViewModel;
import com.garritix.android.ui.purchases.PurchasesViewModel;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel;
import com.garritix.android.ui.singup.SignUpViewModel;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel;
import com.garritix.android.ui.waypoints.WaypointsViewModel;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.featureflag.domain.GetFeatureFlagPayloadUseCase;
import com.garritix.measure.ui.MeasureViewModel;
import com.garritix.media.domain.GetVideoPreviewURLUseCase;
import com.garritix.media.domain.ProcessAndSavePhotoUseCase;
import com.garritix.media.ui.photo.CapturePhotoViewModel;
import com.garritix.media.util.LocalStorageManagerImpl;
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase;
import com.garritix.search.domain.usecases.DeleteSingleSearchResultUseCase;
import com.garritix.search.domain.usecases.GetRecentSearchResultsUseCase;
import com.garritix.search.domain.usecases.SaveRecentSearchResultUseCase;
import com.garritix.search.domain.usecases.SearchUseCase;
import com.garritix.search.ui.SearchViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the component tree. The constructor is private, so callers start from builder(). The
 * nested classes below are created only through their builders and hold references to their parent
 * components.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, with no state shared between calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component scoped to one view inside a fragment. It holds the singleton, retained-activity,
   * activity and fragment components it was created under.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the view component. The parent components are fixed at construction, and view(...)
   * must be called before build().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here, at the moment it is passed, rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was never called, so a component can never be built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for one ViewModel scope. It keeps the SavedStateHandle and DelegateModule it was
   * built with and reaches shared objects through singletonCImpl. Each helper method below returns
   * a new use case on every call, so two ViewModels built here never share a use case object.
   * Anything shared between them has to come from singletonCImpl.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final DelegateModule delegateModule;

    private final SavedStateHandle savedStateHandle;

    private Provider<AccountDeletedViewModel> accountDeletedViewModelProvider;

    private Provider<AddFeatureViewModel> addFeatureViewModelProvider;

    private Provider<CapturePhotoViewModel> capturePhotoViewModelProvider;

    private Provider<CopyEmbedViewModel> copyEmbedViewModelProvider;

    private Provider<CreateMapViewModel> createMapViewModelProvider;

    private Provider<DashboardMyMapsViewModel> dashboardMyMapsViewModelProvider;

    private Provider<DashboardShareMapViewModel> dashboardShareMapViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DrawFeatureViewModel> drawFeatureViewModelProvider;

    private Provider<EditMapViewModel> editMapViewModelProvider;

    private Provider<EmployeeSettingsViewModel> employeeSettingsViewModelProvider;

    /**
     * Provides a factory rather than a delegate. Callers use it to create FitToGeometryVMDelegate
     * instances themselves.
     */
    private Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GetLocationViewModel> getLocationViewModelProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    private Provider<HomeMapViewModel> homeMapViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapGetDirectionViewModel> mapGetDirectionViewModelProvider;

    private Provider<MapLayersViewModel> mapLayersViewModelProvider;

    private Provider<MapTipsViewModel> mapTipsViewModelProvider;

    private Provider<MapToolEditViewModel> mapToolEditViewModelProvider;

    private Provider<MapToolInstanceViewModel> mapToolInstanceViewModelProvider;

    private Provider<MeasureViewModel> measureViewModelProvider;

    private Provider<MyItemsViewModel> myItemsViewModelProvider;

    private Provider<OverlayCategoryViewModel> overlayCategoryViewModelProvider;

    private Provider<ParcelCardViewModel> parcelCardViewModelProvider;

    private Provider<ParcelSelectionViewModel> parcelSelectionViewModelProvider;

    private Provider<PreSignUpViewModel> preSignUpViewModelProvider;

    private Provider<ProfileDetailViewModel> profileDetailViewModelProvider;

    private Provider<ProfileSubscriptionViewModel> profileSubscriptionViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * The delegate providers below follow the provide/provides naming rather than the ViewModel
     * class names. Look them up by type, not by a name pattern.
     */
    private Provider<LayersVMDelegate> provideLayersVMDelegateProvider;

    private Provider<LocationVMDelegate> provideLocationVMDelegateProvider;

    private Provider<MapEditionVMDelegate> provideMapEditionVMDelegateProvider;

    private Provider<MapboxVMDelegate> provideMapboxVMDelegateProvider;

    private Provider<OfflineVMDelegate> provideOfflineVMDelegateProvider;

    private Provider<PhotoVMDelegate> providePhotoVMDelegateProvider;

    private Provider<SubscriptionVMDelegate> provideSubscriptionVMDelegateProvider;

    private Provider<TrackVMDelegate> provideTrackDelegateProvider;

    private Provider<FiltersVMDelegate> providesFiltersVMDelegateProvider;

    private Provider<MapVMDelegate> providesMapVMDelegateProvider;

    private Provider<PurchasePremiumViewModel> purchasePremiumViewModelProvider;

    private Provider<PurchasesViewModel> purchasesViewModelProvider;

    private Provider<SaveOfflineViewModel> saveOfflineViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectBoundaryViewModel> selectBoundaryViewModelProvider;

    private Provider<ShareSettingsViewModel> shareSettingsViewModelProvider;

    private Provider<SharedMapViewModel> sharedMapViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SliderTabsViewModel> sliderTabsViewModelProvider;

    private Provider<TeamChooserViewModel> teamChooserViewModelProvider;

    private Provider<UserFeedbackViewModel> userFeedbackViewModelProvider;

    private Provider<ViewPinViewModel> viewPinViewModelProvider;

    private Provider<WaypointsViewModel> waypointsViewModelProvider;

    /**
     * singletonCImpl and activityRetainedCImpl are the parent components. savedStateHandleParam is
     * the handle for the ViewModel being created.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, DelegateModule delegateModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.delegateModule = delegateModuleParam;
      // The three initialize steps run in this fixed order, after savedStateHandle and
      // delegateModule are set. The provider fields are not final, so they are only usable once
      // these calls return. viewModelLifecycleParam is passed to each step and is not kept in a
      // field of this class.
      initialize(delegateModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize2(delegateModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize3(delegateModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    private ProcessAndSavePhotoUseCase processAndSavePhotoUseCase() {
      // A new LocalStorageManagerImpl is created for every photo use case. Only the content
      // resolver, cache dir and dispatcher repository come from the singleton side.
      return new ProcessAndSavePhotoUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), new LocalStorageManagerImpl(), singletonCImpl.provideContentResolverProvider.get(), singletonCImpl.provideCacheDirProvider.get());
    }

    private DeleteAllRecentSearchResultsUseCase deleteAllRecentSearchResultsUseCase() {
      // Recent search results are read, saved and deleted through the same singleton repository
      // provider. The search helpers further down use it too.
      return new DeleteAllRecentSearchResultsUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    private SignOutUseCase signOutUseCase() {
      // Sign-out builds its own DeleteAllRecentSearchResultsUseCase through the helper below. Each
      // sign-out use case therefore gets a fresh one, while the repository behind it still comes
      // from singletonCImpl's provider.
      return new SignOutUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.cleanDatabaseInSignOutUseCase(), singletonCImpl.featureFlagUseCase(), singletonCImpl.analyticsEventRouterClientImplProvider.get(), singletonCImpl.provideUserOverlaysManagerProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), deleteAllRecentSearchResultsUseCase());
    }

    private GetSortOptionsUseCase getSortOptionsUseCase() {
      // Sort options are read and updated through the same cache repository. The share visibility,
      // current user email and current user id use cases also use it.
      return new GetSortOptionsUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    private ShareVisibilityUseCase shareVisibilityUseCase() {
      return new ShareVisibilityUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    private UpdateSortOptionsUseCase updateSortOptionsUseCase() {
      return new UpdateSortOptionsUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    private DeleteFolderUseCase deleteFolderUseCase() {
      // Folder deletion also receives the network info repository, just like
      // refreshUserAndPlanUseCase and getShouldFetchFromServiceUseCase.
      return new DeleteFolderUseCase(singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());
    }

    private GetCurrentUserEmailUseCase getCurrentUserEmailUseCase() {
      return new GetCurrentUserEmailUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

    private GetSharedDashboardItemsUseCase getSharedDashboardItemsUseCase() {
      return new GetSharedDashboardItemsUseCase(singletonCImpl.provideSharedDashboardRepositoryProvider.get());
    }

    private GetPinsUseCase getPinsUseCase() {
      // Gets the application context from the singleton's context module, not an activity context.
      // The use case therefore does not hold on to any single screen.
      return new GetPinsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RefreshUserAndPlanUseCase refreshUserAndPlanUseCase() {
      // Subscription plan, user subscription and user lookups come from singletonCImpl methods.
      // Only the cache and network repositories come from provider fields.
      return new RefreshUserAndPlanUseCase(singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.fetchAndSaveSubscriptionPlanUseCase(), singletonCImpl.fetchAndSaveUserSubscriptionUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.getUserUseCase());
    }

    private MapLayerSelectionActionUseCase mapLayerSelectionActionUseCase() {
      // Argument order must match the MapLayerSelectionActionUseCase constructor. Several
      // arguments are use cases, so a reorder that still compiles can only happen between
      // parameters of the same type.
      return new MapLayerSelectionActionUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getLayerInfoIconsUseCase(), singletonCImpl.getLayerInfoUseCase(), singletonCImpl.fetchPointParcelInfoUseCase(), singletonCImpl.parseLayerInfoUseCaseProvider.get(), singletonCImpl.tapMarkerUseCaseProvider.get(), singletonCImpl.provideMaprightLayerRepositoryProvider.get());
    }

    private GetShouldFetchFromServiceUseCase getShouldFetchFromServiceUseCase() {
      return new GetShouldFetchFromServiceUseCase(singletonCImpl.provideNetworkInfoRepositoryProvider.get());
    }

    private GetCurrentMapBBOXUseCase getCurrentMapBBOXUseCase() {
      // The dispatcher repository comes from the singleton's dispatchers module and is requested
      // again on every call rather than kept in a field.
      return new GetCurrentMapBBOXUseCase(singletonCImpl.provideMapRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
    }

    private SaveDownloadedMapInfoUseCase saveDownloadedMapInfoUseCase() {
      // Saving downloaded map info also sends an analytics event through the singleton's analytics
      // use case.
      return new SaveDownloadedMapInfoUseCase(singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.sendAnalyticsEventUseCase());
    }

    private ModifyToolUseCase modifyToolUseCase() {
      return new ModifyToolUseCase(singletonCImpl.provideFilterRepositoryProvider.get());
    }

    private GetAddressOnPointUseCase getAddressOnPointUseCase() {
      return new GetAddressOnPointUseCase(singletonCImpl.provideGeocodingRepositoryProvider.get());
    }

    private AddPinInstanceUseCase addPinInstanceUseCase() {
      return new AddPinInstanceUseCase(singletonCImpl.provideIconUrlProvider.get());
    }

    private EditToolManager editToolManager() {
      // The color helper comes from the singleton's Android module each time an EditToolManager is
      // built, so every EditToolManager returned here is a separate instance.
      return new EditToolManager(AndroidModule_ProvideColorHelperFactory.provideColorHelper(singletonCImpl.androidModule));
    }

    private GetVideoPreviewURLUseCase getVideoPreviewURLUseCase() {
      // The HTML parser repository comes from a singletonCImpl method and is requested again on
      // every call.
      return new GetVideoPreviewURLUseCase(singletonCImpl.hTMLParserRepository());
    }

    private GetParcelDataAndOverlaysForPointUseCase getParcelDataAndOverlaysForPointUseCase() {
      // Two kinds of dependency are mixed here. Some come from singletonCImpl methods such as
      // fetchPointParcelInfoUseCase(), others from provider fields via get(). Which objects end up
      // shared depends on singletonCImpl, not on this class.
      return new GetParcelDataAndOverlaysForPointUseCase(singletonCImpl.getStateOnPointUseCase(), singletonCImpl.fetchPointParcelInfoUseCase(), singletonCImpl.getOverlaysUseCaseProvider.get(), singletonCImpl.getOverlayCategoriesUseCase(), singletonCImpl.getLayerInfoUseCase(), singletonCImpl.getLayerInfoIconsUseCase(), singletonCImpl.parseLayerInfoUseCaseProvider.get());
    }

    private SearchUseCase searchUseCase() {
      return new SearchUseCase(singletonCImpl.searchRepositoryProvider.get());
    }

    private GetRecentSearchResultsUseCase getRecentSearchResultsUseCase() {
      return new GetRecentSearchResultsUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    private SaveRecentSearchResultUseCase saveRecentSearchResultUseCase() {
      return new SaveRecentSearchResultUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    private DeleteSingleSearchResultUseCase deleteSingleSearchResultUseCase() {
      return new DeleteSingleSearchResultUseCase(singletonCImpl.recentSearchResultsRepositoryProvider.get());
    }

    private GetFeatureFlagPayloadUseCase getFeatureFlagPayloadUseCase() {
      // The feature flag repository comes from a singletonCImpl method, not a provider field.
      return new GetFeatureFlagPayloadUseCase(singletonCImpl.featureFlagRepository());
    }

    private ShareMapUseCase shareMapUseCase() {
      // Sharing a map depends only on the analytics event use case in this wiring.
      return new ShareMapUseCase(singletonCImpl.sendAnalyticsEventUseCase());
    }

    private GetCurrentUserIdUseCase getCurrentUserIdUseCase() {
      return new GetCurrentUserIdUseCase(singletonCImpl.provideCacheRepositoryProvider.get());
    }

  }


}
