/*
 * Holds the application's component manager, whose supplier builds the singleton component with
 * this Application as its context module. generatedComponent returns that component, and the
 * onCreate override calls hiltInternalInject before Application.onCreate, with the injected flag
 * limiting injection to one run.
 */
package com.garritix.android;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of App: builds the singleton component on first use and injects the application
 * through App_GeneratedInjector at the start of onCreate, before App's own start-up code runs.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject, so injection happens at most once per instance even if the method
   * is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs when the manager first needs the component; the manager keeps the result, so later
      // calls get the same component.
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so App's injected fields are set before any onCreate code reads them,
    // including App's own code after super.onCreate().
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) this.generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
