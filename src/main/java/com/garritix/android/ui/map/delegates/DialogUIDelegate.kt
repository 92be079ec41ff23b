/*
 * Contract for the map screen's dialogs. setupDialogUIDelegate supplies a lifecycle owner and an
 * optional ComposeView, and each other method shows one prompt and reports the user's choice
 * through the handlers it is given.
 */
package com.garritix.android.ui.map.delegates

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.R
import com.garritix.android.model.map.Onboarding3DItem

@Suppress("MaxLineLength")
interface DialogUIDelegate {
    fun setupDialogUIDelegate(lifecycleOwner: LifecycleOwner, composeView: ComposeView?)
    fun mapNameEmpty()
    fun saveRemotelyBeforeOffline(confirmHandler: () -> Unit, cancelHandler: () -> Unit)
    fun showRequestPermissionDialog(title: String, message: String)
    fun discardChanges(confirmHandler: () -> Unit)
    fun showOnboarding3DDialog(items: List<Onboarding3DItem>)
    fun enterMapName(fromSave: Boolean, positiveHandler: (mapName: String) -> Unit)
    fun fastActions(
        fromSave: Boolean,
        confirmHandler: () -> Unit,
        cancelHandler: () -> Unit
    )
    /**
     * The defaults use the OK and Cancel string resources, make the dialog cancelable and pass
     * handlers that do nothing.
     */
    fun showMessageDialog(
        title: String?,
        message: String?,
        confirmText: Int = R.string.ok_capital,
        cancelText: Int = R.string.cancel,
        isCancelable: Boolean = true,
        confirmHandler: () -> Unit = {},
        cancelHandler: () -> Unit = {}
    )
}
