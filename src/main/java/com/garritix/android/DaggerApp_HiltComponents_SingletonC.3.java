package com.garritix.android;

import androidx.lifecycle.ViewModel;
import com.garritix.android.ui.dashboard.DashboardViewModel;
import com.garritix.android.ui.dashboard.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel_MembersInjector;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.login.LoginViewModel;
import com.garritix.android.ui.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.main.MainViewModel;
import com.garritix.android.ui.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.edit.EditMapViewModel;
import com.garritix.android.ui.map.edit.EditMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.share.SharedMapViewModel;
import com.garritix.android.ui.map.share.SharedMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.offline.SaveOfflineViewModel;
import com.garritix.android.ui.offline.SaveOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.presignup.PreSignUpViewModel;
import com.garritix.android.ui.presignup.PreSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.profile.tips.MapTipsViewModel;
import com.garritix.android.ui.profile.tips.MapTipsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.purchases.PurchasesViewModel;
import com.garritix.android.ui.purchases.PurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.singup.SignUpViewModel;
import com.garritix.android.ui.singup.SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.android.ui.waypoints.WaypointsViewModel;
import com.garritix.android.ui.waypoints.WaypointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.measure.ui.MeasureViewModel;
import com.garritix.measure.ui.MeasureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.media.ui.photo.CapturePhotoViewModel;
import com.garritix.media.ui.photo.CapturePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.garritix.search.ui.SearchViewModel;
import com.garritix.search.ui.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Component that lives for one view model's scope. It holds one provider per view model type and
   * exposes them through getHiltViewModelMap, keyed by class. It also injects base-class members
   * that constructor injection does not set.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Provider fields are not final, so they are assigned after the object exists.
     * getHiltViewModelMap copies their current values into its map. If it is called before they
     * are assigned, the map holds null providers for those entries.
     */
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
     * Parent component. Providers and use cases reached through it are shared with everything else
     * that uses the same parent. This class reads from it and does not create it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Every view model the app can obtain through this component must have an entry here. A class
     * missing from this map cannot be looked up through it.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap(
        ) {
      // Builds the class-to-provider lookup that serves view model requests. Keys are class-name
      // strings rather than Class objects, so no view model class has to be loaded until it is
      // asked for; LazyClassKeyMap turns a lookup by Class into a lookup by that class's name. The
      // size hint 46 equals the number of put calls and of provider fields. Adding a view model
      // means adding its field, its put entry and raising this count together. Each provider is
      // cast to the raw Provider type because Java generics are invariant: a Provider of a
      // concrete view model is not a Provider of ViewModel, even though every value it returns is
      // one. A new map is built on every call from whatever the fields hold at that moment.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(46).put(AccountDeletedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountDeletedViewModelProvider)).put(AddFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addFeatureViewModelProvider)).put(CapturePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capturePhotoViewModelProvider)).put(CopyEmbedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) copyEmbedViewModelProvider)).put(CreateMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createMapViewModelProvider)).put(DashboardMyMapsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardMyMapsViewModelProvider)).put(DashboardShareMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardShareMapViewModelProvider)).put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardViewModelProvider)).put(DeepLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deepLinkViewModelProvider)).put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deleteAccountViewModelProvider)).put(DrawFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) drawFeatureViewModelProvider)).put(EditMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editMapViewModelProvider)).put(EmployeeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) employeeSettingsViewModelProvider)).put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgotPasswordViewModelProvider)).put(GetLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) getLocationViewModelProvider)).put(GetStartedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) getStartedViewModelProvider)).put(HomeMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeMapViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MapGetDirectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapGetDirectionViewModelProvider)).put(MapLayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapLayersViewModelProvider)).put(MapTipsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapTipsViewModelProvider)).put(MapToolEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapToolEditViewModelProvider)).put(MapToolInstanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapToolInstanceViewModelProvider)).put(MeasureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) measureViewModelProvider)).put(MyItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myItemsViewModelProvider)).put(OverlayCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) overlayCategoryViewModelProvider)).put(ParcelCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) parcelCardViewModelProvider)).put(ParcelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) parcelSelectionViewModelProvider)).put(PreSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) preSignUpViewModelProvider)).put(ProfileDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileDetailViewModelProvider)).put(ProfileSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileSubscriptionViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(PurchasePremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) purchasePremiumViewModelProvider)).put(PurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) purchasesViewModelProvider)).put(SaveOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) saveOfflineViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SelectBoundaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectBoundaryViewModelProvider)).put(ShareSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shareSettingsViewModelProvider)).put(SharedMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sharedMapViewModelProvider)).put(SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) signUpViewModelProvider)).put(SliderTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sliderTabsViewModelProvider)).put(TeamChooserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teamChooserViewModelProvider)).put(UserFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userFeedbackViewModelProvider)).put(ViewPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewPinViewModelProvider)).put(WaypointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) waypointsViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always an empty, immutable map, so a lookup here finds nothing for any class. None of the
      // view models listed in getHiltViewModelMap gets an entry.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Fills the fields DashboardMyMapsViewModel inherits from its dashboard base class after the
     * instance has been constructed, and hands back the same instance. Calling it twice on one
     * instance replaces each field with a newly obtained value.
     */
    private DashboardMyMapsViewModel injectDashboardMyMapsViewModel(
        DashboardMyMapsViewModel instance) {
      // Goes through the parent component's provider. Whether callers share one repository or each
      // get their own depends on how that provider is scoped, not on this line.
      BaseDashboardViewModel_MembersInjector.injectNetworkInfoProvider(instance, singletonCImpl.provideNetworkInfoRepositoryProvider.get());
      // Use cases in this group come from methods on the parent component, while signOutUseCase
      // and getCurrentUserEmailUseCase below come from this component's own methods. Moving one
      // between components changes where its dependencies are resolved.
      BaseDashboardViewModel_MembersInjector.injectDeleteOfflineDataUseCase(instance, singletonCImpl.deleteOfflineDataUseCase());
      BaseDashboardViewModel_MembersInjector.injectDeleteMapUseCase(instance, singletonCImpl.deleteMapUseCase());
      // Obtained from this view-model-level component rather than from singletonCImpl, so each
      // injection calls this component's own method.
      BaseDashboardViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCase());
      // Uses the parent's provider, like the network info above, so sharing follows that
      // provider's scope.
      BaseDashboardViewModel_MembersInjector.injectGetSettingsUseCase(instance, singletonCImpl.getSettingsUseCaseProvider.get());
      // Taken from this component, like signOutUseCase above. It is the last member set, so the
      // instance is fully filled only after this call returns.
      BaseDashboardViewModel_MembersInjector.injectGetCurrentUserEmailUseCase(instance, getCurrentUserEmailUseCase());
      return instance;
    }

  }
}
