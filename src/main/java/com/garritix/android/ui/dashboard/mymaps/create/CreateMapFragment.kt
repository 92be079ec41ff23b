/*
 * Runs the screen where the user names a new map, picks a state and asks for the map to be
 * created. onViewCreated starts loading the local user, then observes three view model streams:
 * the user, the chosen state and the creation status. The state picker and create button get click
 * handlers only once a user value arrives. The create button is enabled only while the name is not
 * blank and no request is loading. A creation result either opens EditMapActivity for the new map
 * and finishes with RESULT_OK, or routes the error to a logout, a message or a snackbar.
 */
package com.garritix.android.ui.dashboard.mymaps.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.R
import com.garritix.android.databinding.FragmentCreateMapBinding
import com.garritix.android.helper.addSystemBarsPadding
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.hideKeyboard
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSnackbar
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.invalidNameException
import com.garritix.android.repository.core.needsHandleAuthError
import com.garritix.android.repository.core.noInternetConnectionError
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.edit.EditMapActivity
import com.garritix.android.ui.map.view.tool.StatesBottomSheetFragment
import com.garritix.database.model.UserEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateMapFragment : Hilt_CreateMapFragment() {

    /**
     * Scoped to this fragment and supplies the user, the selected state and the creation status
     * that the observers below react to.
     */
    private val viewModel: CreateMapViewModel by viewModels()

    /**
     * Nullable, so every use goes through ?. or returns early when the view is not available.
     */
    private val binding: FragmentCreateMapBinding? by FragmentViewBindingDelegateNullable(
        FragmentCreateMapBinding::class.java,
        this
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        return FragmentCreateMapBinding.inflate(inflater, container, false).run {
            // Pads the root so its content clears the system bars, which the host activity draws
            // under with edge-to-edge.
            root.addSystemBarsPadding()
            root
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        setupToolbar()

        // Starts the user load. Until userEntity delivers a resource with a value, tapping the
        // picker or the create button does nothing.
        viewModel.fetchUserLocalInfo()
        observe(viewModel.userEntity) { userLoaded(it) }
        observe(viewModel.state) { stateChanged(it) }
        observe(viewModel.newMapEntityStatus) { onNewMapStatusChange(it) }

        setTextChangeListener()

        // Cancel behaves like the back button, leaving the screen without creating anything.
        binding?.cancelButton?.setOnClickListener { compatActivity?.onBackPressed() }
    }

    private fun setTextChangeListener() {
        val binding = this.binding ?: return
        binding.nameInput.addTextChangedListener {
            // A name of only spaces counts as blank, so "  " keeps the button disabled and "a"
            // enables it.
            binding.createButton.isEnabled = it.isNullOrBlank().not()
        }
    }

    @Suppress("UseRequire")
    private fun setupToolbar() {
        // Returns early without a compat activity, because the toolbar must be installed as its
        // support action bar.
        val compatActivity = compatActivity ?: return
        binding?.toolbar?.centeredToolbar?.let { toolbar ->
            compatActivity.setSupportActionBar(toolbar)
            binding?.toolbar?.title?.text = compatActivity.getString(R.string.create_map)
            toolbar.setNavigationOnClickListener { compatActivity.onBackPressed() }
            compatActivity.supportActionBar?.apply {
                setHomeAsUpIndicator(binding?.getCompatDrawable(R.drawable.ic_arrow_back_black))
                // The action bar's own title is cleared because the text is shown in the toolbar's
                // title view set above.
                title = null
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    @VisibleForTesting
    internal fun userLoaded(resource: Resource<UserEntity>?) {
        // A null resource, or one with no value yet, leaves the screen unchanged with no click
        // handlers attached.
        resource ?: return
        resource.value ?: return
        val binding = this.binding ?: return
        binding.buttonStateSelector.optionHint.text = getString(R.string.change)
        binding.buttonStateSelector.optionContainer.fadeIn()
        // Hides the progress bar and re-derives whether create is enabled from the name typed so
        // far.
        setProgressBarStatus(loading = false)
        binding.buttonStateSelector.optionContainer.setOnClickListener {
            showStatesBottomSheetFragment()
        }
        binding.createButton.setOnClickListener { createMap() }
    }

    private fun setProgressBarStatus(loading: Boolean) {
        if (loading) {
            binding?.progressBar?.fadeIn()
            binding?.createButton?.isEnabled = false
        } else {
            binding?.progressBar?.fadeOut()
            // A missing binding or null text counts as invalid, so the button stays disabled.
            val isNameInputValid = binding?.nameInput?.text?.isNotBlank() ?: false
            binding?.createButton?.isEnabled = isNameInputValid
        }
    }

    @VisibleForTesting
    internal fun stateChanged(state: String?) {
        // A null state clears the shown text.
        binding?.buttonStateSelector?.optionText?.text = state
    }

    private fun showStatesBottomSheetFragment() {
        StatesBottomSheetFragment().run {
            states = this@CreateMapFragment.viewModel.getStatesList()
            primaryButtonText = this@CreateMapFragment.getString(R.string.continue_capital)
            // A dismissal with no state, or with a state that has no name, leaves the selection
            // unchanged.
            userDismissed = { state ->
                state?.name?.let { this@CreateMapFragment.viewModel.newStateSelected(it) }
            }
            // The sheet is shown only when a compat activity's fragment manager is available;
            // otherwise nothing appears.
            this@CreateMapFragment.compatActivity
                ?.supportFragmentManager
                ?.let { this.show(it, "StatesBottomSheetFragment") }
        }
    }

    private fun createMap() {
        binding?.nameInput?.hideKeyboard()
        // Null text becomes an empty string. A blank name is not stopped here. An error matching
        // invalidNameException later shows map_name_blank.
        viewModel.createMap(binding?.nameInput?.text.orEmpty())
    }

    @Suppress("UseRequire")
    @VisibleForTesting
    internal fun onNewMapStatusChange(newMapEntityStatus: Resource<MapEntity>?) {
        // A null status is ignored.
        newMapEntityStatus?.let {
            when (newMapEntityStatus.status) {
                ResourceStatus.LOADING -> setProgressBarStatus(loading = true)
                // A SUCCESS with no value does nothing, so the progress bar stays visible.
                ResourceStatus.SUCCESS -> newMapEntityStatus.value?.let { newMap ->
                    activity?.run {
                        val intent = Intent(this, EditMapActivity::class.java)
                        intent.putExtra("mapId", newMap.id)
                        // Missing slug or name is sent as an empty string. startDashboardOnExit is
                        // false so the editor does not open the dashboard on exit.
                        intent.putExtra("toolboxSlug", newMap.toolboxSlug ?: "")
                        intent.putExtra("mapName", newMap.name ?: "")
                        intent.putExtra("startDashboardOnExit", false)

                        this@CreateMapFragment.viewModel.sendCreateMapEvent(
                            newMap.id,
                            AnalyticsEvent.MapEditMapCreated.CreateMapPath.MY_MAPS_BUTTON
                        )

                        // The result is set before finishing so the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        launchIntentAndFinish(intent)
                    }
                }
                ResourceStatus.ERROR -> {
                    handleCreateMapError(newMapEntityStatus)
                    // The loading state is cleared after the error is reported. This re-enables
                    // create if the name is still not blank.
                    setProgressBarStatus(loading = false)
                }
            }
        }
    }

    private fun handleCreateMapError(resource: Resource<MapEntity>?) {
        // Checks run in order and the first match wins: auth errors, then no connection, then an
        // invalid name, then any other error.
        when {
            resource.needsHandleAuthError() -> {
                logoutActions()
            }
            resource.noInternetConnectionError() -> {
                showErrorMessage(R.string.connect_to_internet)
            }
            resource.invalidNameException() -> {
                showErrorMessage(R.string.map_name_blank)
            }
            else -> {
                // A null or empty error message falls back to the generic server error text.
                val message = if (resource?.error?.message.isNullOrEmpty()) {
                    getString(R.string.generic_server_error)
                } else {
                    resource?.error?.message
                }
                message?.let {
                    showSnackbar(message, R.color.epsilon_400)
                }
            }
        }
    }

    /**
     * Clears the cache first, then replaces this activity with MainActivity.
     */
    private fun logoutActions() {
        viewModel.clearCache()
        activity?.launchIntentAndFinish(Intent(activity, MainActivity::class.java))
    }

    companion object {

        const val PARENT_FOLDER = "parentFolder"

    }

}
