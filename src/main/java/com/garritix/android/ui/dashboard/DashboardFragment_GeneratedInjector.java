/*
 * Declares a single method that injects dependencies into a given DashboardFragment.
 */
package com.garritix.android.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
