/*
 * onCreate injects before calling Service.onCreate, so a subclass that calls super.onCreate()
 * first has its injected fields ready for the rest of its own onCreate. The component manager is
 * created on first use by generatedComponent() or componentManager(). Injection then casts that
 * component to the injector type.
 */
package com.garritix.android.domain.map.tour;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of TrackLocationService: injects the service through TrackLocationService_GeneratedInjector in onCreate, from a
 * service component built under the application's component.
 */
public abstract class Hilt_TrackLocationService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second inject() on the same instance does nothing, even
   * when the first call threw.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once
   * per instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackLocationService_GeneratedInjector) this.generatedComponent()).injectTrackLocationService(UnsafeCasts.<TrackLocationService>unsafeCast(this));
    }
  }
}
