/*
 * Shows a pin through Compose: the fragment's view is a ComposeView that renders ViewPinContent
 * inside LandIdTheme. The other functions in this package take the fragment and reach the view
 * model and its state through it. The companion holds result codes, request tags and bundle keys.
 * ViewPinDestinations holds the route strings that the nav graph registers.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.garritix.android.helper.PermissionManager
import com.garritix.android.ui.core.base.permissionManagerDelegate
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewPinFragment : Hilt_ViewPinFragment() {
    companion object {
        const val RESULT_CODE_SAVE_PIN = 1004
        const val RESULT_CODE_DELETE_PIN = 1005
        const val RESULT_CODE_GET_DIRECTIONS = 1006
        const val RESULT_CODE_CREATE_PIN = 1007
        const val TAG_DELETE_PIN = "TAG_DELETE_PIN"
        const val TAG_SAVE_PIN = "TAG_SAVE_PIN"
        const val TAG_GET_DIRECTIONS = "REQUEST_GET_DIRECTIONS_TAG"
        const val TAG_SEE_PARCEL_INFO = "TAG_SEE_PARCEL_INFO"
        const val TAG_CREATE_PIN = "TAG_CREATE_PIN"
        const val MAP_ID = "mapId"
        const val PIN_DATA = "pinData"
        const val IS_PIN_CREATION = "isPinCreation"
        const val TAG_DELETED_PHOTO_IDS = "TAG_DELETE_PHOTOS_IDS"
        const val REQUEST_CODE_SEE_PARCEL_INFO = 1012
        const val TAG_PARCEL_INFO = "TAG_PARCEL_INFO"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // Compose tree lives only as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                LandIdTheme {
                    // ViewPinContent is built from the fragment and this ComposeView, and the
                    // resulting object is invoked at once to emit the UI.
                    ViewPinContent(fragment = this@ViewPinFragment, view = this)()
                }
            }
        }
    }

    /**
     * viewModels() scopes this to the fragment, so every helper that reaches it through the
     * fragment shares one instance.
     */
    val viewModel: ViewPinViewModel by viewModels()

    /**
     * Nullable. The lambda given to the delegate receives a title and message and turns them into
     * a RequestPermissions dialog on the view model.
     */
    val permissionManager: PermissionManager? by permissionManagerDelegate { title, message ->
        viewModel.showDialog(
            ViewPinDialogType.RequestPermissions(title, message)
        )
    }

    sealed class ViewPinDestinations(val route: String) {
        object PinInfo : ViewPinDestinations("pinInfo")
        /**
         * The route pattern has three path arguments, and createRoute fills them in the same
         * order. For example, createRoute(7, "a", "b") yields capture/7/a/b.
         */
        object CapturePhoto : ViewPinDestinations(
            "capture/{map_id}/{map_type}/{path}"
        ) {
            fun createRoute(mapId: Int, mapType: String, path: String): String =
                "capture/$mapId/$mapType/$path"
        }
    }
}
