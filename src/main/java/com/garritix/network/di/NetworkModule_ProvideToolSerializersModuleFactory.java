/*
 * Supplies the SerializersModule from NetworkModule's tool method, which takes no inputs. So
 * create hands out one shared stateless factory, and each get call asks the module again.
 */
package com.garritix.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.modules.SerializersModule;

public final class NetworkModule_ProvideToolSerializersModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    return provideToolSerializersModule();
  }

  public static NetworkModule_ProvideToolSerializersModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideToolSerializersModule() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideToolSerializersModule());
  }

  /**
   * This holder is loaded on the first create call. JVM class initialization runs only once, so
   * every caller gets the same instance.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideToolSerializersModuleFactory INSTANCE = new NetworkModule_ProvideToolSerializersModuleFactory();
  }
}
