/*
 * Declares the hook a component implements to inject fields into CreateMapActivity.
 */
package com.garritix.android.ui.dashboard.mymaps.create;

public interface CreateMapActivity_GeneratedInjector {
  void injectCreateMapActivity(CreateMapActivity createMapActivity);
}
