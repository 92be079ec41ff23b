/*
 * Holds the single table name string used for team data.
 */
package com.garritix.android.helper.utils

object TableNameConstants {
    const val TEAM_TABLE_NAME = "Team"
}
