/*
 * Supplies a FirebaseDynamicLinks object by calling the AndroidModule's
 * provideFirebaseDynamicLinks on each get(), with no dependencies, and it rejects a null result.
 */
package com.garritix.android.di.view;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideFirebaseDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private final AndroidModule module;

  public AndroidModule_ProvideFirebaseDynamicLinksFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDynamicLinks get() {
    return provideFirebaseDynamicLinks(module);
  }

  public static AndroidModule_ProvideFirebaseDynamicLinksFactory create(AndroidModule module) {
    return new AndroidModule_ProvideFirebaseDynamicLinksFactory(module);
  }

  public static FirebaseDynamicLinks provideFirebaseDynamicLinks(AndroidModule instance) {
    // Throws if the module returns null, so injection sites never receive a null
    // FirebaseDynamicLinks.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDynamicLinks());
  }
}
