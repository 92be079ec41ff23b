/*
 * Declares a single method that injects dependencies into a given DashboardActivity.
 */
package com.garritix.android.ui.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
