package com.garritix.android;

import android.app.Activity;
import com.garritix.android.ui.dashboard.DashboardActivity;
import com.garritix.android.ui.dashboard.DashboardViewModel_HiltModules;
import com.garritix.android.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinActivity;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel_HiltModules;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_HiltModules;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel_HiltModules;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel_HiltModules;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.login.LoginViewModel_HiltModules;
import com.garritix.android.ui.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.main.MainActivity;
import com.garritix.android.ui.main.MainViewModel_HiltModules;
import com.garritix.android.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.direction.location.GetLocationActivity;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel_HiltModules;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel_HiltModules;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.edit.EditMapActivity;
import com.garritix.android.ui.map.edit.EditMapViewModel_HiltModules;
import com.garritix.android.ui.map.edit.EditMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel_HiltModules;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.share.SharedMapViewModel_HiltModules;
import com.garritix.android.ui.map.share.SharedMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel_HiltModules;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel_HiltModules;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel_HiltModules;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel_HiltModules;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel_HiltModules;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel_HiltModules;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel_HiltModules;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel_HiltModules;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.offline.SaveOfflineViewModel_HiltModules;
import com.garritix.android.ui.offline.SaveOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.presignup.PreSignUpViewModel_HiltModules;
import com.garritix.android.ui.presignup.PreSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel_HiltModules;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel_HiltModules;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel_HiltModules;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel_HiltModules;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel_HiltModules;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.profile.tips.MapTipsViewModel_HiltModules;
import com.garritix.android.ui.profile.tips.MapTipsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.purchases.PurchasesViewModel_HiltModules;
import com.garritix.android.ui.purchases.PurchasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.purchases.trial.GetStartedActivity;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel_HiltModules;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel_HiltModules;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.singup.SignUpViewModel_HiltModules;
import com.garritix.android.ui.singup.SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel_HiltModules;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.android.ui.waypoints.WaypointsViewModel_HiltModules;
import com.garritix.android.ui.waypoints.WaypointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.measure.ui.MeasureViewModel_HiltModules;
import com.garritix.measure.ui.MeasureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.media.ui.photo.CapturePhotoViewModel_HiltModules;
import com.garritix.media.ui.photo.CapturePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.garritix.search.ui.SearchViewModel_HiltModules;
import com.garritix.search.ui.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

/**
 * Holds the component implementations for the app's Hilt graph. Each nested Impl keeps references
 * to its parent components, so anything it builds can reach bindings from every scope above it.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Self reference kept as a field so the fragment and view builders below receive this exact
     * activity component as their parent, not a copy.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores only the two parent components. The activity passed in is not kept as a field here.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The body is empty, so this call sets no fields on the activity. The same holds for every
     * inject method below. Adding an injected field to one of these activities means this method
     * must assign it.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectGetStartedActivity(GetStartedActivity getStartedActivity) {
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
    }

    @Override
    public void injectEditMapActivity(EditMapActivity editMapActivity) {
    }

    @Override
    public void injectCreateMapActivity(CreateMapActivity createMapActivity) {
    }

    @Override
    public void injectGetLocationActivity(GetLocationActivity getLocationActivity) {
    }

    @Override
    public void injectViewPinActivity(ViewPinActivity viewPinActivity) {
    }

    /**
     * Builds a new map on every call, so callers should not expect the same instance twice.
     * Entries are keyed by class name strings, and LazyClassKeyMap turns a lookup by Class into a
     * lookup by that class's name. This means the view model classes are not referenced as map
     * keys until someone looks them up.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The size hint of 46 matches the 46 put calls below. Adding or removing a view model should
      // change both. A wrong hint only affects the initial capacity, not which entries end up in
      // the map. Entries are listed alphabetically by view model name, but the order has no effect
      // on lookups.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(46)
          .put(AccountDeletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountDeletedViewModel_HiltModules.KeyModule.provide())
          .put(AddFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddFeatureViewModel_HiltModules.KeyModule.provide())
          .put(CapturePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CapturePhotoViewModel_HiltModules.KeyModule.provide())
          .put(CopyEmbedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CopyEmbedViewModel_HiltModules.KeyModule.provide())
          .put(CreateMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateMapViewModel_HiltModules.KeyModule.provide())
          .put(DashboardMyMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardMyMapsViewModel_HiltModules.KeyModule.provide())
          .put(DashboardShareMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardShareMapViewModel_HiltModules.KeyModule.provide())
          .put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide())
          .put(DeepLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeepLinkViewModel_HiltModules.KeyModule.provide())
          .put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide())
          .put(DrawFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DrawFeatureViewModel_HiltModules.KeyModule.provide())
          .put(EditMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditMapViewModel_HiltModules.KeyModule.provide())
          .put(EmployeeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmployeeSettingsViewModel_HiltModules.KeyModule.provide())
          .put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide())
          .put(GetLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GetLocationViewModel_HiltModules.KeyModule.provide())
          .put(GetStartedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GetStartedViewModel_HiltModules.KeyModule.provide())
          .put(HomeMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeMapViewModel_HiltModules.KeyModule.provide())
          .put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide())
          .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
          .put(MapGetDirectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapGetDirectionViewModel_HiltModules.KeyModule.provide())
          .put(MapLayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapLayersViewModel_HiltModules.KeyModule.provide())
          .put(MapTipsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapTipsViewModel_HiltModules.KeyModule.provide())
          .put(MapToolEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapToolEditViewModel_HiltModules.KeyModule.provide())
          .put(MapToolInstanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapToolInstanceViewModel_HiltModules.KeyModule.provide())
          .put(MeasureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MeasureViewModel_HiltModules.KeyModule.provide())
          .put(MyItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyItemsViewModel_HiltModules.KeyModule.provide())
          .put(OverlayCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OverlayCategoryViewModel_HiltModules.KeyModule.provide())
          .put(ParcelCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ParcelCardViewModel_HiltModules.KeyModule.provide())
          .put(ParcelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ParcelSelectionViewModel_HiltModules.KeyModule.provide())
          .put(PreSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreSignUpViewModel_HiltModules.KeyModule.provide())
          .put(ProfileDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileDetailViewModel_HiltModules.KeyModule.provide())
          .put(ProfileSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSubscriptionViewModel_HiltModules.KeyModule.provide())
          .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide())
          .put(PurchasePremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchasePremiumViewModel_HiltModules.KeyModule.provide())
          .put(PurchasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchasesViewModel_HiltModules.KeyModule.provide())
          .put(SaveOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SaveOfflineViewModel_HiltModules.KeyModule.provide())
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide())
          .put(SelectBoundaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectBoundaryViewModel_HiltModules.KeyModule.provide())
          .put(ShareSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareSettingsViewModel_HiltModules.KeyModule.provide())
          .put(SharedMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SharedMapViewModel_HiltModules.KeyModule.provide())
          .put(SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignUpViewModel_HiltModules.KeyModule.provide())
          .put(SliderTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SliderTabsViewModel_HiltModules.KeyModule.provide())
          .put(TeamChooserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamChooserViewModel_HiltModules.KeyModule.provide())
          .put(UserFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserFeedbackViewModel_HiltModules.KeyModule.provide())
          .put(ViewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewPinViewModel_HiltModules.KeyModule.provide())
          .put(WaypointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WaypointsViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    /**
     * A new builder is returned on every call. It gets only the singleton and retained components,
     * never this activity component, so view model bindings cannot reach anything scoped to the
     * activity. That matches view models outliving a single activity instance.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components are parented to this activity component. Fragment bindings can therefore
     * use activity, retained and singleton scoped objects.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the same three parents as fragments. A view component built here is
      // tied to this activity, not to any fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Builder for one activity's component. The activity must be supplied before build() is called.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Private, so only code inside DaggerApp_HiltComponents_SingletonC can create this builder.
     * The caller supplies both parent components up front.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails right here with a NullPointerException, rather than later in
      // build(). Returns this so calls can be chained.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called on this builder, so a
      // component is never created without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() call creates a separate ActivityCImpl. Calling it twice yields two
      // independent activity components that share the same parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
