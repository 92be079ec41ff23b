package com.garritix.android.ui.components.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritix.android.R
import com.garritix.android.databinding.FragmentBaseBottomSheetBinding
import com.garritix.android.ui.core.base.BottomSheetViewBindingDelegate

/**
 * The base bottom sheet fragment extend the [BottomSheetDialogFragment], allow the subclass
 * controller the action of bottom sheet: sliding, hidden, created.
 * In order to handle the unmanaged/un-controlled behaviors, for example, user dismissed,
 * the fragment will provide the behavior with a function as parameter
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    protected val baseBinding: FragmentBaseBottomSheetBinding by BottomSheetViewBindingDelegate(
        FragmentBaseBottomSheetBinding::class.java
    )

    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Uses the BaseBottomSheetDialog style while attached to a context; otherwise falls back to
     * the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            BottomSheetDialog(it, R.style.BaseBottomSheetDialog)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior must be looked up before initInfoBottomSheet attaches callbacks. If the
        // sheet container is not found, it stays null and the sliding and hidden callbacks are
        // never registered.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
            }
        // Subclass content is inflated before onBottomSheetCreated runs, so that hook can rely on
        // its views existing.
        inflateContent()
        initInfoBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return baseBinding.root
    }

    abstract fun inflateContent()

    abstract fun onBottomSheetCreated()

    protected open fun onBottomSheetHidden() {}

    protected open fun onBottomSheetSliding() {}

    private fun initInfoBottomSheet() {
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onBottomSheetSliding()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only STATE_HIDDEN is forwarded; other state changes are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    onBottomSheetHidden()
            }
        })
        // Called even when bottomSheetBehavior is null.
        onBottomSheetCreated()
    }

    /**
     * The default implementation of [userDismissed] is empty, which will allow the bottom sheet
     * be closed by default operation
     */
    private var userDismissed: (DialogInterface) -> Unit = {}

    /**
     * The stored action runs before the fragment's own dismiss handling, on every dismissal, not
     * only user-initiated ones.
     */
    override fun onDismiss(dialog: DialogInterface) {
        userDismissed(dialog)
        super.onDismiss(dialog)
    }

    /**
     * Sets the action invoked whenever the bottom sheet is dismissed.
     */
    fun setUserDismissedAction(action: (DialogInterface) -> Unit) {
        // Replaces any earlier action; only one is kept.
        this.userDismissed = action
    }

    /**
     * Expand the bottom sheet
     * @param skipCollapsed whether the collapsed state is skipped when the sheet is slid down.
     */
    protected fun expandBottomSheet(skipCollapsed: Boolean) {
        // No-op when the behavior was not found. skipCollapsed is set before expanding, so it
        // already applies to the next slide down.
        bottomSheetBehavior?.let {
            it.skipCollapsed = skipCollapsed
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
