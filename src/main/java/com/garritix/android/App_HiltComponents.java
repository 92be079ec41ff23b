/*
 * Declares the Dagger component tree that Hilt uses for the app: a @Singleton root, SingletonC,
 * with seven subcomponents under it. Parent links come only from the builder modules, because
 * whichever component installs an XCBuilderModule becomes the parent of X. That gives SingletonC →
 * ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ViewC under ActivityC,
 * ViewModelC under ActivityRetainedC and ServiceC under SingletonC. A child sees every binding of
 * its ancestors but none of its siblings' or descendants'. Android classes get their members
 * injected through the injector interfaces each component implements, and Hilt's managers build
 * children through the entry points and builder bindings declared here.
 */
package com.garritix.android;

import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.analyticsRouter.di.ExternalAnalyticsRouterModule;
import com.garritix.analyticsRouter.di.HiltWrapper_InternalAnalyticsRouterModule;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.domain.ManagerModule;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.repository.DatabaseModule;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RepositoryModuleBindings;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.service.AuthModule;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.SerializationModule;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.view.ActivityModule;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.DelegateModule;
import com.garritix.android.di.view.LayersFragmentModule;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.di.view.SearchManagerFragmentModule;
import com.garritix.android.domain.map.tour.TrackLocationService_GeneratedInjector;
import com.garritix.android.domain.share.ShareIntentBroadcastReceiver_GeneratedInjector;
import com.garritix.android.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.garritix.android.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.garritix.android.ui.dashboard.DashboardViewModel_HiltModules;
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment_GeneratedInjector;
import com.garritix.android.ui.dashboard.homemap.HomeMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinActivity_GeneratedInjector;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinFragment_GeneratedInjector;
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel_HiltModules;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment_GeneratedInjector;
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel_HiltModules;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity_GeneratedInjector;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapFragment_GeneratedInjector;
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel_HiltModules;
import com.garritix.android.ui.dashboard.profile.ProfileFragment_GeneratedInjector;
import com.garritix.android.ui.dashboard.profile.ProfileViewModel_HiltModules;
import com.garritix.android.ui.dashboard.share.DashboardShareMapFragment_GeneratedInjector;
import com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel_HiltModules;
import com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel_HiltModules;
import com.garritix.android.ui.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.garritix.android.ui.login.LoginFragment_GeneratedInjector;
import com.garritix.android.ui.login.LoginViewModel_HiltModules;
import com.garritix.android.ui.main.MainActivity_GeneratedInjector;
import com.garritix.android.ui.main.MainFragment_GeneratedInjector;
import com.garritix.android.ui.main.MainViewModel_HiltModules;
import com.garritix.android.ui.map.direction.location.GetLocationActivity_GeneratedInjector;
import com.garritix.android.ui.map.direction.location.GetLocationFragment_GeneratedInjector;
import com.garritix.android.ui.map.direction.location.GetLocationViewModel_HiltModules;
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel_HiltModules;
import com.garritix.android.ui.map.direction.map.MapGetDirectionsFragment_GeneratedInjector;
import com.garritix.android.ui.map.edit.EditMapActivity_GeneratedInjector;
import com.garritix.android.ui.map.edit.EditMapFragment_GeneratedInjector;
import com.garritix.android.ui.map.edit.EditMapViewModel_HiltModules;
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.createMap.CreateMapFromFeatureFragment_GeneratedInjector;
import com.garritix.android.ui.map.parcel.overlayInfo.OverlayInfoBottomSheetFragment_GeneratedInjector;
import com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel_HiltModules;
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel_HiltModules;
import com.garritix.android.ui.map.share.SharedMapFragment_GeneratedInjector;
import com.garritix.android.ui.map.share.SharedMapViewModel_HiltModules;
import com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel_HiltModules;
import com.garritix.android.ui.map.sharesettings.ShareSettingsViewModel_HiltModules;
import com.garritix.android.ui.map.view.draw.AddFeatureViewModel_HiltModules;
import com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel_HiltModules;
import com.garritix.android.ui.map.view.layer.MapLayersBottomSheetFragment_GeneratedInjector;
import com.garritix.android.ui.map.view.layer.MapLayersViewModel_HiltModules;
import com.garritix.android.ui.map.view.legend.MyItemsViewModel_HiltModules;
import com.garritix.android.ui.map.view.photo.gallery.PhotoGalleryFragment_GeneratedInjector;
import com.garritix.android.ui.map.view.tool.MapToolEditViewModel_HiltModules;
import com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel_HiltModules;
import com.garritix.android.ui.offline.SaveOfflineViewModel_HiltModules;
import com.garritix.android.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.garritix.android.ui.presignup.PreSignUpViewModel_HiltModules;
import com.garritix.android.ui.presignup.SSOPreSignUpFragment_GeneratedInjector;
import com.garritix.android.ui.profile.account.AccountDeletedViewModel_HiltModules;
import com.garritix.android.ui.profile.account.DeleteAccountFragment_GeneratedInjector;
import com.garritix.android.ui.profile.account.DeleteAccountViewModel_HiltModules;
import com.garritix.android.ui.profile.details.ProfileDetailFragment_GeneratedInjector;
import com.garritix.android.ui.profile.details.ProfileDetailViewModel_HiltModules;
import com.garritix.android.ui.profile.host.ProfileHostFragment_GeneratedInjector;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionFragment_GeneratedInjector;
import com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel_HiltModules;
import com.garritix.android.ui.profile.teams.TeamChooserFragment_GeneratedInjector;
import com.garritix.android.ui.profile.teams.TeamChooserViewModel_HiltModules;
import com.garritix.android.ui.profile.tips.MapTipsFragment_GeneratedInjector;
import com.garritix.android.ui.profile.tips.MapTipsViewModel_HiltModules;
import com.garritix.android.ui.purchases.PurchasesViewModel_HiltModules;
import com.garritix.android.ui.purchases.trial.ChooseAPlanFragment_GeneratedInjector;
import com.garritix.android.ui.purchases.trial.GetStartedActivity_GeneratedInjector;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedFragment_GeneratedInjector;
import com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel_HiltModules;
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel_HiltModules;
import com.garritix.android.ui.singup.SignUpFragment_GeneratedInjector;
import com.garritix.android.ui.singup.SignUpViewModel_HiltModules;
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel_HiltModules;
import com.garritix.android.ui.waypoints.WaypointsFragment_GeneratedInjector;
import com.garritix.android.ui.waypoints.WaypointsViewModel_HiltModules;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.repository.UserCapabilitiesModule;
import com.garritix.data.di.DataModule;
import com.garritix.datastore.di.DataStoreModule;
import com.garritix.datastore.di.ExternalDataStoreModule;
import com.garritix.entitlements.di.PlanEntitlementsModule;
import com.garritix.featureflag.di.ExternalFeatureFlagModule;
import com.garritix.featureflag.di.HiltWrapper_InternalFeatureFlagModule;
import com.garritix.measure.di.MeasurementScopedModule;
import com.garritix.measure.ui.MeasureViewModel_HiltModules;
import com.garritix.media.di.MediaModule;
import com.garritix.media.ui.photo.CapturePhotoViewModel_HiltModules;
import com.garritix.network.di.NetworkModule;
import com.garritix.search.di.HiltWrapper_SearchModule;
import com.garritix.search.di.HiltWrapper_SearchProvidesModule;
import com.garritix.search.ui.SearchViewModel_HiltModules;
import com.garritix.sync.work.di.ExternalWorkerModule;
import com.garritix.sync.work.di.WorkerModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Outer holder for the component and module declarations; Dagger reads the nested types through
 * their annotations, and nothing calls the holder itself.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since it holds only nested
   * types and has no state of its own.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          DataStoreModule.class,
          DatabaseModule.class,
          DispatchersModule.class,
          DomainUseCaseModule.class,
          ExternalAnalyticsRouterModule.class,
          ExternalDataStoreModule.class,
          ExternalFeatureFlagModule.class,
          ExternalWorkerModule.class,
          GsonModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_InternalAnalyticsRouterModule.class,
          HiltWrapper_InternalFeatureFlagModule.class,
          HiltWrapper_SearchModule.class,
          HiltWrapper_SearchProvidesModule.class,
          ManagerModule.class,
          MapboxModule.class,
          MediaModule.class,
          NetworkModule.class,
          OkHttpModule.class,
          PlanEntitlementsModule.class,
          PurchasesModule.class,
          RepositoryModule.class,
          RepositoryModuleBindings.class,
          RoomModule.class,
          SerializationModule.class,
          ServiceApiModule.class,
          ServiceModule.class,
          StorageModule.class,
          UserCapabilitiesModule.class,
          WorkerModule.class,
          AnalyticsDataModule.class,
          AndroidModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      ShareIntentBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root. A service therefore sees
   * only application-wide bindings, with no activity or fragment in its graph.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under Hilt's generic ServiceComponentBuilder type, so the service
     * manager, which knows only that type, can create the component through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the root's child and the parent of both the
   * activity and view model branches; this is why those two branches can share bindings placed in
   * ActivityRetainedC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's retained-component manager ask for ActivityRetainedComponentBuilder without
     * naming ActivityRetainedC; it reaches this binding through the builder entry point that
     * SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. That placement keeps view models outside
   * any single Activity's graph, so they cannot inject an Activity instance, whose binding comes
   * from HiltWrapper_ActivityModule in ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the concrete builder to ViewModelComponentBuilder, the type the view model factory
     * asks for. ActivityC, as a child of ActivityRetainedC, can also see this binding, which its
     * creator entry point relies on.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under the retained component of
   * its host. All activities of that host share one ActivityRetainedC parent, and each ActivityC
   * gets its own activity-level bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint is how the activity manager fetches it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment's graph contains its hosting activity's bindings plus
   * everything above it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to FragmentComponentBuilder, the type ActivityC exposes through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a sibling of FragmentC. Views created through this branch
   * see activity bindings but nothing installed in FragmentC, such as AuthModule.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder, reached through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits one level below a fragment and inherits
   * fragment, activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, reached through
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * AuthModule, LayersFragmentModule and SearchManagerFragmentModule are installed only here.
   * Their bindings reach fragments and ViewWithFragmentC views and nothing else; an activity, view
   * model, service or ViewC that asks for one leaves a missing binding, which Dagger reports when
   * it checks the graph. Moving one of these modules up to ActivityC would widen its reach to
   * activities and ViewC as well. Each fragment injector listed below makes this component the
   * injector for that fragment.
   */
  @Subcomponent(
      modules = {
          AuthModule.class,
          LayersFragmentModule.class,
          SearchManagerFragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements DeepLinkFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      HomeMapFragment_GeneratedInjector,
      ViewPinFragment_GeneratedInjector,
      DashboardMyMapsFragment_GeneratedInjector,
      CreateMapFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      DashboardShareMapFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      GetLocationFragment_GeneratedInjector,
      MapGetDirectionsFragment_GeneratedInjector,
      EditMapFragment_GeneratedInjector,
      CreateMapFromFeatureFragment_GeneratedInjector,
      OverlayInfoBottomSheetFragment_GeneratedInjector,
      SharedMapFragment_GeneratedInjector,
      MapLayersBottomSheetFragment_GeneratedInjector,
      PhotoGalleryFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      SSOPreSignUpFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      ProfileDetailFragment_GeneratedInjector,
      ProfileHostFragment_GeneratedInjector,
      ProfileSubscriptionFragment_GeneratedInjector,
      TeamChooserFragment_GeneratedInjector,
      MapTipsFragment_GeneratedInjector,
      ChooseAPlanFragment_GeneratedInjector,
      GetStartedFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      WaypointsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder declares no methods of its own; its whole contract comes from
    // FragmentComponentBuilder, through which the fragment manager supplies the fragment instance
    // before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule for each of the 46 view models whose KeyModule sits in
   * ActivityRetainedC; the two lists must stay paired, so adding a view model means adding to
   * both. DelegateModule is installed only here, so its bindings reach view models alone.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory-side bindings that the
   * entry point below reads. A fresh ViewModelC is built for each view model the factory creates.
   */
  @Subcomponent(
      modules = {
          AccountDeletedViewModel_HiltModules.BindsModule.class,
          AddFeatureViewModel_HiltModules.BindsModule.class,
          CapturePhotoViewModel_HiltModules.BindsModule.class,
          CopyEmbedViewModel_HiltModules.BindsModule.class,
          CreateMapViewModel_HiltModules.BindsModule.class,
          DashboardMyMapsViewModel_HiltModules.BindsModule.class,
          DashboardShareMapViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeepLinkViewModel_HiltModules.BindsModule.class,
          DelegateModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DrawFeatureViewModel_HiltModules.BindsModule.class,
          EditMapViewModel_HiltModules.BindsModule.class,
          EmployeeSettingsViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GetLocationViewModel_HiltModules.BindsModule.class,
          GetStartedViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeMapViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapGetDirectionViewModel_HiltModules.BindsModule.class,
          MapLayersViewModel_HiltModules.BindsModule.class,
          MapTipsViewModel_HiltModules.BindsModule.class,
          MapToolEditViewModel_HiltModules.BindsModule.class,
          MapToolInstanceViewModel_HiltModules.BindsModule.class,
          MeasureViewModel_HiltModules.BindsModule.class,
          MyItemsViewModel_HiltModules.BindsModule.class,
          OverlayCategoryViewModel_HiltModules.BindsModule.class,
          ParcelCardViewModel_HiltModules.BindsModule.class,
          ParcelSelectionViewModel_HiltModules.BindsModule.class,
          PreSignUpViewModel_HiltModules.BindsModule.class,
          ProfileDetailViewModel_HiltModules.BindsModule.class,
          ProfileSubscriptionViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PurchasePremiumViewModel_HiltModules.BindsModule.class,
          PurchasesViewModel_HiltModules.BindsModule.class,
          SaveOfflineViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectBoundaryViewModel_HiltModules.BindsModule.class,
          ShareSettingsViewModel_HiltModules.BindsModule.class,
          SharedMapViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SliderTabsViewModel_HiltModules.BindsModule.class,
          TeamChooserViewModel_HiltModules.BindsModule.class,
          UserFeedbackViewModel_HiltModules.BindsModule.class,
          ViewPinViewModel_HiltModules.BindsModule.class,
          WaypointsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder contract comes wholly from ViewModelComponentBuilder, which Hilt's view model
    // factory drives when it creates the per-view-model component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC and parent of FragmentC and ViewC through the two builder modules
   * listed first. HiltWrapper_ActivityModule brings the Activity-level bindings, which is why they
   * are absent from the view model branch. The entry points let Hilt fetch default view model
   * factories for an activity, build fragment and view components, and reach the
   * ViewModelComponentBuilder bound in the parent.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DeepLinkActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      ViewPinActivity_GeneratedInjector,
      CreateMapActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      GetLocationActivity_GeneratedInjector,
      EditMapActivity_GeneratedInjector,
      GetStartedActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder contract comes from ActivityComponentBuilder, through which the activity manager
    // supplies the Activity before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of ActivityC and ViewModelC, so bindings installed here, such as ActivityModule,
   * MeasurementScopedModule and the SavedStateHandle and lifecycle wrapper modules, are visible to
   * activities, fragments, views and view models alike. The 46 KeyModules sit here instead of in
   * ViewModelC so that the activity and fragment factory entry points, which live below this
   * component, can see the set of Hilt-managed view models before any ViewModelC exists. Each
   * KeyModule matches a BindsModule in ViewModelC.
   */
  @Subcomponent(
      modules = {
          AccountDeletedViewModel_HiltModules.KeyModule.class,
          ActivityModule.class,
          AddFeatureViewModel_HiltModules.KeyModule.class,
          CapturePhotoViewModel_HiltModules.KeyModule.class,
          CopyEmbedViewModel_HiltModules.KeyModule.class,
          CreateMapViewModel_HiltModules.KeyModule.class,
          DashboardMyMapsViewModel_HiltModules.KeyModule.class,
          DashboardShareMapViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeepLinkViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DrawFeatureViewModel_HiltModules.KeyModule.class,
          EditMapViewModel_HiltModules.KeyModule.class,
          EmployeeSettingsViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GetLocationViewModel_HiltModules.KeyModule.class,
          GetStartedViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeMapViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapGetDirectionViewModel_HiltModules.KeyModule.class,
          MapLayersViewModel_HiltModules.KeyModule.class,
          MapTipsViewModel_HiltModules.KeyModule.class,
          MapToolEditViewModel_HiltModules.KeyModule.class,
          MapToolInstanceViewModel_HiltModules.KeyModule.class,
          MeasureViewModel_HiltModules.KeyModule.class,
          MeasurementScopedModule.class,
          MyItemsViewModel_HiltModules.KeyModule.class,
          OverlayCategoryViewModel_HiltModules.KeyModule.class,
          ParcelCardViewModel_HiltModules.KeyModule.class,
          ParcelSelectionViewModel_HiltModules.KeyModule.class,
          PreSignUpViewModel_HiltModules.KeyModule.class,
          ProfileDetailViewModel_HiltModules.KeyModule.class,
          ProfileSubscriptionViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PurchasePremiumViewModel_HiltModules.KeyModule.class,
          PurchasesViewModel_HiltModules.KeyModule.class,
          SaveOfflineViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectBoundaryViewModel_HiltModules.KeyModule.class,
          ShareSettingsViewModel_HiltModules.KeyModule.class,
          SharedMapViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SliderTabsViewModel_HiltModules.KeyModule.class,
          TeamChooserViewModel_HiltModules.KeyModule.class,
          UserFeedbackViewModel_HiltModules.KeyModule.class,
          ViewPinViewModel_HiltModules.KeyModule.class,
          WaypointsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder contract comes from ActivityRetainedComponentBuilder; SingletonC exposes the binding
    // through its builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules, so a service graph is only SingletonC's bindings; TrackLocationService is the
   * one injector, and anything it needs must be bound at application level.
   */
  @Subcomponent
  public abstract static class ServiceC implements TrackLocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder contract comes from ServiceComponentBuilder, through which the service manager
     * supplies the Service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Has no modules and no injectors of its own, so its graph is exactly what it inherits through
   * FragmentC; its bindings can only grow by installing modules here or in an ancestor.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder contract comes from ViewWithFragmentComponentBuilder, reached through FragmentC's
     * entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules or injectors; it sees activity-level and higher bindings
   * but not FragmentC's, unlike ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder contract comes from ViewComponentBuilder, reached through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
