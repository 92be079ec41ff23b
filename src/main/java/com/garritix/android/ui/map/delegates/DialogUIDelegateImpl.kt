/*
 * Shows the map screen's confirmation, warning and onboarding dialogs. Most dialogs replace the
 * whole content of the ComposeView passed to setupDialogUIDelegate with a themed Compose dialog,
 * so only the latest request is visible. The showDialog flag decides whether that content draws,
 * and every button or dismissal clears it. enterMapName instead builds a platform AlertDialog from
 * an inflated layout. Setup must run before any dialog is requested, and ON_DESTROY drops both
 * references.
 */
package com.garritix.android.ui.map.delegates

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.EditText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.R
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.ui.components.dialog.Onboarding3DDialog
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme

class DialogUIDelegateImpl : DialogUIDelegate, LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var composeView: ComposeView? = null

    /**
     * Derived from the view, so it is null before setup or after destroy; the getString calls then
     * give null titles and nothing is drawn.
     */
    private val context: Context?
        get() = composeView?.context

    /**
     * Compose state, so clearing it from a button callback recomposes the view and removes the
     * dialog; the message and onboarding dialogs share it.
     */
    private var showDialog by mutableStateOf(false)

    override fun setupDialogUIDelegate(lifecycleOwner: LifecycleOwner, composeView: ComposeView?) {
        // Registering as an observer lets onStateChanged release the owner and view when the owner
        // is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
        this.lifecycleOwner = lifecycleOwner
        this.composeView = composeView
    }

    /**
     * Cannot be dismissed outside the buttons; Save runs confirmHandler and Discard runs
     * cancelHandler.
     */
    override fun fastActions(
        fromSave: Boolean,
        confirmHandler: () -> Unit,
        cancelHandler: () -> Unit,
    ) = showMessageDialog(
        title = context?.getString(R.string.save_discard),
        message = context?.getString(R.string.save_discard_msg),
        confirmText = R.string.save,
        confirmHandler = confirmHandler,
        cancelText = R.string.discard,
        isCancelable = false,
        cancelHandler = cancelHandler
    )

    /**
     * Only the confirm handler is supplied; every other argument falls back to the interface
     * defaults.
     */
    override fun discardChanges(confirmHandler: () -> Unit) {
        showMessageDialog(
            title = context?.getString(R.string.delete_map),
            message = context?.getString(R.string.message_delete_map_confirmation),
            confirmHandler = confirmHandler,
        )
    }

    /**
     * Passing the empty_string resource as cancelText makes showMessageDialog hide the cancel
     * button, leaving one confirm button.
     */
    override fun mapNameEmpty() {
        showMessageDialog(
            title = context?.getString(R.string.map_name),
            message = context?.getString(R.string.map_name_blank),
            isCancelable = false,
            cancelText = R.string.empty_string,
        )
    }

    override fun saveRemotelyBeforeOffline(
        confirmHandler: () -> Unit,
        cancelHandler: () -> Unit
    ) {
        showMessageDialog(
            title = context?.getString(R.string.save_map_before_offline_title),
            message = context?.getString(R.string.save_map_before_offline_message),
            confirmHandler = confirmHandler,
            cancelHandler = cancelHandler,
            confirmText = R.string.save,
        )
    }

    override fun enterMapName(
        fromSave: Boolean,
        positiveHandler: (mapName: String) -> Unit
    ) {
        // Inflated without a parent; its EditText is read only when the positive button is
        // clicked.
        val view = LayoutInflater.from(composeView?.context).inflate(R.layout.new_map_dialog, null)
        val dialogBuilder = AlertDialog.Builder(composeView?.context).apply {
            setView(view)
            setTitle(R.string.save_discard)
            setMessage(R.string.save_discard_msg)
            setCancelable(false)
            // Cancel only closes the dialog, so positiveHandler never runs.
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.save) { _, _ ->
                val mapName = view.findViewById<EditText>(R.id.mapName)?.text?.toString().orEmpty()
                positiveHandler(mapName)
            }
        }
        dialogBuilder.create().show()
    }

    override fun showRequestPermissionDialog(
        title: String,
        message: String
    ) = showMessageDialog(title, message, confirmHandler = {
        context?.run {
            // Opens this app's system settings details page, where the user can grant the
            // permission; the context is resolved when the button is clicked.
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null)
                )
            )
        }
    })

    override fun showMessageDialog(
        title: String?,
        message: String?,
        confirmText: Int,
        cancelText: Int,
        isCancelable: Boolean,
        confirmHandler: () -> Unit,
        cancelHandler: () -> Unit
    ) {
        // Set before setContent so the new composition draws even if an earlier dialog left the
        // flag false.
        showDialog = true
        composeView?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    // A null title or message draws nothing, although the flag stays true.
                    if (showDialog && title != null && message != null) {
                        // An empty cancel text means the dialog has no cancel button
                        val hideCancel = cancelText == R.string.empty_string
                        // Both callbacks clear the flag before calling the handler, so the dialog
                        // closes first.
                        val onConfirm = {
                            showDialog = false
                            confirmHandler()
                        }
                        val onCancel = {
                            showDialog = false
                            cancelHandler()
                        }
                        MessageDialog(
                            title = title,
                            message = message,
                            onPositiveButtonClick = onConfirm,
                            isCancelable = isCancelable,
                            onDismissRequest = onCancel,
                            buttonConfig = DefaultButtonConfig(
                                positiveButton = confirmText,
                                onPositiveButtonClick = onConfirm,
                                negativeButton = cancelText,
                                onNegativeButtonClick = onCancel,
                                showPositiveOnly = hideCancel
                            )
                        )
                    }
                }
            }
        }
    }

    override fun showOnboarding3DDialog(items: List<Onboarding3DItem>) {
        showDialog = true
        composeView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    // A dismissal only clears the flag and calls nothing back.
                    if (showDialog) {
                        Onboarding3DDialog(
                            onboardingItems = items,
                            onDismiss = { showDialog = false })
                    }
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY matters; removing the observer and nulling both fields stops later calls
        // from touching a destroyed view.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            composeView = null
        }
    }

}
