/*
 * Checks and requests runtime permissions for a fragment and decides whether the caller should
 * show a settings dialog. A request stores the caller's callbacks on the shared PermissionChecker
 * and drops permissions that are already granted. It then either reports success at once or hands
 * the rest to the checker, whose later result fires the stored callbacks.
 * showSettingsDialogIfRequired re-checks chosen permissions and passes a localized title and
 * message to onShowPermissionsDialog. Each request overwrites the stored callbacks, so overlapping
 * requests all report to the latest pair.
 */
package com.garritix.android.helper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import com.garritix.android.R
import java.util.Locale

/**
 * This class manages handling and processing permissions through interacting with
 * Android's ActivityResultsContracts' RequestPermissionLauncher functions
 * given a non-null reference to a [Fragment] instance.
 *
 * A [onShowPermissionsDialog] w/ (title, and message) should be provided
 * in order to process when settings dialog should be shown
 */
class PermissionManager(
    private val fragment: Fragment,
    private val onShowPermissionsDialog: (String, String) -> Unit,
    private val permissionChecker: PermissionChecker = PermissionCheckerImpl(fragment)
) {
    /**
     * Returns false when the fragment has no context, for example when it is not attached.
     * Otherwise it returns true only if every permission is granted, which includes the case of no
     * arguments.
     */
    fun isPermissionGranted(vararg permissions: String): Boolean {
        val applicationContext = fragment.context ?: return false

        return permissions.all { permission ->
            permissionChecker.checkSelfPermission(applicationContext, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkAndRequestPermission(
        permission: String,
        onPermissionGranted: (() -> Unit)? = null,
        onPermissionNotGranted: (() -> Unit)? = null,
    ) {
        checkAndRequestPermissions(
            permissions = arrayOf(permission),
            onPermissionsGranted = onPermissionGranted,
            onPermissionsNotGranted = onPermissionNotGranted
        )
    }

    fun checkAndRequestPermissions(
        permissions: Array<String>,
        onPermissionsGranted: (() -> Unit)? = null,
        onPermissionsNotGranted: (() -> Unit)? = null,
    ) {
        // These are assigned before any request is launched so the asynchronous result calls this
        // request's callbacks. They replace whatever an earlier call set.
        permissionChecker.onPermissionsGranted = onPermissionsGranted
        permissionChecker.onPermissionsNotGranted = onPermissionsNotGranted

        // Each permission is checked on its own so only missing ones are requested. For example,
        // [CAMERA granted, ACCESS_FINE_LOCATION denied] becomes [ACCESS_FINE_LOCATION], which goes
        // to the single-permission launcher.
        val permissionsToBeRequested = permissions.filterNot { permission ->
            isPermissionGranted(permission)
        }

        // When nothing is missing, no system prompt appears and success is reported synchronously.
        // onPermissionsNotGranted is never called on this path.
        if (permissionsToBeRequested.isEmpty()) {
            onPermissionsGranted?.invoke()
            return
        }

        permissionChecker.requestPermissions(permissionsToBeRequested)
    }

    /**
     * Returns true only when onShowPermissionsDialog was called. A flag contributes only if its
     * permission is requested and not yet granted.
     */
    fun showSettingsDialogIfRequired(
        requiresLocation: Boolean = false,
        requiresCamera: Boolean = false,
        requiresStorage: Boolean = false,
        requiresBackground: Boolean = false
    ): Boolean {
        val showLocationPermission =
            requiresLocation && !isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

        val showCameraPermission =
            requiresCamera && !isPermissionGranted(Manifest.permission.CAMERA)

        val showStoragePermission =
            requiresStorage && !isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Background location is considered only above API 28, since ACCESS_BACKGROUND_LOCATION
        // does not exist on earlier versions.
        val showBackgroundLocationPermission = requiresBackground &&
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P &&
                !isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        var showSettingsDialog = false

        val requiredPermissionsText = mutableListOf<String>()
        // Without a context no dialog is requested and the method returns false. Labels are added
        // in the order storage, location, camera, background, which fixes their order in the
        // message.
        fragment.context?.let { context ->

            if (showStoragePermission) {
                requiredPermissionsText.add(context.getString(R.string.storage))
            }

            if (showLocationPermission) {
                requiredPermissionsText.add(context.getString(R.string.location))
            }

            if (showCameraPermission) {
                requiredPermissionsText.add(context.getString(R.string.camera))
            }

            if (showBackgroundLocationPermission) {
                requiredPermissionsText.add(context.getString(R.string.background_use))
            }

            if (requiredPermissionsText.isNotEmpty()) {
                // A lone missing location gets its own title and message, matched by comparing
                // localized strings. Any other mix uses the generic text. For example, location
                // plus camera becomes the two labels uppercased and joined by ", ".
                if (requiredPermissionsText.size == 1 && requiredPermissionsText[0] == context.getString(
                        R.string.location
                    )
                ) {
                    onShowPermissionsDialog(
                        context.getString(R.string.location_permission),
                        context.getString(R.string.location_permission_message)
                    )
                } else {
                    onShowPermissionsDialog(
                        context.getString(R.string.permissions_required),
                        context.getString(
                            R.string.enable_permissions,
                            requiredPermissionsText.joinToString(", ") { it.uppercase(Locale.ROOT) }
                        )
                    )
                }

                showSettingsDialog = true
            }
        }

        return showSettingsDialog
    }
}
