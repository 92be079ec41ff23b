/*
 * Declares one hook that receives a TrackLocationService so its members can be injected.
 */
package com.garritix.android.domain.map.tour;

public interface TrackLocationService_GeneratedInjector {
  void injectTrackLocationService(TrackLocationService unsafeCastedService);
}
