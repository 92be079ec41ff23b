/*
 * Drives a map screen's progress overlay through a view binding. It fades the container and
 * spinner in or out, sets the label and background colour, and can swap the spinner for an
 * empty-state message. The setup call must come first: it stores the binding and three optional
 * callbacks and registers this object as a lifecycle observer. While the binding is null, whether
 * before setup or after ON_DESTROY, every view method does nothing and the visibility check
 * returns false.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.garritix.android.R
import com.garritix.android.databinding.LayoutMapProgressBinding
import com.garritix.android.helper.getBackgroundProgressBarColor
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.gone
import com.garritix.android.helper.isVisible
import com.garritix.android.helper.visible

class ProgressMapUIDelegateImpl : ProgressMapUIDelegate, LifecycleEventObserver {
    private var layoutMapProgressBinding: LayoutMapProgressBinding? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var onShowLoader: (() -> Unit)? = null
    private var onHideLoader: (() -> Unit)? = null
    private var onShowEmptyView: (() -> Unit)? = null

    override fun setupProgressMapUIDelegateImpl(
        lifecycleOwner: LifecycleOwner,
        layoutMapProgressBinding: LayoutMapProgressBinding?,
        onShowLoader: (() -> Unit)?,
        onHideLoader: (() -> Unit)?,
        onShowEmptyView: (() -> Unit)?,
    ) {
        // Registering here lets the owner's ON_DESTROY clear the stored binding and owner later.
        lifecycleOwner.lifecycle.addObserver(this)
        this.lifecycleOwner = lifecycleOwner
        this.layoutMapProgressBinding = layoutMapProgressBinding
        this.onShowLoader = onShowLoader
        this.onHideLoader = onHideLoader
        this.onShowEmptyView = onShowEmptyView
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is handled: the observer is removed and the binding dropped, so later
        // calls become no-ops.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            layoutMapProgressBinding = null
        }
    }

    override fun setProgressbarStatus(show: Boolean, hideMap: Boolean, label: String?) {
        layoutMapProgressBinding?.let { layout ->
            layout.container.setBackgroundColor(
                layout.container.context.getBackgroundProgressBarColor(hideMap)
            )
            // A null label leaves the text from an earlier call in place.
            label?.let { layout.loadingParcelInfoLabel.text = it }
            // Each branch calls its host callback before starting the fades, so the host reacts in
            // the same call.
            if (show) {
                onShowLoader?.invoke()
                layout.loadingParcelInfoLabel.visible()
                layout.container.fadeIn()
                layout.progressBar.fadeIn()
            } else {
                onHideLoader?.invoke()
                layout.container.fadeOut()
                layout.progressBar.fadeOut()
                layout.loadingParcelInfoLabel.gone()
            }
        }
    }

    /**
     * Only the container fades; the spinner and label keep their current visibility.
     */
    override fun hideMapProgressBar() {
        layoutMapProgressBinding?.run {
            container?.fadeOut()
        }
    }

    /**
     * Unlike the fade in setProgressbarStatus, this shows the container at once.
     */
    override fun showMapProgressBar() {
        layoutMapProgressBinding?.run {
            container?.visible()
        }
    }

    /**
     * Routes a localized error message through showEmptyView rather than setting the text
     * directly.
     */
    override fun showMissingMapInfoView() {
        layoutMapProgressBinding?.run {
            val rootView = container
            rootView.gone()
            val message = rootView.context.getString(R.string.error_loading_map_try_again)
            showEmptyView(message)
        }
    }

    /**
     * The spinner fades out, but the container stays visible so the message appears in the same
     * overlay.
     */
    override fun showEmptyView(message: String) {
        layoutMapProgressBinding?.run {
            progressBar.fadeOut()
            onShowEmptyView?.invoke()
            container.visible()
            emptyViewText.text = message
            emptyViewText.fadeIn()
        }
    }

    override fun isMapProgressBarVisible(): Boolean {
        layoutMapProgressBinding?.run {
            return container.isVisible()
        }
        // Reached only when the binding is null, so there is no overlay to report as shown.
        return false
    }
}
