/*
 * Hosts the trial get-started Compose screen inside a fragment, backed by a GetStartedViewModel
 * whose uiState drives every part of the UI. Screen events either navigate to the plan chooser or
 * open a sign-out confirmation dialog through the view model. The same state also carries a
 * one-shot error message and a signed-out flag that sends the user to MainActivity.
 */
package com.garritix.android.ui.purchases.trial.getstarted

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.ui.main.MainActivity
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetStartedFragment : Hilt_GetStartedFragment() {

    private val viewModel by viewModels<GetStartedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is released with the
        // view rather than with the fragment.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            LandIdTheme {
                // Collects only while the view lifecycle is at least STARTED, and each new state
                // recomposes this block.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                GetStartedScreen(
                    onEvent = { onEvent ->
                        when (onEvent) {
                            GetStartedUIEvent.onStartTrialClick ->
                                findNavController().navigate(R.id.chooseAPlanFragment)

                            // Back does not leave the screen; it asks the view model to show the
                            // sign-out confirmation.
                            GetStartedUIEvent.onBackClicked ->
                                viewModel.setLogoutDialog(true)
                        }
                    },
                    state = uiState
                )
                if (uiState.showDialog) {
                    MessageDialog(
                        title = stringResource(id = R.string.sign_out_question),
                        message = stringResource(id = R.string.sign_out_message),
                        onPositiveButtonClick = viewModel::logout,
                        onDismissRequest = { viewModel.setLogoutDialog(false) }
                    ,
                        onNegativeButtonClick = { viewModel.setLogoutDialog(false) }
                    )
                }
                // This block reruns on every recomposition while errorMessage is non-null, so the
                // view model is told to clear it right after it is shown.
                uiState.errorMessage?.let {
                    showErrorMessage(it)
                    viewModel.clearErrorMessageEvent()
                }
                if (uiState.userSignedOut) {
                    activity?.launchIntentAndFinish(
                        Intent(activity, MainActivity::class.java)
                    )
                }
            }
        }
    }
}
