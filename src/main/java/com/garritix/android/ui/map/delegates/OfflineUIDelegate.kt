/*
 * Declares the dialogs, banners and download status views a map screen shows around saving for
 * offline use and downloading. The user's choices come back through the handler lambdas that each
 * call takes.
 */
package com.garritix.android.ui.map.delegates

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garritix.android.databinding.ConnectionMessageLayoutBinding

interface OfflineUIDelegate {
    fun showSaveForOfflineModeDialog(
        confirmHandler: () -> Unit,
        cancelHandler: () -> Unit
    )

    fun showOfflineStatusBanner(
        shouldShowMessage: Boolean,
        container: ConnectionMessageLayoutBinding
    )

    fun showDownloadInProgressDialog()

    fun checkIfShouldCancelDownload(cancelDownloadHandler: () -> Unit)

    /**
     * The banner, its undo text and the undo action all come from the caller, so one
     * implementation can drive any screen's banner.
     */
    fun handleDownloadBanner(
        shouldShow: Boolean?,
        banner: LinearLayout,
        undoText: TextView,
        undoAction: () -> Unit
    )

    fun showZoomOutToDownloadDialog(checkZoomAction: (Double) -> Unit)

    fun showConnectionNeededToSaveOffline()

    /**
     * The caller supplies both option texts, and the chosen option reaches confirmHandler as an
     * Int.
     */
    fun showOfflineRegionOptionsDialog(
        confirmHandler: (Int) -> Unit,
        visibleOptionText: String,
        refineOptionText: String
    )

    /**
     * This takes the lifecycle owner and the optional ComposeView, which none of the other calls
     * in this interface receive.
     */
    fun setupOfflineUIDelegate(lifecycleOwner: LifecycleOwner, composeView: ComposeView?)

    /**
     * A caller may pass null for either the button or the switch.
     */
    fun showDownloadStatus(
        show: Boolean,
        button: FloatingActionButton?,
        material: SwitchMaterial?
    )

    fun showCancelDownloadDialog(cancelAction: () -> Unit)
}
