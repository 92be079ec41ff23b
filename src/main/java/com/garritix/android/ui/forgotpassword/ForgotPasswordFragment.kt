/*
 * Lets a user request password recovery instructions by email. The send button validates the
 * address, locks the input and button, and asks the view model to request instructions. The
 * fragment then observes the view model's event to show a progress overlay, an error message or a
 * confirmation dialog. The Compose dialog is driven by the view model's showInfoDialog flag rather
 * than shown directly. Confirming the dialog resets that flag and leaves the screen, while the
 * error path unlocks the inputs so the user can retry.
 */
package com.garritix.android.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garritix.android.R
import com.garritix.android.databinding.ForgotPasswordFragmentBinding
import com.garritix.android.helper.addSystemBarsPadding
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.gone
import com.garritix.android.helper.isValidEmail
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSnackbar
import com.garritix.android.helper.value
import com.garritix.android.helper.visible
import com.garritix.android.model.user.RecoverPasswordException
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.network.service.connectivity.NoConnectivityException
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    /**
     * The binding is nullable, so every access below uses safe calls and does nothing when it
     * yields null.
     */
    private val binding by FragmentViewBindingDelegateNullable(ForgotPasswordFragmentBinding::class.java, this)
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private var clearErrorEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ForgotPasswordFragmentBinding.inflate(inflater, container, false)
        // Padding for the system bars is applied to the root before it is returned, so content is
        // not drawn under them.
        binding.root.addSystemBarsPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        setupToolbar()
        setUpButton()
        setupComposeView()

        // Each edit re-evaluates whether the send button is enabled and clears any validation
        // error left by isEmailValid.
        binding?.emailInput?.addTextChangedListener {
            handleFieldChanged()
            binding?.emailInput?.clearError()
        }
        observe(viewModel.forgotPasswordEvent, ::onForgotPasswordUpdate)
    }

    private fun setupComposeView() {
        binding?.dialogComposeView?.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    val showDialog by viewModel.showInfoDialog.collectAsStateWithLifecycle()
                    if (showDialog) {
                        // The same callback serves the dialog's confirm click and its button
                        // config. The flag is reset before navigating so the dialog does not show
                        // again.
                        val onConfirm: () -> Unit = {
                            viewModel.updateShowDialogState(false)
                            findNavController().popBackStack()
                        }
                        MessageDialog(
                            title = getString(R.string.forgot_password_dialog_title),
                            message = getString(R.string.forgot_password_dialog_message, binding?.emailInput?.text),
                            onPositiveButtonClick = onConfirm,
                            isCancelable = false,
                            buttonConfig = DefaultButtonConfig(onPositiveButtonClick = onConfirm, showPositiveOnly = true),
                        )
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the toolbar set in setupToolbar so the activity does not hold this fragment's
        // destroyed view.
        compatActivity?.setSupportActionBar(null)
    }

    private fun setupToolbar() {
        compatActivity?.let { activity ->
            binding?.toolbarContainer?.let { binding ->
                activity.setSupportActionBar(binding.centeredToolbar)
                activity.supportActionBar?.let { supportActionBar ->
                    supportActionBar.setHomeAsUpIndicator(
                        binding.getCompatDrawable(R.drawable.ic_arrow_back_black),
                    )
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                    supportActionBar.setDisplayShowHomeEnabled(true)
                    // Clearing the action bar title leaves the centered title view, set below, as
                    // the only visible title.
                    supportActionBar.title = null
                }
                binding.centeredToolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                binding.title.text = activity.getString(R.string.sign_in)
            }
        }
    }

    private fun setUpButton() {
        binding?.apply {
            sendButton.setOnClickListener {
                // An invalid address shows an error and leaves everything enabled. A valid one
                // locks the input and button until handleError unlocks them.
                if (isEmailValid()) {
                    sendButton.isEnabled = false
                    emailInput.isEnabled = false
                    clearErrorEnabled = true
                    viewModel.requestInstructions(
                        emailInput.text.orEmpty()
                    )
                }
            }
        }
    }

    private fun handleFieldChanged() {
        binding?.sendButton?.let {
            // Blank text such as "  " disables the button. If the text is null, the elvis operator
            // falls back to true and enables it.
            it.isEnabled = binding?.emailInput?.text?.isNotBlank() ?: true
        }
    }

    private fun isEmailValid(): Boolean {
        binding?.emailInput?.let {
            if (it.text.isValidEmail().not()) {
                it.showError(getString(R.string.invalid_email))
                return false
            }
            return true
        }
        // With no binding the address counts as invalid, so no request is sent.
        return false
    }

    internal fun onForgotPasswordUpdate(response: Resource<Unit>?) {
        if (response == null) return
        // Any status other than LOADING or ERROR is treated as success: the progress overlay is
        // hidden and the dialog flag is set.
        when (response.status) {
            ResourceStatus.LOADING -> {
                binding?.progressBar?.progressBarContainer?.visible()
            }

            ResourceStatus.ERROR -> {
                // A missing error becomes a plain Exception, which matches none of the specific
                // types in handleError and shows the generic server error.
                handleError(response.error ?: Exception())
            }

            else -> {
                binding?.progressBar?.progressBarContainer?.gone()
                viewModel.updateShowDialogState(shouldShow = true)
            }

        }
    }

    private fun handleError(error: Throwable) {
        binding?.apply {
            sendButton.isEnabled = true
            emailInput.isEnabled = true
            progressBar.progressBarContainer.gone()
        }
        // Branches are checked in order, and the first type that matches decides the message.
        when (error) {
            is ExceptionWithResource -> showErrorMessage(error.resource)
            is RecoverPasswordException -> {
                // If the exception message is blank, a fixed fallback string is shown instead.
                showSnackbar(
                    message = error.message.value()
                        .ifBlank { getString(R.string.forgot_password_email_error) },
                    backgroundColor = R.color.epsilon_400,
                )
            }

            is NoConnectivityException -> showErrorMessage(R.string.connect_to_internet)
            else -> showErrorMessage(R.string.generic_server_error)
        }
    }

    companion object {
        fun newInstance() = ForgotPasswordFragment()
    }
}
