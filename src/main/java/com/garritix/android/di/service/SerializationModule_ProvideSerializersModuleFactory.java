/*
 * Returns the SerializersModule from the SerializationModule singleton object. Because that module
 * is an object rather than an instance handed in, the factory holds no state, and each create()
 * returns a new factory with no fields.
 */
package com.garritix.android.di.service;

import kotlinx.serialization.modules.SerializersModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerializationModule_ProvideSerializersModuleFactory implements Factory<SerializersModule> {
  public SerializationModule_ProvideSerializersModuleFactory() {
  }

  @Override
  public SerializersModule get() {
    return provideSerializersModule();
  }

  public static SerializationModule_ProvideSerializersModuleFactory create() {
    return new SerializationModule_ProvideSerializersModuleFactory();
  }

  public static SerializersModule provideSerializersModule() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideSerializersModule());
  }
}
