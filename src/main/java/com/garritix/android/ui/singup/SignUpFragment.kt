/*
 * Hosts the email sign-up screen as Compose content inside a Hilt-injected fragment. newInstance
 * puts the two slugs into the arguments bundle. onCreateView passes that bundle unchanged to
 * EmailSignUpScreen, together with the fragment-scoped view model, the nav controller and an error
 * callback. onViewCreated then configures the navigation bar.
 */
package com.garritix.android.ui.singup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.showErrorMessage
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    private val viewModel: SignUpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        LandIdTheme {
            val navController = findNavController()
            // remember keeps one lambda instance across recompositions, so the screen is not
            // handed a new callback each time; the lambda forwards a string resource id to
            // showErrorMessage.
            val showErrorMessage = remember {
                { message: Int ->
                    showErrorMessage(message)
                }
            }
            EmailSignUpScreen(
                viewModel = viewModel,
                navController= navController,
                bundle = arguments,
                onError = showErrorMessage
            )
        }
    }

    /**
     * Returns true in every case, even when no activity is attached and nothing is done.
     */
    fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        return true
    }

    companion object {
        fun newInstance(mapSlug: String?, toolboxSlug: String?): SignUpFragment {
            // Either slug may be null; the key is still stored, with a null value.
            val bundle = bundleOf(
                "mapSlug" to mapSlug,
                "toolboxSlug" to toolboxSlug,
            )

            return SignUpFragment().apply {
                arguments = bundle
            }
        }
    }
}
