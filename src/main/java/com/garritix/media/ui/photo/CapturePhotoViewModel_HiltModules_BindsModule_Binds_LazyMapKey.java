/*
 * Records CapturePhotoViewModel's fully qualified name as the string key for the binds map entry.
 */
package com.garritix.media.ui.photo;

public final class CapturePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CapturePhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.media.ui.photo.CapturePhotoViewModel";
}
