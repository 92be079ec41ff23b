/*
 * Wraps a fragment's activity-result permission launchers behind PermissionChecker and turns each
 * request result into a call to one of two settable callbacks. Both launchers are registered when
 * the object is constructed. AndroidX requires this before the fragment is started. The callbacks
 * must be assigned before requestPermissions so that the asynchronous result reaches them.
 */
package com.garritix.android.helper

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionCheckerImpl(fragment: Fragment) : PermissionChecker {

    override var onPermissionsGranted: (() -> Unit)? = null

    override var onPermissionsNotGranted: (() -> Unit)? = null

    private val requestPermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionRequestResult(isGranted)
        }

    /**
     * The result map collapses to one Boolean that is true only if every requested entry was
     * granted. For example, {CAMERA=true, FINE_LOCATION=false} reports not granted.
     */
    private val requestMultiplePermissionsLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handlePermissionRequestResult(result.all { it.value })
        }

    private fun handlePermissionRequestResult(isGranted: Boolean) {
        if (isGranted) {
            onPermissionsGranted?.invoke()
        } else {
            onPermissionsNotGranted?.invoke()
        }
    }

    override fun checkSelfPermission(context: Context, permission: String): Int {
        return ContextCompat.checkSelfPermission(context, permission)
    }

    /**
     * Lists of two or more go to the multiple-permission launcher. A single entry goes to the
     * single-permission launcher.
     */
    override fun requestPermissions(permissionsToBeRequested: List<String>) {
        return if (permissionsToBeRequested.size > 1) {
            requestMultiplePermissionsLauncher.launch(permissionsToBeRequested.toTypedArray())
        } else {
            requestPermissionLauncher.launch(permissionsToBeRequested.firstOrNull())
        }
    }

}
