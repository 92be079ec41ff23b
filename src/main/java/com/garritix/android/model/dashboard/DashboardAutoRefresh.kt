/*
 * Lists three dashboard auto-refresh choices; no behaviour is attached to them here.
 */
package com.garritix.android.model.dashboard

enum class DashboardAutoRefresh {
    KEEP, RESET, REFRESH
}
