/*
 * Shows a Compose plan-selection screen inside a fragment and passes all user actions to
 * PurchasesViewModel, whose upgradeFreeUserState drives what is drawn. Loading products is
 * requested before the content is set. Each recomposition then reacts to the state: a pending
 * error message is shown and cleared, the dialog type picks which confirmation dialog appears, and
 * a sign-out or a non-null subscription sends the user to another activity and finishes this one.
 */
package com.garritix.android.ui.purchases.trial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.getPrice
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.openUrl
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.purchases.PurchasesDialogType
import com.garritix.android.ui.purchases.PurchasesViewModel
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import com.revenuecat.purchases.PurchaseParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseAPlanFragment : Hilt_ChooseAPlanFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the state lives as long as the fragment and
     * survives recreation of its view.
     */
    private val viewModel: PurchasesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the view tree's lifecycle, so the UI is torn down
        // with the fragment's view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Runs on every onCreateView, so the product list is requested again each time the view is
        // rebuilt.
        setupProducts()
        composeView.setContent {
            LandIdTheme {
                val state = viewModel.upgradeFreeUserState.collectAsStateWithLifecycle()
                ChooseAPlanScreen(
                    onEvent = { event ->
                        when (event) {
                            // Back does not leave the screen; it only sets the dialog type so the
                            // sign-out confirmation below is shown.
                            UpgradeFreeUserUIEvent.OnBackClicked -> {
                                showSignOutDialog()
                            }

                            UpgradeFreeUserUIEvent.OnStartTrialClick -> {
                                // Reads the flow's current value rather than the collected state,
                                // because this lambda runs at click time, outside composition. The
                                // selected id is resolved through the view model; if that returns
                                // null, the click does nothing.
                                val product = viewModel.upgradeFreeUserState.value.selectedProduct
                                val productToPurchase =
                                    viewModel.getSelectedProduct(selectedProductId = product?.id)
                                productToPurchase?.let {
                                    // The billing flow needs the hosting activity, so the params
                                    // are built with requireActivity(), and the product's price is
                                    // passed along with them.
                                    val params = PurchaseParams.Builder(requireActivity(), it).build()
                                    viewModel.purchase(params, it.getPrice())
                                }
                            }

                            is UpgradeFreeUserUIEvent.OnProductSelected -> {
                                viewModel.selectProduct(event.product)
                            }

                            UpgradeFreeUserUIEvent.OnTermsOfUseClick -> {
                                composeView.context?.openUrl(getString(R.string.terms_of_service_url))
                            }

                            UpgradeFreeUserUIEvent.OnPrivacyPolicyClick -> {
                                composeView.context?.openUrl(getString(R.string.privacy_policy_url))
                            }
                        }
                    },
                    state = state.value,
                )

                // The message is cleared right after it is shown, so the next recomposition does
                // not show it again.
                state.value.errorMessage?.let {
                    showErrorMessage(it)
                    viewModel.clearErrorMessage()
                }

                when (state.value.dialogType) {
                    PurchasesDialogType.NONE -> Unit
                    // In both dialogs, only the positive button logs out. Dismissing or pressing
                    // negative just resets the type to NONE, and a click outside does not close
                    // the dialog.
                    PurchasesDialogType.SIGN_OUT -> {
                        MessageDialog(
                            title = stringResource(id = R.string.sign_out_question),
                            message = stringResource(id = R.string.sign_out_message),
                            onPositiveButtonClick = {
                                viewModel.updateDialogType(PurchasesDialogType.NONE)
                                viewModel.logout()
                            },
                            onDismissRequest = { viewModel.updateDialogType(PurchasesDialogType.NONE) },
                            onNegativeButtonClick = { viewModel.updateDialogType(PurchasesDialogType.NONE) },
                            dismissOnClickOutside = false
                        )
                    }

                    PurchasesDialogType.RECEIPT_IN_USE -> {
                        MessageDialog(
                            title = stringResource(id = R.string.receipt_could_not_be_assigned_title),
                            message = stringResource(id = R.string.receipt_could_not_be_assigned_message),
                            onPositiveButtonClick = {
                                viewModel.updateDialogType(PurchasesDialogType.NONE)
                                viewModel.logout()
                            },
                            onDismissRequest = { viewModel.updateDialogType(PurchasesDialogType.NONE) },
                            onNegativeButtonClick = { viewModel.updateDialogType(PurchasesDialogType.NONE) },
                            dismissOnClickOutside = false,)
                    }
                }

                // Checked on every recomposition. The flag is expected to be set after logout()
                // from a dialog, and it leads back to MainActivity.
                if (state.value.userSignedOut) {
                    activity?.launchIntentAndFinish(Intent(activity, MainActivity::class.java))
                }

                // Any non-null subscription, for example one set after a successful purchase,
                // moves the user to the dashboard.
                if (state.value.userSubscription != null) {
                    activity?.launchIntentAndFinish(Intent(activity, DashboardActivity::class.java))
                }
            }
        }
        return composeView
    }

    private fun setupProducts() {
        viewModel.getAvailableProducts()
    }

    private fun showSignOutDialog() {
        viewModel.updateDialogType(PurchasesDialogType.SIGN_OUT)
    }
}
