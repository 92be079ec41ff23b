/*
 * Interface with one method that takes an App to inject into.
 */
package com.garritix.android;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
