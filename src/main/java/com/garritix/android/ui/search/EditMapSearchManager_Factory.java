/*
 * Dagger factory that builds an EditMapSearchManager from an EditMapFragment held behind a
 * provider. Callers get the factory from either create overload, then call get, which pulls the
 * fragment and passes it to newInstance.
 */
package com.garritix.android.ui.search;

import com.garritix.android.ui.map.edit.EditMapFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * A {@link dagger.internal.Factory} for {@link EditMapSearchManager}.
 */
public final class EditMapSearchManager_Factory implements Factory<EditMapSearchManager> {
  /**
   * Queried on every get call, and its fragment becomes the manager's only constructor argument.
   */
  private final Provider<EditMapFragment> fragmentProvider;

  public EditMapSearchManager_Factory(Provider<EditMapFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EditMapSearchManager get() {
    return newInstance(fragmentProvider.get());
  }

  public static EditMapSearchManager_Factory create(
      javax.inject.Provider<EditMapFragment> fragmentProvider) {
    // Wraps the javax.inject provider so the stored field has Dagger's Provider type.
    return new EditMapSearchManager_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static EditMapSearchManager_Factory create(Provider<EditMapFragment> fragmentProvider) {
    return new EditMapSearchManager_Factory(fragmentProvider);
  }

  public static EditMapSearchManager newInstance(EditMapFragment fragment) {
    return new EditMapSearchManager(fragment);
  }
}
