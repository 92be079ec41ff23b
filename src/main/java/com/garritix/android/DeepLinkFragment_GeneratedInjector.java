package com.garritix.android;

public interface DeepLinkFragment_GeneratedInjector {
  /**
   * Entry point that sets DeepLinkFragment's injected fields.
   */
  void injectDeepLinkFragment(DeepLinkFragment deepLinkFragment);
}
