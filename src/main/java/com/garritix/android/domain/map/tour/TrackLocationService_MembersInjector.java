/*
 * Fills the injectable fields of an existing TrackLocationService instance rather than
 * constructing one. injectMembers reads a TrackProvider and a DispatcherProvider from the stored
 * providers and writes each into the instance through the static inject methods. Those static
 * methods can also be called directly when the values are already at hand.
 */
package com.garritix.android.domain.map.tour;

import com.garritix.android.provider.TrackProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackLocationService_MembersInjector implements MembersInjector<TrackLocationService> {
  private final Provider<TrackProvider> trackProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TrackLocationService_MembersInjector(Provider<TrackProvider> trackProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.trackProvider = trackProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<TrackLocationService> create(
      Provider<TrackProvider> trackProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new TrackLocationService_MembersInjector(trackProvider, dispatcherProvider);
  }

  public static MembersInjector<TrackLocationService> create(
      javax.inject.Provider<TrackProvider> trackProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new TrackLocationService_MembersInjector(Providers.asDaggerProvider(trackProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  @Override
  public void injectMembers(TrackLocationService instance) {
    // The track provider is fetched and assigned before the dispatcher provider, and each field is
    // set from a fresh get on its provider at every call, so injecting twice replaces both values.
    injectTrackProvider(instance, trackProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectTrackProvider(TrackLocationService instance,
      TrackProvider trackProvider) {
    // Assigns the field directly, so TrackLocationService must keep trackProvider visible within
    // this package.
    instance.trackProvider = trackProvider;
  }

  public static void injectDispatcherProvider(TrackLocationService instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
