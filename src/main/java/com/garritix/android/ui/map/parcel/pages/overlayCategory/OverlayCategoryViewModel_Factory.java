/*
 * Builds OverlayCategoryViewModel instances for Dagger by taking a UserOverlaysManager from the
 * held provider on each get call and passing it to the constructor through newInstance.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory;

import com.garritix.android.domain.map.common.UserOverlaysManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OverlayCategoryViewModel_Factory implements Factory<OverlayCategoryViewModel> {
  /**
   * This provider is queried once per get call, so whether view models share one manager depends
   * on how the manager binding is scoped.
   */
  private final Provider<UserOverlaysManager> userOverlaysManagerProvider;

  public OverlayCategoryViewModel_Factory(
      Provider<UserOverlaysManager> userOverlaysManagerProvider) {
    this.userOverlaysManagerProvider = userOverlaysManagerProvider;
  }

  @Override
  public OverlayCategoryViewModel get() {
    return newInstance(userOverlaysManagerProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's own Provider type, then delegates to the
   * constructor.
   */
  public static OverlayCategoryViewModel_Factory create(
      javax.inject.Provider<UserOverlaysManager> userOverlaysManagerProvider) {
    return new OverlayCategoryViewModel_Factory(Providers.asDaggerProvider(userOverlaysManagerProvider));
  }

  public static OverlayCategoryViewModel_Factory create(
      Provider<UserOverlaysManager> userOverlaysManagerProvider) {
    return new OverlayCategoryViewModel_Factory(userOverlaysManagerProvider);
  }

  public static OverlayCategoryViewModel newInstance(UserOverlaysManager userOverlaysManager) {
    return new OverlayCategoryViewModel(userOverlaysManager);
  }
}
