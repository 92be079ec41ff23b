/*
 * Contract for checking and requesting runtime permissions, with callbacks the caller sets for the
 * granted and not-granted outcomes.
 */
package com.garritix.android.helper

import android.content.Context

interface PermissionChecker {
    fun checkSelfPermission(context: Context, permission: String): Int
    fun requestPermissions(permissionsToBeRequested: List<String>)
    var onPermissionsGranted: (() -> Unit)?
    var onPermissionsNotGranted: (() -> Unit)?
}
