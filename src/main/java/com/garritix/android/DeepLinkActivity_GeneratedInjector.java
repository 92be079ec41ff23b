package com.garritix.android;

public interface DeepLinkActivity_GeneratedInjector {
  /**
   * Entry point that sets DeepLinkActivity's injected fields.
   */
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
