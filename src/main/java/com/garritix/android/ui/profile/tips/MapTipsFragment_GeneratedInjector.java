/*
 * Declares the hook through which Dagger fills a MapTipsFragment's injected members.
 */
package com.garritix.android.ui.profile.tips;

public interface MapTipsFragment_GeneratedInjector {
  void injectMapTipsFragment(MapTipsFragment mapTipsFragment);
}
