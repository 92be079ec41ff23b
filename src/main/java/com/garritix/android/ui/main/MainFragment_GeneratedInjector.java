/*
 * Declares the one method that injects dependencies into a MainFragment.
 */
package com.garritix.android.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
