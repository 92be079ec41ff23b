/*
 * Adapts the FitToGeometryVMDelegateFactory interface onto FitToGeometryVMDelegate_Factory.
 * Callers pass a MapboxMap and MapType at runtime, and the wrapped factory supplies the injected
 * services. The static methods wrap one new instance, so the provider they return hands back that
 * same object on every get.
 */
package com.garritix.android.ui.map.delegates;

import com.mapbox.maps.MapboxMap;
import com.garritix.model.map.base.MapType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FitToGeometryVMDelegateFactory_Impl implements FitToGeometryVMDelegateFactory {
  private final FitToGeometryVMDelegate_Factory delegateFactory;

  FitToGeometryVMDelegateFactory_Impl(FitToGeometryVMDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FitToGeometryVMDelegate create(MapboxMap mapboxMap, MapType mapType) {
    // Each call builds a fresh delegate, because nothing is cached here.
    return delegateFactory.get(mapboxMap, mapType);
  }

  public static Provider<FitToGeometryVMDelegateFactory> create(
      FitToGeometryVMDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new FitToGeometryVMDelegateFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FitToGeometryVMDelegateFactory> createFactoryProvider(
      FitToGeometryVMDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new FitToGeometryVMDelegateFactory_Impl(delegateFactory));
  }
}
