/*
 * Shows the map tips screen by inflating a layout that holds a toolbar and a Compose view, then
 * drawing MapTipsScreen inside LandIdTheme. onViewCreated sets up the navigation bar, then the
 * toolbar, then the composition. The toolbar and Compose steps both read the nullable binding
 * through safe calls, so either is skipped silently when it is null.
 */
package com.garritix.android.ui.profile.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.garritix.android.R
import com.garritix.android.databinding.FragmentMapTipsBinding
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.profile.tips.components.MapTipsScreen
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapTipsFragment : Hilt_MapTipsFragment() {

    private val binding: FragmentMapTipsBinding? by FragmentViewBindingDelegateNullable(FragmentMapTipsBinding::class.java, this)

    /**
     * The view model is scoped to this fragment, so the screen gets the same instance across
     * recompositions and configuration changes.
     */
    private val viewModel: MapTipsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMapTipsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        setupToolbar()
        binding?.composeView?.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view it is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    MapTipsScreen(viewModel = viewModel)
                }
            }
        }
    }

    private fun setupToolbar() {
        compatActivity?.let { activity ->
            with(binding?.mapTipsToolbar) {
                // Leaves the let block when the toolbar binding is missing, skipping all toolbar
                // setup.
                this ?: return@let
                activity.setSupportActionBar(centeredToolbar)
                title.text = activity.getString(R.string.map_tips)
                centeredToolbar.setNavigationOnClickListener {
                    // Back navigation is handed to the activity rather than handled here.
                    activity.onBackPressed()
                }
                activity.supportActionBar?.apply {
                    // Clears the action bar's own title so that only the title text view set above
                    // shows the text.
                    title = null
                    setHomeAsUpIndicator(getCompatDrawable(R.drawable.ic_arrow_back_black))
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                }
            }
        }
    }
}
