/*
 * Declares the single method that injects a DashboardMyMapsFragment's dependencies.
 */
package com.garritix.android.ui.dashboard.mymaps;

public interface DashboardMyMapsFragment_GeneratedInjector {
  void injectDashboardMyMapsFragment(DashboardMyMapsFragment dashboardMyMapsFragment);
}
