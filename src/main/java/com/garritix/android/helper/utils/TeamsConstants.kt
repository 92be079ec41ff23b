/*
 * Gives the team id and role used for a personal account.
 */
package com.garritix.android.helper.utils

object TeamsConstants {
    const val PERSONAL_ACCOUNT_TEAM_ID = 0L
    const val PERSONAL_ACCOUNT_ROLE = "admin"
}
