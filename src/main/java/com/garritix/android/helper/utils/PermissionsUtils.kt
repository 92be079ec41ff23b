/*
 * Builds the permission list for taking photos and maps permission names to string resources for
 * display. getPhotoNeededPermissions depends on getWriteStoragePermission returning null on newer
 * systems, which listOfNotNull then drops.
 */
package com.garritix.android.helper.utils

import android.Manifest
import android.os.Build
import com.garritix.android.R

/**
 * Returns null from API 33 (TIRAMISU) onward, so only CAMERA is requested there; older versions
 * also get WRITE_EXTERNAL_STORAGE.
 */
fun getWriteStoragePermission() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        null
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

fun getPhotoNeededPermissions(): Array<String> {
    val photoPermissions = listOfNotNull(
        Manifest.permission.CAMERA,
        getWriteStoragePermission(),
    )
    return photoPermissions.toTypedArray()
}

/**
 * Returns null for any permission not listed, for example ACCESS_COARSE_LOCATION, so callers must
 * handle a missing label.
 */
fun permissionToString(permission: String): Int? {
    return when (permission) {
        Manifest.permission.ACCESS_FINE_LOCATION -> R.string.location
        Manifest.permission.CAMERA -> R.string.camera
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.storage
        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> R.string.background_use
        else -> null
    }
}
