/*
 * Lets the user name a new map over a map screen, creates that map through CreateMapViewModel and
 * then opens it in EditMapActivity. The host assigns the public properties, then onViewCreated
 * starts observing newMapEntityStatus and draws Compose content that switches between the name
 * frame and a loader, driven by showCreateMapLoading. Submitting a name stores it in address and
 * turns the loader flag on. The block given to CreateMapLoader selects the state and requests
 * creation. The status observer then either launches the editor and finishes the activity, or
 * removes the fragment, calls fromFeatureOnFinish and shows an error.
 */
package com.garritix.android.ui.map.parcel.createMap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.mapbox.maps.MapboxMap
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.R
import com.garritix.android.databinding.FragmentMapCreateMapFragmentBinding
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.observe
import com.garritix.android.helper.remove
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSnackbar
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.invalidNameException
import com.garritix.android.repository.core.needsHandleAuthError
import com.garritix.android.repository.core.noInternetConnectionError
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.edit.EditMapActivity
import com.garritix.android.ui.map.parcel.createMap.components.CreateMapLoader
import com.garritix.android.ui.map.parcel.createMap.components.TransparentFrameBackground
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateMapFromFeatureFragment : Hilt_CreateMapFromFeatureFragment() {
    /**
     * These are plain properties rather than arguments, so the host must assign them after
     * construction; an instance the system recreates starts with all of them null.
     */
    var onFragmentLoaded: (() -> Unit)? = null
    var toPinAddress: LandIdPoint? = null
    var state: String? = null
    var address: String? = null
    var parcelInfo: Resource<ParcelData>? = null
    var fromFeatureMapboxMap: MapboxMap? = null
    var fromFeatureOnFinish: (() -> Unit)? = null
    private val viewModel: CreateMapViewModel by viewModels()

    /**
     * Nullable binding, so every access below uses safe calls and does nothing once the view is
     * gone.
     */
    private val binding: FragmentMapCreateMapFragmentBinding? by FragmentViewBindingDelegateNullable(
        FragmentMapCreateMapFragmentBinding::class.java,
        this
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val binding = FragmentMapCreateMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        observe(viewModel.newMapEntityStatus, ::onNewMapStatusChange)

        binding?.composeView?.apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    // Collecting as state recomposes this block whenever the view model flips the
                    // loader flag, which swaps the frame for the loader and back.
                    val isCreateMapLoading = viewModel.showCreateMapLoading.collectAsState().value

                    if (isCreateMapLoading) {
                        CreateMapLoader(onFinish = {}) {
                            // The state is selected before createMap so it is already in the view
                            // model when creation runs; a null state skips the selection.
                            state?.let { viewModel.newStateSelected(stateName = it) }
                            // A null address becomes an empty name here rather than skipping the
                            // call.
                            viewModel.createMap(name = address.orEmpty())
                        }
                    } else {
                        TransparentFrameBackground(
                            initialText = address,
                            onValueChange = { address ->
                                this@CreateMapFromFeatureFragment.address = address
                                viewModel.showCreateMapLoading(true)
                            },
                            onClick = {
                                closeFragment()
                            }
                        )
                    }
                }
            }
        }
        // Runs after the Compose content is set, and again each time a new view is created.
        onFragmentLoaded?.invoke()
    }

    fun closeFragment() {
        parentFragmentManager.remove(this)
        fromFeatureOnFinish?.invoke()
    }

    private fun onNewMapStatusChange(result: Resource<MapEntity>?) {
        // A null result has a null status and falls through to the empty else branch.
        when (result?.status) {
            ResourceStatus.ERROR -> {
                // Same teardown as closeFragment, done before the message is shown.
                parentFragmentManager.remove(this)
                fromFeatureOnFinish?.invoke()
                handleCreateMapError(result)
                // Resets the flag so the frame, not the loader, is drawn if this composition is
                // shown again.
                viewModel.showCreateMapLoading(false)
            }

            ResourceStatus.LOADING -> {
                viewModel.showCreateMapLoading(true)
            }

            ResourceStatus.SUCCESS -> {
                // A SUCCESS carrying no value returns quietly, with no analytics and no
                // navigation.
                val mapEntity = result?.value ?: return
                viewModel.sendCreateMapEvent(
                    id = mapEntity.id,
                    createMapPath = AnalyticsEvent.MapEditMapCreated.CreateMapPath.PARCEL_CARD
                )
                activity?.apply {
                    val nextIntent = Intent(this, EditMapActivity::class.java).apply {
                        putExtra("mapId", mapEntity.id)
                        // A null slug or name is sent as an empty string, so the extras are never
                        // null.
                        putExtra("toolboxSlug", mapEntity.toolboxSlug ?: "")
                        putExtra("mapName", mapEntity.name ?: "")
                        putExtra("startDashboardOnExit", true)
                        // Parcel data is attached only when parcelInfo is set and holds a value.
                        parcelInfo?.let { resource ->
                            resource.value?.let { parcelData ->
                                putExtra("createMapFromFeatureParcelData", parcelData)
                            }
                        }
                    }
                    // The result is set before finishing, so the activity that launched this one
                    // receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    launchIntentAndFinish(nextIntent)
                }
            }

            else -> {}
        }
    }

    private fun handleCreateMapError(result: Resource<MapEntity>?) {
        // The first matching check wins: auth errors come first, then connectivity, then blank
        // names. For example, an error whose message is "" reaches the generic server-error
        // snackbar, and any other non-empty message is shown as it is.
        when {
            result.needsHandleAuthError() -> { logoutActions() }
            result.noInternetConnectionError() -> { showErrorMessage(R.string.connect_to_internet) }
            result.invalidNameException() -> { showErrorMessage(R.string.map_name_blank) }
            result?.error?.message.isNullOrEmpty() -> {
                showSnackbar(
                    message = getString(R.string.generic_server_error),
                    backgroundColor = R.color.epsilon_400
                )
            }
            else -> {
                result?.error?.message?.let {
                    showSnackbar(
                        message = it,
                        backgroundColor = R.color.epsilon_400
                    )
                }
            }
        }
    }

    private fun logoutActions() {
        // Clears the cache, then restarts MainActivity and finishes the current activity.
        viewModel.clearCache()
        activity?.launchIntentAndFinish(Intent(activity, MainActivity::class.java))
    }
}
