/*
 * Exposes the NetworkRequest built by AndroidModule.provideNetworkRequest, which takes no
 * arguments, so this factory holds only the module.
 */
package com.garritix.android.di.view;

import android.net.NetworkRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideNetworkRequestFactory implements Factory<NetworkRequest> {
  private final AndroidModule module;

  public AndroidModule_ProvideNetworkRequestFactory(AndroidModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every request, with no caching, and fails with a
   * NullPointerException if the module returns null.
   */
  @Override
  public NetworkRequest get() {
    return provideNetworkRequest(module);
  }

  public static AndroidModule_ProvideNetworkRequestFactory create(AndroidModule module) {
    return new AndroidModule_ProvideNetworkRequestFactory(module);
  }

  public static NetworkRequest provideNetworkRequest(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRequest());
  }
}
