package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LifecycleOwner

import com.garritix.android.databinding.LayoutMapProgressBinding

interface ProgressMapUIDelegate {
    /**
     * In ProgressMapUIDelegateImpl, every other method does nothing until this is called with a
     * non-null binding, and again after the owner is destroyed. Until then,
     * isMapProgressBarVisible returns false.
     */
    fun setupProgressMapUIDelegateImpl(
        lifecycleOwner: LifecycleOwner,
        layoutMapProgressBinding: LayoutMapProgressBinding?,
        onShowLoader: (() -> Unit)?,
        onHideLoader: (() -> Unit)?,
        onShowEmptyView: (() -> Unit)?
    )

    /**
     * Sets the status of the progress bar, which can be shown or hidden,
     * and sets the label text of the progress bar.
     *
     * This method updates the visibility of the loading progress bar and its associated label.
     * The progress bar is shown or hidden based on the [show] parameter.
     *
     * @param show A boolean that indicates whether the progress bar and the label should be shown
     *             (if true) or hidden (if false).
     * @param hideMap (false by default) Selects the background color of the progress container.
     * @param label The optional text to set on the loading label.
     */
    fun setProgressbarStatus(show: Boolean, hideMap: Boolean = false, label: String? = null)

    fun showMapProgressBar()
    fun hideMapProgressBar()
    fun showMissingMapInfoView()
    fun showEmptyView(message: String)
    fun isMapProgressBarVisible(): Boolean
}
