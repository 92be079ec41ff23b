/*
 * Supplies a fragment property whose PermissionManager is built once, when the delegate is
 * constructed, and dropped when the fragment's own lifecycle reaches destroy, so reads after that
 * return null.
 */
package com.garritix.android.ui.core.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.helper.PermissionManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PermissionManagerDelegate(
    fragment: Fragment,
    onShowPermissionsDialog: (title: String, message: String) -> Unit,
) : ReadOnlyProperty<Fragment, PermissionManager?> {

    /**
     * Created eagerly in the constructor, not on first read.
     */
    private var permissionManager: PermissionManager? = PermissionManager(fragment, onShowPermissionsDialog)

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Nothing recreates the manager, so getValue returns null from here on.
                permissionManager = null
            }
        })
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): PermissionManager? = permissionManager
}
