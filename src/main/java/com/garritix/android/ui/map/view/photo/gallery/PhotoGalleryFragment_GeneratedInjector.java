/*
 * Declares one method that supplies a PhotoGalleryFragment with its injected dependencies.
 */
package com.garritix.android.ui.map.view.photo.gallery;

public interface PhotoGalleryFragment_GeneratedInjector {
  void injectPhotoGalleryFragment(PhotoGalleryFragment photoGalleryFragment);
}
