/*
 * Drives the offline-map UI by showing Compose dialogs in one hosted ComposeView and by toggling
 * banners and controls on ordinary Android views. setupOfflineUIDelegate must be called first,
 * because until then composeView is null and each dialog call only sets a state flag. Every dialog
 * call replaces the ComposeView content, so only the most recent dialog is shown. Dialog buttons
 * clear a shared Compose state flag before running the caller's handler, and the dialog disappears
 * on the next recomposition. On ON_DESTROY the class unregisters itself and drops its view and
 * owner references.
 */
package com.garritix.android.ui.map.delegates

import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garritix.android.R
import com.garritix.android.databinding.ConnectionMessageLayoutBinding
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.getDrawableWithStyle
import com.garritix.android.helper.gone
import com.garritix.android.ui.map.base.MapArea
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.composables.dialog.RadioDialog
import com.garritix.ui.composables.dialog.content.RadioOption
import com.garritix.ui.theme.LandIdTheme

/**
 * Observes the host lifecycle so it can release the ComposeView and owner when that lifecycle is
 * destroyed.
 */
class OfflineUIDelegateImpl: OfflineUIDelegate, LifecycleEventObserver {

    /**
     * Single host for every dialog. It is null before setup and after ON_DESTROY, and in both
     * cases the dialog methods show nothing.
     */
    private var composeView: ComposeView? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * These are Compose state, so the setContent lambdas that read them recompose and drop the
     * dialog once a click sets them back to false.
     */
    internal var showMessageDialog by mutableStateOf(false)
    internal var showRadioDialog by mutableStateOf(false)

    override fun setupOfflineUIDelegate(lifecycleOwner: LifecycleOwner, composeView: ComposeView?) {
        // Registering here is what lets onStateChanged later clear the references held below.
        lifecycleOwner.lifecycle.addObserver(this)
        this.lifecycleOwner = lifecycleOwner
        this.composeView = composeView
    }

    override fun checkIfShouldCancelDownload(cancelDownloadHandler: () -> Unit) {
        // Confirming runs cancelDownloadHandler, and cancelling or dismissing runs the default
        // no-op.
        createMessageDialog(
            titleResId = R.string.leave_map_title,
            messageResId = R.string.leave_map_message,
            confirmTextResId = R.string.leave_map_confirm_text,
            confirmHandler = cancelDownloadHandler,
        )
    }

    override fun showCancelDownloadDialog(cancelAction: () -> Unit) {
        createMessageDialog(
            titleResId = R.string.cancel_map_download_title,
            messageResId = R.string.cancel_map_download_message,
            confirmTextResId = R.string.stop_download,
            confirmHandler = cancelAction,
        )
    }

    override fun showOfflineStatusBanner(
        shouldShowMessage: Boolean,
        container: ConnectionMessageLayoutBinding
    ) {
        // The context comes from the banner's own root view, and nothing happens if it is null.
        container.root.context?.let { context ->
            if (shouldShowMessage) {
                // Text, color and background are set only for the offline case. Otherwise the
                // banner is hidden with gone() and no fade.
                container.connectionMsg.text = context.getString(R.string.working_offline)
                container.connectionMsg.setTextColor(context.getCompatColor(R.color.white))
                container.root.background =
                    context.resources.getDrawableWithStyle(
                        R.style.ConnectionStatusOffline,
                        R.drawable.shape_online_status_banner
                    )
                container.root.fadeIn()
            } else {
                container.root.gone()
            }
        }
    }

    override fun handleDownloadBanner(
        shouldShow: Boolean?,
        banner: LinearLayout,
        undoText: TextView,
        undoAction: () -> Unit,
    ) {
        // A null value leaves the banner exactly as it is, and only true or false changes its
        // visibility.
        shouldShow?.let { showBanner ->
            if (showBanner) {
                banner.fadeIn()
                // The bitwise OR adds underlining and keeps any paint flags already set. Each show
                // replaces the click listener with the latest undoAction.
                undoText.paintFlags = undoText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                undoText.setOnClickListener {
                    undoAction()
                }
            } else {
                banner.fadeOut()
            }
        }
    }

    override fun showDownloadStatus(
        show: Boolean,
        button: FloatingActionButton?,
        material: SwitchMaterial?,
    ) {
        // Both controls are disabled while the status is shown and enabled again when it is not. A
        // null view is skipped.
        button?.isEnabled = !show
        material?.isEnabled = !show
    }

    override fun showSaveForOfflineModeDialog(
        confirmHandler: () -> Unit,
        cancelHandler: () -> Unit,
    ) {
        createMessageDialog(
            titleResId = R.string.save_offline_mode_title_good_connection,
            messageResId = R.string.save_offline_mode_message_good_connection,
            confirmTextResId = R.string.got_it,
            cancelTextResId = R.string.cancel,
            confirmHandler = confirmHandler,
            cancelHandler = cancelHandler
        )
    }

    override fun showDownloadInProgressDialog() {
        // Passing empty_string as the cancel text makes the dialog show only the positive button,
        // which keeps its default OK label.
        createMessageDialog(
            titleResId = R.string.download_in_progress_title,
            messageResId = R.string.download_in_progress_message,
            cancelTextResId = R.string.empty_string,
        )
    }

    override fun showOfflineRegionOptionsDialog(
        confirmHandler: (Int) -> Unit,
        visibleOptionText: String,
        refineOptionText: String
    ) {
        createOptionsDialog(
            optionsListTitle = R.string.select_your_desired_area,
            options = listOf(
                RadioOption(
                    id = MapArea.VISIBLE.id,
                    text = visibleOptionText
                ),
                RadioOption(
                    id = MapArea.REFINE.id,
                    text = refineOptionText
                )
            ),
            titleResId = R.string.choose_map_area,
            confirmTextResId = R.string.continue_capital,
            confirmHandler = confirmHandler,
        )
    }

    override fun showZoomOutToDownloadDialog(checkZoomAction: (Double) -> Unit) {
        // This fixed value is not shown to the user. It is only handed to checkZoomAction when the
        // user confirms.
        val zoomLevel = 17.0
        // isCancelable is false here, so this dialog is closed by its buttons rather than by an
        // outside dismissal.
        createMessageDialog(
            titleResId = R.string.save_for_offline_use,
            messageResId = R.string.error_offline_zoom_level,
            confirmTextResId = R.string.zoom_out,
            isCancelable = false,
            confirmHandler = { checkZoomAction(zoomLevel) }
        )
    }

    override fun showConnectionNeededToSaveOffline() {
        createMessageDialog(
            titleResId = R.string.save_for_offline_use,
            messageResId = R.string.connect_to_internet,
            cancelTextResId = R.string.empty_string,
        )
    }

    /**
     * Shows a two-button message dialog by default. Setting the flag before setContent means the
     * first composition already sees it as true.
     */
    private fun createMessageDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes confirmTextResId: Int = R.string.ok_capital,
        @StringRes cancelTextResId: Int = R.string.cancel,
        isCancelable: Boolean = true,
        confirmHandler: () -> Unit = {},
        cancelHandler: () -> Unit = {},
    ) {
        showMessageDialog = true

        composeView?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    if (showMessageDialog) {
                        // Both paths clear the flag before calling the handler, so the dialog is
                        // already closing if the handler opens another one.
                        val onConfirm = {
                            showMessageDialog = false
                            confirmHandler()
                        }
                        // onCancel serves both the negative button and onDismissRequest, so
                        // dismissing outside the dialog also runs cancelHandler.
                        val onCancel = {
                            showMessageDialog = false
                            cancelHandler()
                        }
                        // Example: showDownloadInProgressDialog passes empty_string, so
                        // showPositiveOnly is true and only an OK button appears.
                        MessageDialog(
                            title = stringResource(id = titleResId),
                            message = stringResource(id = messageResId),
                            onPositiveButtonClick = onConfirm,
                            isCancelable = isCancelable,
                            onDismissRequest = onCancel,
                            buttonConfig = DefaultButtonConfig(
                                positiveButton = confirmTextResId,
                                onPositiveButtonClick = onConfirm,
                                negativeButton = cancelTextResId,
                                onNegativeButtonClick = onCancel,
                                showPositiveOnly = cancelTextResId == R.string.empty_string
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Works like createMessageDialog but lets the user pick one option, and it is not cancelable
     * by default. It uses its own showRadioDialog flag.
     */
    private fun createOptionsDialog(
        @StringRes titleResId: Int,
        options: List<RadioOption>,
        @StringRes optionsListTitle: Int,
        @StringRes confirmTextResId: Int = R.string.continue_capital,
        @StringRes cancelTextResId: Int = R.string.cancel,
        isCancelable: Boolean = false,
        confirmHandler: (Int) -> Unit = {},
        cancelHandler: () -> Unit = {},
    ) {
        showRadioDialog = true
        composeView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    if (showRadioDialog) {
                        // The selection starts at 0. If the user confirms without picking an
                        // option, confirmHandler receives 0.
                        val selectedRadioOption = remember { mutableIntStateOf(0) }

                        // onOptionSelected is remembered so the same lambda is kept across
                        // recompositions. It stores the picked option's id, which is then fed back
                        // as selectedOptionId.
                        RadioDialog(
                            title = stringResource(id = titleResId),
                            options = options,
                            onOptionSelected = remember {
                                { option ->
                                    selectedRadioOption.intValue = option.id
                                }
                            },
                            selectedOptionId = selectedRadioOption.intValue,
                            optionsTitleText = optionsListTitle,
                            okButtonText = confirmTextResId,
                            cancelButtonText = cancelTextResId,
                            cancelable = isCancelable,
                            onOkClick = {
                                showRadioDialog = false
                                confirmHandler(selectedRadioOption.intValue)
                            },
                            onCancelClick = {
                                showRadioDialog = false
                                cancelHandler()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored. After this, later dialog calls find composeView
        // null and show nothing.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The stored owner is used rather than the source parameter, so setup must have stored
            // it for the removal to happen.
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            composeView = null
        }
    }
}
