/*
 * Shows an info bottom sheet whose only control, the got-it button, dismisses it. The layout comes
 * from a view-binding delegate and is wired once the view exists. The dialog uses a custom
 * bottom-sheet style whenever a context is available.
 */
package com.garritix.android.ui.presignup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritix.android.R
import com.garritix.android.databinding.FragmentViewSharedMapInfoBinding
import com.garritix.android.ui.core.base.BottomSheetViewBindingDelegate

class SharedMapInfoBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding: FragmentViewSharedMapInfoBinding by BottomSheetViewBindingDelegate(
        FragmentViewSharedMapInfoBinding::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The returned view is the root of the delegate-backed binding, the same binding that
        // initView later reads for its button.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context the styled dialog cannot be built, so the superclass's
        // default dialog is returned instead.
        return context?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialog_CreateAction)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun initView() {
        binding.gotItButton.setOnClickListener { dismiss() }
    }
}
