/*
 * Extension so a fragment can declare its permission manager with by, passing itself as owner.
 */
@file:JvmName("PermissionManagerDelegateKt")

package com.garritix.android.ui.core.base

import androidx.fragment.app.Fragment

fun Fragment.permissionManagerDelegate(
    onShowPermissionsDialog: (title: String, message: String) -> Unit,
) = PermissionManagerDelegate(this, onShowPermissionsDialog)
