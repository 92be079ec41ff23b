/*
 * Gives the File that AndroidModule.provideCacheDir derives from a Context, which get() reads from
 * its provider on each call. The File is not cached here, and a null result is rejected.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.io.File;

public final class AndroidModule_ProvideCacheDirFactory implements Factory<File> {
  private final AndroidModule module;

  /**
   * Context the module derives the File from. It is fetched per call and passed unchanged.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideCacheDirFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, contextProvider.get());
  }

  public static AndroidModule_ProvideCacheDirFactory create(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideCacheDirFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideCacheDirFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideCacheDirFactory(module, contextProvider);
  }

  /**
   * Static form of the same call. It throws NullPointerException if the module returns null
   * instead of a File.
   */
  public static File provideCacheDir(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(context));
  }
}
