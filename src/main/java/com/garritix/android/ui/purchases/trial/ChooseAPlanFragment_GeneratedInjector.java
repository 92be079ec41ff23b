/*
 * Declares the method that injects dependencies into a ChooseAPlanFragment.
 */
package com.garritix.android.ui.purchases.trial;

public interface ChooseAPlanFragment_GeneratedInjector {
  void injectChooseAPlanFragment(ChooseAPlanFragment chooseAPlanFragment);
}
