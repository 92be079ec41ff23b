/*
 * Holds CapturePhotoViewModel's fully qualified name as the string key for the KeyModule map
 * entry.
 */
package com.garritix.media.ui.photo;

public final class CapturePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CapturePhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.media.ui.photo.CapturePhotoViewModel";
}
