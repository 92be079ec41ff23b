package com.garritix.android;

import androidx.lifecycle.SavedStateHandle;
import com.garritix.android.di.view.DelegateModule;
import com.garritix.android.domain.subscription.GetLocalSubscriptionPlanUseCase;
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
import com.garritix.measure.ui.MeasureViewModel;
import com.garritix.media.ui.photo.CapturePhotoViewModel;
import com.garritix.search.ui.SearchViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the component classes that supply objects for the application. Only the per-ViewModel
 * component is shown here.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * One instance of this component serves one ViewModel. Providers wrapped in DoubleCheck
   * therefore keep a single delegate for that ViewModel, and two ViewModels never share it.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The provider fields are not final because the initialize methods assign them, not the
     * constructor. They stay null until those methods have run, so no provider may be read before
     * all three have completed.
     */
    private Provider<AccountDeletedViewModel> accountDeletedViewModelProvider;

    private Provider<AddFeatureViewModel> addFeatureViewModelProvider;

    private Provider<CapturePhotoViewModel> capturePhotoViewModelProvider;

    private Provider<CopyEmbedViewModel> copyEmbedViewModelProvider;

    private Provider<CreateMapViewModel> createMapViewModelProvider;

    private Provider<DashboardMyMapsViewModel> dashboardMyMapsViewModelProvider;

    private Provider<DashboardShareMapViewModel> dashboardShareMapViewModelProvider;

    /**
     * The delegate providers are declared in a different order from the one in which they are
     * assigned. Only assignment order matters, and declaration order has no effect.
     */
    private Provider<TrackVMDelegate> provideTrackDelegateProvider;

    private Provider<MapboxVMDelegate> provideMapboxVMDelegateProvider;

    private Provider<SubscriptionVMDelegate> provideSubscriptionVMDelegateProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DrawFeatureViewModel> drawFeatureViewModelProvider;

    private Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider;

    private Provider<OfflineVMDelegate> provideOfflineVMDelegateProvider;

    private Provider<LayersVMDelegate> provideLayersVMDelegateProvider;

    private Provider<MapEditionVMDelegate> provideMapEditionVMDelegateProvider;

    private Provider<LocationVMDelegate> provideLocationVMDelegateProvider;

    private Provider<PhotoVMDelegate> providePhotoVMDelegateProvider;

    private Provider<MapVMDelegate> providesMapVMDelegateProvider;

    private Provider<EditMapViewModel> editMapViewModelProvider;

    private Provider<EmployeeSettingsViewModel> employeeSettingsViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GetLocationViewModel> getLocationViewModelProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    private Provider<FiltersVMDelegate> providesFiltersVMDelegateProvider;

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
     * This field initializer runs before any constructor body. That means the reference is already
     * set when the initialize methods pass it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This component reads singleton-scoped bindings, such as the repositories, through this
     * field.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This component reads activity-retained bindings through this field.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This method builds a new use case on every call and caches nothing. Each caller gets its own
     * instance, while the two repositories inside it come from the singleton component.
     */
    private GetLocalSubscriptionPlanUseCase getLocalSubscriptionPlanUseCase() {
      // The cache repository is passed before the plan repository. The argument order must match
      // the parameter order of the constructor.
      return new GetLocalSubscriptionPlanUseCase(singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.providePlanRepositoryProvider.get());
    }

    // Each provider resolves its binding through SwitchingProvider by numeric id.
    private void initialize(final DelegateModule delegateModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // A plain SwitchingProvider builds a new ViewModel on every get() call. Each id must keep
      // naming the same binding it selects inside SwitchingProvider, because swapping two ids
      // silently swaps the objects that are built.
      this.accountDeletedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addFeatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.capturePhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.copyEmbedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.createMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dashboardMyMapsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.dashboardShareMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // Id 8 is assigned before id 7 even though its number is higher. Dependencies are set before
      // the providers that use them, so ids do not follow assignment order. Keep this order when
      // adding or moving bindings.
      this.provideSubscriptionVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      // The dashboard ViewModel itself is unscoped. Only the subscription delegate above is
      // memoized per component.
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.deepLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.drawFeatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // SingleCheck caches the first result without locking. If two threads call get() for the
      // first time at once, each may build a factory. DoubleCheck is used for the delegates
      // because it guarantees that only one instance is built.
      this.fitToGeometryVMDelegateFactoryProvider = SingleCheck.provider(new SwitchingProvider<FitToGeometryVMDelegateFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      // DoubleCheck uses locking so that every get() within this component returns the same
      // delegate, including under concurrent first access.
      this.provideTrackDelegateProvider = DoubleCheck.provider(new SwitchingProvider<TrackVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideOfflineVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<OfflineVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.provideLayersVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<LayersVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.provideMapEditionVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<MapEditionVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.provideLocationVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<LocationVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.providePhotoVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<PhotoVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.provideMapboxVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<MapboxVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.providesMapVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<MapVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      // Id 12 is assigned only after ids 13 to 21, which are the scoped map delegates. It follows
      // the same rule: dependencies are set first.
      this.editMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.employeeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.getLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * This method continues the assignments from initialize and must run after it. The three
     * parameters are accepted here but not read in this body.
     */
    private void initialize2(final DelegateModule delegateModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.getStartedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // The filters delegate (id 27) is set before the home map ViewModel (id 26), following the
      // same ordering rule.
      this.providesFiltersVMDelegateProvider = DoubleCheck.provider(new SwitchingProvider<FiltersVMDelegate>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.homeMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.mapGetDirectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mapLayersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mapTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mapToolEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mapToolInstanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.measureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.myItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.overlayCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.parcelCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.parcelSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.preSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.profileDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.profileSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.purchasePremiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.purchasesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.saveOfflineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.selectBoundaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.shareSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * This method assigns the last providers, ids 50 to 56. Ids run from 0 to 56 across the three
     * methods, and each one appears exactly once.
     */
    private void initialize3(final DelegateModule delegateModuleParam, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.sharedMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.sliderTabsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.teamChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.userFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.viewPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.waypointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    }

  }
}
