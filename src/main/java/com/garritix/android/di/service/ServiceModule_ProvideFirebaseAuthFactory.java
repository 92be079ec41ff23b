/*
 * Hands out the FirebaseAuth returned by ServiceModule.provideFirebaseAuth, which takes no inputs
 * besides the module. Each get() asks the module again and rejects a null result.
 */
package com.garritix.android.di.service;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final ServiceModule module;

  /**
   * Keeps only the module, since no dependency providers are needed.
   */
  public ServiceModule_ProvideFirebaseAuthFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static ServiceModule_ProvideFirebaseAuthFactory create(ServiceModule module) {
    return new ServiceModule_ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
