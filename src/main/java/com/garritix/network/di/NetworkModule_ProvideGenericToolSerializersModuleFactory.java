/*
 * Supplies the SerializersModule returned by NetworkModule's generic tool method. That method
 * needs no inputs, so one stateless factory is shared, and get calls the module again on every
 * request.
 */
package com.garritix.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.modules.SerializersModule;

public final class NetworkModule_ProvideGenericToolSerializersModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    return provideGenericToolSerializersModule();
  }

  public static NetworkModule_ProvideGenericToolSerializersModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideGenericToolSerializersModule() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGenericToolSerializersModule());
  }

  /**
   * JVM class initialization runs only once, so every caller of create gets this same instance,
   * built on first use.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideGenericToolSerializersModuleFactory INSTANCE = new NetworkModule_ProvideGenericToolSerializersModuleFactory();
  }
}
