package com.garritix.android;

import android.app.Activity;
import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.view.ActivityModule;
import com.garritix.android.di.view.ActivityModule_ProvideMapSelectionControllerFactory;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.domain.map.selection.core.MapSelectionController;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.measure.draw.MeasurementController;
import com.garritix.measure.draw.MeasurementControllerImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerApp_HiltComponents_SingletonC {

  public static final class Builder {
    private AnalyticsDataModule analyticsDataModule;

    private AndroidModule androidModule;

    private ApplicationContextModule applicationContextModule;

    private DispatchersModule dispatchersModule;

    private DomainUseCaseModule domainUseCaseModule;

    private GsonModule gsonModule;

    private MapboxModule mapboxModule;

    private OkHttpModule okHttpModule;

    private PurchasesModule purchasesModule;

    private RepositoryModule repositoryModule;

    private RoomModule roomModule;

    private ServiceApiModule serviceApiModule;

    private ServiceModule serviceModule;

    private StorageModule storageModule;

    public App_HiltComponents.SingletonC build() {
      // Every other module gets a fresh default instance when the caller did not supply one.
      if (analyticsDataModule == null) {
        this.analyticsDataModule = new AnalyticsDataModule();
      }
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // The application context module has no default, so the caller must supply it. If it was
      // never set, build throws instead of creating the component.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dispatchersModule == null) {
        this.dispatchersModule = new DispatchersModule();
      }
      if (domainUseCaseModule == null) {
        this.domainUseCaseModule = new DomainUseCaseModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (mapboxModule == null) {
        this.mapboxModule = new MapboxModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (purchasesModule == null) {
        this.purchasesModule = new PurchasesModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (serviceApiModule == null) {
        this.serviceApiModule = new ServiceApiModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new SingletonCImpl(analyticsDataModule, androidModule, applicationContextModule, dispatchersModule, domainUseCaseModule, gsonModule, mapboxModule, okHttpModule, purchasesModule, repositoryModule, roomModule, serviceApiModule, serviceModule, storageModule);
    }
  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * A self-reference handed to nested providers and builders so they can reach this component's
     * fields.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<MeasurementController> bindMeasurementControllerProvider;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<MapSelectionController> provideMapSelectionControllerProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityModule activityModule;

    private Provider<MeasurementControllerImpl> measurementControllerImplProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ActivityModule activityModule,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityModule = activityModule;
      initialize(activityModule, savedStateHandleHolderParam);

    }

    private void initialize(final ActivityModule activityModule,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result with thread-safe lazy initialization. This makes the
      // lifecycle and the map selection controller one instance per retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.provideMapSelectionControllerProvider = DoubleCheck.provider(new SwitchingProvider<MapSelectionController>(singletonCImpl, activityRetainedCImpl, 1));
      this.measurementControllerImplProvider = new SwitchingProvider<MeasurementControllerImpl>(singletonCImpl, activityRetainedCImpl, 2);
      // Wrapping the raw provider caches the first MeasurementControllerImpl, so every
      // MeasurementController request in this retained component shares one instance. Requests for
      // MeasurementControllerImpl itself go through the unwrapped provider and get a fresh object
      // each time. The raw provider must be assigned first, because this line wraps it.
      this.bindMeasurementControllerProvider = DoubleCheck.provider((Provider) measurementControllerImplProvider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. Activity components built from it share this retained
      // component's cached bindings.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each id must match the number passed when the provider was created in initialize. An id
        // with no case fails with an AssertionError instead of returning null.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.garritix.android.domain.map.selection.core.MapSelectionController 
          return (T) ActivityModule_ProvideMapSelectionControllerFactory.provideMapSelectionController(activityRetainedCImpl.activityModule);

          case 2: // com.garritix.measure.draw.MeasurementControllerImpl 
          // The JSON provider comes from the singleton component, so every retained component
          // shares it. The context and dispatcher repository are fetched anew on each call.
          return (T) new MeasurementControllerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideJsonProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here, when it is passed in, rather than later at build time.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Building without ever calling savedStateHandleHolder throws, because the holder is
      // required.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each retained component gets its own ActivityModule. The map selection controller it
      // provides is therefore not shared across retained components.
      return new ActivityRetainedCImpl(singletonCImpl, new ActivityModule(), savedStateHandleHolder);
    }
  }

  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModel builder is created on each call, bound to the same singleton and retained
      // components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

  }
}
