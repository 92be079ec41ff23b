/*
 * Renders the pin screen as a Compose tree driven by the fragment's view model, collecting
 * viewPinUIState and redrawing on every change. Keyed side effects restart when the pin address or
 * parcel data change, and a navigation host starts at the pin info route. A confirmation dialog
 * appears whenever the state names one, and its buttons and the back key send events back to the
 * view model. When the state carries a result other than NONE, the content packs pin data into an
 * Intent, sets it as the activity result and finishes the activity.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.garritix.android.R
import com.garritix.ui.composables.dialog.DefaultDialogButtonColors
import com.garritix.ui.composables.dialog.MessageDialog
import java.io.Serializable

/**
 * The view is used only for its context, to start the settings activity from onDialogConfirm.
 */
internal class ViewPinContent(
    private val fragment: ViewPinFragment,
    private val view: ComposeView,
) {
    @Composable
    operator fun invoke() {
        val coroutineScope = rememberCoroutineScope()
        // Collection follows the lifecycle, so state updates stop reaching this tree while the
        // fragment is below the started state.
        val uiState = fragment.viewModel.viewPinUIState.collectAsStateWithLifecycle()
        // Both flags are kept with rememberSaveable, so they survive configuration changes and are
        // handed to the effects and the nav graph as shared mutable state.
        val parcelDataState = rememberSaveable { mutableStateOf(false) }
        val currentPinAddress = rememberSaveable { mutableStateOf("") }

        val pinAddress = uiState.value.pinAddress
        // LaunchedEffect cancels and restarts its block whenever the key changes, so this effect
        // runs again for each new pinAddress value.
        LaunchedEffect(pinAddress, PinAddressEffect(uiState, fragment, currentPinAddress))

        val parcelData = uiState.value.parcelData
        LaunchedEffect(parcelData, ParcelDataEffect(uiState, fragment, parcelDataState))

        // Keyed on Unit, this effect runs once when the content enters composition and is not
        // restarted by state changes.
        LaunchedEffect(Unit, InitialLoadEffect(fragment))

        Box(modifier = Modifier.fillMaxSize()) {
            val navController = rememberNavController()
            // The nav graph receives the same coroutine scope and saveable states as the effects,
            // so screens and effects see one shared copy.
            NavHost(
                navController = navController,
                startDestination = ViewPinFragment.ViewPinDestinations.PinInfo.route,
                modifier = Modifier.fillMaxWidth(),
                builder = ViewPinNavGraphLambda(
                    navController,
                    fragment,
                    coroutineScope,
                    currentPinAddress,
                    uiState,
                    parcelDataState,
                ),
            )
        }

        if (uiState.value.onShowDialog != ViewPinDialogType.None) {
            val title = when (val dialog = uiState.value.onShowDialog) {
                is ViewPinDialogType.DeletePhotoDialog -> fragment.getString(R.string.delete_photo_question)
                is ViewPinDialogType.DeletePinDialog -> fragment.getString(R.string.delete_map)
                is ViewPinDialogType.DiscardChangesDialog -> fragment.getString(R.string.discard)
                is ViewPinDialogType.RequestPermissions -> dialog.dialogTitle
                // This branch cannot be reached inside the surrounding if, but a when used as a
                // value must cover every case.
                ViewPinDialogType.None -> ""
            }!!
            val message = when (val dialog = uiState.value.onShowDialog) {
                is ViewPinDialogType.DeletePhotoDialog ->
                    fragment.getString(R.string.message_delete_pin_photo_confirmation)
                is ViewPinDialogType.DeletePinDialog ->
                    fragment.getString(R.string.message_delete_pin_confirmation)
                is ViewPinDialogType.DiscardChangesDialog ->
                    fragment.getString(R.string.message_discard_pin_changes_confirmation)
                is ViewPinDialogType.RequestPermissions -> dialog.dialogMessage
                ViewPinDialogType.None -> ""
            }!!
            // Each dialog type supplies its own button labels, so the dialog's buttons change with
            // the dialog shown.
            val cancelTextResId = uiState.value.onShowDialog.cancelTextResId
            val confirmTextResId = uiState.value.onShowDialog.confirmTextResId
            val neutralTextResId = uiState.value.onShowDialog.neutralTextResId
            // Only the discard and delete pin dialogs get custom colours; discard sets all three
            // buttons, while delete pin changes only the positive one.
            val buttonColors =
                when (uiState.value.onShowDialog) {
                    is ViewPinDialogType.DiscardChangesDialog ->
                        DefaultDialogButtonColors(
                            positiveButtonTextColor = { ViewPinFailColor },
                            negativeButtonTextColor = { ViewPinGray300Color },
                            neutralButtonTextColor = { ViewPinLinksColor },
                        )
                    is ViewPinDialogType.DeletePinDialog ->
                        DefaultDialogButtonColors(positiveButtonTextColor = { ViewPinFailColor })
                    else -> DefaultDialogButtonColors()
                }
            // Confirm runs the dialog's action through onDialogConfirm, and dismiss sets the
            // dialog to None. The neutral button always sends the save pin event, whichever dialog
            // is shown.
            MessageDialog(
                title,
                message,
                { onDialogConfirm(uiState) },
                { fragment.viewModel.showDialog(ViewPinDialogType.None) },
                confirmTextResId,
                neutralTextResId,
                cancelTextResId,
                false,
                onNeutralButtonClick = {
                    fragment.viewModel.handleUIPinEvent(ViewPinActionEvent.OnSavePinClickedEvent)
                },
                buttonColors = buttonColors,
            )
        }

        // Hand the pin result back to the calling activity and close it.
        if (uiState.value.onViewPinResult != ViewPinResult.NONE) {
            // This block runs during composition, so the view model's result must be reset before
            // a later recomposition can reach it again.
            val intent = Intent()
            // Every outcome carries the current pin data under this key; the branches below add
            // their own extras and a distinct result code.
            intent.putExtra("TAG_PARCEL_INFO", fragment.viewModel.getPinData())
            when (uiState.value.onViewPinResult) {
                ViewPinResult.GET_DIRECTIONS -> {
                    intent.putExtra(
                        "REQUEST_GET_DIRECTIONS_TAG",
                        fragment.viewModel.getPinData()?.point as Serializable?,
                    )
                    fragment.activity?.setResult(1006, intent)
                }
                ViewPinResult.SAVE_PIN -> {
                    // Called before getPinData is read, so the extra holds whatever this call
                    // changes.
                    fragment.viewModel.persistEditedPinData()
                    intent.putExtra("TAG_SAVE_PIN", fragment.viewModel.getPinData())
                    // The IDs are copied into a new ArrayList before the list is cleared, so the
                    // extra keeps them after clear.
                    intent.putStringArrayListExtra(
                        "TAG_DELETE_PHOTOS_IDS",
                        ArrayList(fragment.viewModel.pinPhotosToDelete),
                    )
                    fragment.viewModel.pinPhotosToDelete.clear()
                    fragment.activity?.setResult(1004, intent)
                }
                ViewPinResult.CREATE_PIN -> {
                    fragment.viewModel.persistEditedPinData()
                    intent.putExtra("TAG_CREATE_PIN", fragment.viewModel.getPinData())
                    fragment.activity?.setResult(1007, intent)
                }
                ViewPinResult.DELETE_PIN -> {
                    intent.putExtra("TAG_DELETE_PIN", fragment.viewModel.getPinData()?.id)
                    fragment.activity?.setResult(1005, intent)
                }
                ViewPinResult.CANCEL_PIN -> {
                    // Local photos are cleared only when the device is online; offline they are
                    // kept.
                    if (fragment.viewModel.isOnline()) {
                        fragment.viewModel.setPinLocalPhotos(emptyList())
                    }
                    fragment.activity?.setResult(0, intent)
                }
                ViewPinResult.SEE_PARCEL_INFO -> {
                    intent.putExtra("TAG_SEE_PARCEL_INFO", fragment.viewModel.getPinData())
                    fragment.activity?.setResult(1012, intent)
                }
                else -> Unit
            }
            // Resetting to NONE before finish stops a repeat recomposition from setting the result
            // twice.
            fragment.viewModel.setViewPinResult(ViewPinResult.NONE)
            fragment.activity?.finish()
        }

        // The back press is taken over and routed to checkPinUpdate instead of the default back
        // behaviour.
        BackHandler {
            fragment.viewModel.checkPinUpdate()
        }
    }

    /**
     * Runs the action tied to the dialog now shown. For discard and delete pin, it only sets a
     * result, which the result block then handles on the next composition.
     */
    private fun onDialogConfirm(uiState: State<ViewPinUIState>) {
        when (val dialog = uiState.value.onShowDialog) {
            is ViewPinDialogType.DiscardChangesDialog ->
                fragment.viewModel.setViewPinResult(ViewPinResult.CANCEL_PIN)
            is ViewPinDialogType.DeletePhotoDialog ->
                fragment.viewModel.removePhotoAndRefresh(dialog.position)
            is ViewPinDialogType.DeletePinDialog ->
                fragment.viewModel.setViewPinResult(ViewPinResult.DELETE_PIN)
            is ViewPinDialogType.RequestPermissions ->
                view.context.startActivity(Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"))
            else -> Unit
        }
        // The dialog is closed after every confirm, including for types with no action, so it
        // never stays on screen.
        fragment.viewModel.showDialog(ViewPinDialogType.None)
    }
}
