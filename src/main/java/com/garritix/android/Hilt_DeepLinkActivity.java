/*
 * Injects DeepLinkActivity's dependencies as soon as the activity gets a context, and backs its
 * ViewModels and saved state with Hilt's managers. The constructor registers a listener that calls
 * inject(). inject() asks the lazily built ActivityComponentManager for the component and casts it
 * to DeepLinkActivity_GeneratedInjector. onCreate then sets up the saved-state holder, and
 * onDestroy clears it.
 */
package com.garritix.android;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.garritix.android.ui.core.activity.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DeepLinkActivity: it holds the activity's component manager and injects dependencies into
 * the activity through DeepLinkActivity_GeneratedInjector once its context is available.
 */
public abstract class Hilt_DeepLinkActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that a thread reading it outside the lock in componentManager() sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second call to inject(), from the listener or from a
   * subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_DeepLinkActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity's context becomes available during onCreate, so fields
    // are injected before the rest of onCreate uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component holder, which leaves the holder null so
    // onDestroy does nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default creation extras, from which
      // SavedStateHandles can then be built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second stops two threads that both saw null from building two managers.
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
      ((DeepLinkActivity_GeneratedInjector) this.generatedComponent()).injectDeepLinkActivity(UnsafeCasts.<DeepLinkActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt ViewModels are created by the activity's component, while
    // other ViewModels fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
