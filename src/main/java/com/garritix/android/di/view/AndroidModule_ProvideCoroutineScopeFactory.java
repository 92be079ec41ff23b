/*
 * Supplies a CoroutineScope that the AndroidModule builds from a DispatcherProvider. On each get()
 * the DispatcherProvider is taken from its provider and passed to provideCoroutineScope, so a new
 * call to the module happens every time. The static provide method performs that module call
 * together with a non-null check.
 */
package com.garritix.android.di.view;

import com.garritix.common.provider.DispatcherProvider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AndroidModule module;

  /**
   * Holds the source of the DispatcherProvider rather than the DispatcherProvider itself; it is
   * read only when get() runs, never at construction.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public AndroidModule_ProvideCoroutineScopeFactory(AndroidModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Because each call reaches the module again, two get() calls can yield two distinct scopes
    // unless the module returns a shared one.
    return provideCoroutineScope(module, dispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideCoroutineScopeFactory create(AndroidModule module, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AndroidModule_ProvideCoroutineScopeFactory(module, Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  public static AndroidModule_ProvideCoroutineScopeFactory create(AndroidModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AndroidModule_ProvideCoroutineScopeFactory(module, dispatcherProviderProvider);
  }

  /**
   * A null scope from the module becomes an exception here, never an injected null.
   */
  public static CoroutineScope provideCoroutineScope(AndroidModule instance, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(dispatcherProvider));
  }
}
