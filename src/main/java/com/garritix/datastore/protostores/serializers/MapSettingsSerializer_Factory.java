/*
 * Creates a new MapSettingsSerializer with its no-argument constructor each time get() runs. Every
 * create() call returns the same factory, held lazily in InstanceHolder.
 */
package com.garritix.datastore.protostores.serializers;

import dagger.internal.Factory;

public final class MapSettingsSerializer_Factory implements Factory<MapSettingsSerializer> {
  @Override
  public MapSettingsSerializer get() {
    return newInstance();
  }

  public static MapSettingsSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSettingsSerializer newInstance() {
    return new MapSettingsSerializer();
  }

  private static final class InstanceHolder {
    static final MapSettingsSerializer_Factory INSTANCE = new MapSettingsSerializer_Factory();
  }
}
