/*
 * Renders plan details in a Compose bottom sheet that opens fully expanded. newInstance stores the
 * premium flag in the arguments, and onCreateView reads it back and passes it to PlanDetailsScreen
 * with a callback that dismisses the sheet. onCreate sets the style, and onCreateDialog builds a
 * BottomSheetDialog with that same style, falling back to the default dialog when there is no
 * context.
 */
package com.garritix.android.ui.dashboard.homemap.plan

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritix.android.R
import com.garritix.ui.theme.LandIdTheme

class PurchasedPlanDetailsFragment : BottomSheetDialogFragment(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog, so the style is already set when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {

            // With no arguments or no key this reads false, so a fragment not made by newInstance
            // shows the non-premium details.
            val isPremium = this@PurchasedPlanDetailsFragment.arguments?.getBoolean(IS_PREMIUM) ?: false

            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                LandIdTheme {
                    // Keying remember on the fragment keeps the same dismiss lambda across
                    // recompositions.
                    PlanDetailsScreen(
                        isPremium = isPremium,
                        onClick = remember(this@PurchasedPlanDetailsFragment) { { dismiss() } }
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bottom sheet dialog with the custom theme, fully expanded once shown
        val dialog = context?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialog)
                .apply {
                    setOnShowListener {
                        // This is looked up when the dialog is shown. If the container is missing
                        // or is not a FrameLayout, the sheet keeps its default state.
                        val bottomSheet =
                            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                        if (bottomSheet != null) {
                            val behavior = BottomSheetBehavior.from(bottomSheet)

                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
        }

        // context is null when the fragment is not attached, and the fallback dialog gets no
        // expand listener.
        val bottomSheetDialog = dialog ?: super.onCreateDialog(savedInstanceState)
        return bottomSheetDialog
    }

    companion object {
        private const val IS_PREMIUM = "IS_PREMIUM"
        fun newInstance(isPremium: Boolean): PurchasedPlanDetailsFragment {
            return PurchasedPlanDetailsFragment().apply {
                arguments = bundleOf(IS_PREMIUM to isPremium)
            }
        }

        const val BOTTOM_SHEET_KEY = "PLAN_DETAIL_BOTTOM_SHEET"
    }

}
