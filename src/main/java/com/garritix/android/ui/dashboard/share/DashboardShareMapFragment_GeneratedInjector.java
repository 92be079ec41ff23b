/*
 * Interface through which the dependency graph injects a DashboardShareMapFragment's fields.
 */
package com.garritix.android.ui.dashboard.share;

public interface DashboardShareMapFragment_GeneratedInjector {
  void injectDashboardShareMapFragment(DashboardShareMapFragment dashboardShareMapFragment);
}
