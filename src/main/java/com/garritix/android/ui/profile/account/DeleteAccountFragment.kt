/*
 * Shows the account-deletion screen as Compose content inside a fragment, driven by the UI state
 * of DeleteAccountViewModel. The fragment arguments set the SSO provider, and that provider
 * decides whether the content is shown as an SSO account. UI events go either to the view model or
 * to navigation. Each time the state is composed, the fragment reads the delete and logout events
 * from it: a failed deletion shows an error and clears its event, a successful one asks the view
 * model to log out, and a logout that is no longer loading closes the activity and starts
 * MainActivity. State flags decide when the delete confirmation dialog and the expired-session
 * dialog appear.
 */
package com.garritix.android.ui.profile.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.getSerializableSafely
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.isLoading
import com.garritix.android.ui.main.MainActivity
import com.garritix.database.model.UserEntity
import com.garritix.network.service.connectivity.NoConnectivityException
import com.garritix.ui.composables.dialog.DefaultDialogButtonColors
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    /**
     * ACCOUNT_DELETED_MESSAGE is the key of the boolean extra put on the MainActivity intent after
     * logout, and SSO_DATA is the argument key read for the SSOProvider.
     */
    companion object {
        const val ACCOUNT_DELETED_MESSAGE = "accountDeleted"
        const val SSO_DATA = "SSOData"
    }

    val viewModel: DeleteAccountViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // A missing argument falls back to SSOProvider.NONE, so isSsoAccount is false. It is
            // set before setContent, so the first collected state already carries the provider.
            viewModel.setSSOCondition(arguments?.getSerializableSafely(SSO_DATA, SSOProvider::class.java) ?: SSOProvider.NONE)
            // Stops the activity window from resizing or panning when the keyboard opens.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setContent {
                // Disposes the composition when the view tree lifecycle is destroyed, which ties
                // it to the fragment's view rather than to the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val uiState = viewModel.deleteAccountUIState.collectAsStateWithLifecycle()
                // These handlers are called in the composable body, so they run on every
                // recomposition for as long as the event stays in the state. The error path
                // removes its event through clearDeleteAccountEvent.
                onAccountDeletion(uiState.value.deleteEvent)
                onLogout(uiState.value.logoutEvent)

                LandIdTheme {
                    DeleteAccountContent(
                        isSsoAccount = uiState.value.ssoProvider != SSOProvider.NONE,
                        isLoading = uiState.value.isLoading
                    ) { event ->
                        when (event) {
                            DeleteAccountUIEvent.OnBackClicked -> {
                                findNavController().navigateUp()
                            }
                            is DeleteAccountUIEvent.OnDeleteClicked -> {
                                viewModel.onDeleteAccountClicked(event.password)
                            }

                            DeleteAccountUIEvent.OnManageSubscriptionClicked -> {
                                navigateToManageSubscription()
                            }
                        }
                    }
                    // Confirming calls deleteAccount. Both the negative button and dismissal go
                    // through onDeleteAccountCanceled, so either way ends in the same state.
                    if (uiState.value.showDeleteDialog) {
                        val title = getString(R.string.delete_account_title)
                        val message = getString(R.string.delete_account_message)
                        val confirmText = R.string.delete_account_confirm

                        MessageDialog(
                            title = title,
                            message = message,
                            onPositiveButtonClick = {
                                viewModel.deleteAccount()
                            },
                            onNegativeButtonClick = viewModel::onDeleteAccountCanceled,
                            onDismissRequest = viewModel::onDeleteAccountCanceled,
                            positiveButtonText = confirmText,
                            buttonColors = DefaultDialogButtonColors().copy(positiveButtonBackgroundColor = { colorResource(id = R.color.fail_700) })
                        )
                    }
                    // This dialog has only a positive action. It clears the flag first and then
                    // leaves the screen.
                    if (uiState.value.showTokenExpiredDialog) {
                        val title = getString(R.string.apple_session_expired)
                        val message = getString(R.string.apple_session_expired_message)

                        MessageDialog(
                            title = title,
                            message = message,
                            onPositiveButtonClick = {
                                viewModel.hideTokenExpiredDialog()
                                findNavController().navigateUp()
                            },
                            buttonColors = DefaultDialogButtonColors().copy(positiveButtonBackgroundColor = { colorResource(id = R.color.fail_700) })
                        )
                    }
                }
            }
        }
    }

    fun navigateToManageSubscription() {
        // The guard skips the call when the fragment is not attached, since getString and
        // startActivity need a host. If no app handles ACTION_VIEW for the URL, the user sees an
        // error and the exception is logged.
        if (isAdded) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.play_store_subscriptions_url))
                )
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showErrorMessage(R.string.error_opening_play_store_subscriptions)
                Timber.e(e)
            }
        }
    }

    /**
     * A null resource, or any status other than ERROR or SUCCESS such as loading, does nothing
     * here.
     */
    fun onAccountDeletion(resource: Resource<UserEntity>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.ERROR -> {
                    showDeleteUserError(it.error)
                }

                ResourceStatus.SUCCESS -> {
                    // Logout when user was deleted from server.
                    viewModel.logout()
                }
                else -> {}
            }
        }
    }

    private fun showDeleteUserError(error: Throwable?) {
        // Only NoConnectivityException gets the connect-to-internet message. Any other error,
        // including null, gets the generic delete error message.
        if (error is NoConnectivityException) {
            showErrorMessage(R.string.connect_to_internet)
        } else {
            showErrorMessage(R.string.delete_account_error_message)
        }
        viewModel.clearDeleteAccountEvent()
    }

    /**
     * Any status that is not loading restarts the app. For example, a logout that ends in ERROR
     * still finishes this activity and opens MainActivity with accountDeleted set to true.
     * FLAG_ACTIVITY_SINGLE_TOP lets an existing top instance of MainActivity receive the intent
     * instead of a new one being created.
     */
    fun onLogout(resource: Resource<Boolean>?) {
        resource?.let {
            if (!it.isLoading()) {
                activity?.apply {
                    finish()
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(ACCOUNT_DELETED_MESSAGE, true)
                    startActivity(intent)
                }
            }
        }
    }
}
