/*
 * Shows a bottom sheet listing map layer details and an optional coordinates string, drawn by
 * Compose content inside the fragment's view. onCreateView reads the arguments set by one of the
 * two factories and drops layer entries that have no usable value before display. Once the view
 * exists, the sheet behaviour is set up and the sheet is shown. Any close, whether from the
 * Compose sheet or through onSheetClosed, runs the base close handling first and then the optional
 * userDismissed callback.
 */
package com.garritix.android.ui.map.parcel.overlayInfo

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.garritix.android.helper.getParcelableArrayListSafely
import com.garritix.android.ui.map.parcel.common.models.MapLayerContentInfo
import com.garritix.android.ui.map.parcel.overlayInfo.components.OverlayInfoBottomSheet
import com.garritix.model.map.base.MapLayerInfoData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OverlayInfoBottomSheetFragment : Hilt_OverlayInfoBottomSheetFragment() {

    /**
     * Set by the host. It receives null when the close comes from the Compose sheet's onDismiss.
     */
    var userDismissed: ((dialog: DialogInterface?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, which ties it to
        // the fragment's view rather than to the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val overlayInfoData = requireArguments().getParcelableArrayListSafely(ARG_DATA, MapLayerInfoData::class.java)
        val coordinatesValue = requireArguments().getString(COORDINATES_DATA)

        // Keeps only entries whose value is non-null and not blank, so a value of "  " is dropped.
        // A missing list, as with the coordinates factory, yields an empty list.
        val formattedData = overlayInfoData?.mapNotNull { overlay ->
            overlay.value?.takeIf { it.isNotBlank() }?.let {
                MapLayerContentInfo(
                    name = overlay.title,
                    value = it.toString(),
                    iconUrl = overlay.iconUrl,
                    bold = overlay.bold
                )
            }
        } ?: emptyList()

        composeView.setContent {
            OverlayInfoBottomSheet(
                layerItems = formattedData,
                coordinates = coordinatesValue,
                onDismiss = { onSheetClosed(null) },
            )
        }

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetBehavior()
        showSheet()
    }

    override fun onSheetClosed(dialog: Dialog?) {
        super.onSheetClosed(dialog)
        userDismissed?.invoke(dialog)
    }

    companion object {
        const val FRAGMENT_TAG = "Overlay Info BottomSheet"
        private const val ARG_DATA = "argData"
        private const val COORDINATES_DATA = "coordinatesData"

        fun newInstance(data: List<MapLayerInfoData>): OverlayInfoBottomSheetFragment {
            return OverlayInfoBottomSheetFragment().apply {
                arguments = bundleOf(ARG_DATA to data)
            }
        }

        /**
         * Sets only the coordinates argument, so the sheet gets no layer items. The list factory
         * likewise leaves coordinates null.
         */
        fun newInstance(coordinates: String): OverlayInfoBottomSheetFragment {
            return OverlayInfoBottomSheetFragment().apply {
                arguments = bundleOf(COORDINATES_DATA to coordinates)
            }
        }
    }
}
