/*
 * Supplies LocalStorageManagerImpl objects to Dagger. Each get call builds a new instance with the
 * no-argument constructor, and create returns one shared factory that is built lazily.
 */
package com.garritix.media.util;

import dagger.internal.Factory;

public final class LocalStorageManagerImpl_Factory implements Factory<LocalStorageManagerImpl> {
  @Override
  public LocalStorageManagerImpl get() {
    return newInstance();
  }

  public static LocalStorageManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalStorageManagerImpl newInstance() {
    return new LocalStorageManagerImpl();
  }

  private static final class InstanceHolder {
    static final LocalStorageManagerImpl_Factory INSTANCE = new LocalStorageManagerImpl_Factory();
  }
}
