/*
 * Provides an extension registration hook whose body is empty, so the registry is left unchanged.
 */
package com.garritix.core.datastore.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class MapSettingsOuterClass {
  private MapSettingsOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
