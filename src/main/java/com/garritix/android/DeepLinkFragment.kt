/*
 * Shows a bare Compose screen that turns the hosting activity's launch intent into a navigation to
 * MainActivity. On each resume the activity intent goes to DeepLinkViewModel.getLinks, and the
 * composition collects the view model's appLink result. A successful "open" slug starts a plain
 * MainActivity, any other success starts it with shared-map extras, and a failure is logged before
 * the plain start. Each start goes through launchIntentAndFinish on the current activity.
 */
package com.garritix.android

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.ui.main.ForcedLocation
import com.garritix.android.ui.main.MainActivity
import com.garritix.model.links.AppLinkPaths
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DeepLinkFragment : Hilt_DeepLinkFragment() {
    private val viewModel: DeepLinkViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        configureNavigationBar()

        composeView.apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                // This runs in the composable body, so it runs again whenever this content
                // recomposes.
                viewModel.startFeatureFlag()

                val result by viewModel.appLink.collectAsStateWithLifecycle()
                // The flow stays null until getLinks has published, so nothing navigates before a
                // result exists.
                result?.let {
                    val paths = it.getOrNull()
                    // The slug is matched case-insensitively, so "OPEN" also goes to plain main. A
                    // success with null paths compares null to "open", gives false and falls to
                    // the shared-map branch.
                    if (it.isSuccess && paths?.slug.equals(OPEN_SLUG, ignoreCase = true)) {
                        navigateToMain()
                    } else if (it.isSuccess) {
                        navigateToSharedMap(paths)
                    } else {
                        // This branch is reached only when the Result is a failure, so
                        // exceptionOrNull() is non-null here.
                        onErrorGettingLinkData(it.exceptionOrNull()!!)
                    }
                }
            }
        }
        return composeView
    }

    private fun onErrorGettingLinkData(error: Throwable) {
        Timber.e(error,this::class.java.simpleName)
        navigateToMain()
    }

    private fun navigateToMain() {
        activity?.run {
            launchIntentAndFinish(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * A null value, or no attached activity, falls through to the error path with a generic
     * Exception.
     */
    private fun navigateToSharedMap(value: AppLinkPaths?) {
        if (value != null) {
            activity?.run {
                launchIntentAndFinish(
                    Intent(this, MainActivity::class.java).apply {
                        putExtra("forcedLocation", ForcedLocation.SHARED_MAP)
                        putExtra("mapSlug", value.slug)
                        putExtra("toolboxSlug", value.toolbox)
                        putExtra("comesFromDashboard", false)
                        putExtra("openingSharedMap", true)
                        putExtra("is_unbranded_key", value.isUnbranded)
                    }
                )
                // Returning here keeps a successful launch from also reaching the error fallback
                // below.
                return
            }
        }
        onErrorGettingLinkData(Exception())
    }

    override fun onResume() {
        super.onResume()
        compatActivity?.run {
            // This runs on every resume, so the intent is resolved again each time the fragment
            // comes back.
            intent?.run { viewModel.getLinks(this) }
        }
    }

    companion object {
        private const val OPEN_SLUG = "open"
    }
}
