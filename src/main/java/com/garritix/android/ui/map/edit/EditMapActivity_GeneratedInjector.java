/*
 * Declares the hook that a component calls to inject members into an EditMapActivity.
 */
package com.garritix.android.ui.map.edit;

public interface EditMapActivity_GeneratedInjector {
  void injectEditMapActivity(EditMapActivity editMapActivity);
}
