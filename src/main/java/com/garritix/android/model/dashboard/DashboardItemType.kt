/*
 * Tells apart the two kinds of dashboard entry: maps and folders.
 */
package com.garritix.android.model.dashboard

enum class DashboardItemType {
    MAP, FOLDER;
}
