/*
 * Lists the maps shared with the current user in a paged recycler view, with an options bottom
 * sheet for each row. Rows come from the fragment view model's paging flow into a lazily built
 * adapter, and the adapter's load states decide whether the list, an empty state or an error is
 * shown. Taps on a row's options button disable list interactions and open a Compose sheet driven
 * by the view model's sheet state. Sheet actions (delete, share, clear cache) call the view model,
 * show a progress dialog and close the sheet; the matching observers hide the dialog and reload or
 * refresh the list.
 */
package com.garritix.android.ui.dashboard.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.garritix.android.R
import com.garritix.android.databinding.FragmentDashboardMapListBinding
import com.garritix.android.domain.share.ShareMapUseCase
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.getShareMapUrl
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.model.dashboard.OrderedItem
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.dashboard.DashboardViewModel
import com.garritix.android.ui.dashboard.mymaps.MapDeletionObserver
import com.garritix.android.ui.main.ForcedLocation
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegateImpl
import com.garritix.model.map.base.MapType
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.network.service.connectivity.NoConnectivityException
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also acts as the sheet's action handler through MapDeletionObserver, and gets progress dialog
 * behaviour by delegation, which needs setupProgressDialogUIDelegate before any show or hide call.
 */
@AndroidEntryPoint
class DashboardShareMapFragment :
    Hilt_DashboardShareMapFragment(),
    MapDeletionObserver,
    ProgressDialogUIDelegate by ProgressDialogUIDelegateImpl() {

    /**
     * Used only by handleShareMap to launch the share flow.
     */
    @Inject lateinit var shareMapUseCase: ShareMapUseCase

    /**
     * Nullable binding: every access goes through a safe call, so view work is skipped when no
     * view exists.
     */
    private val binding by FragmentViewBindingDelegateNullable(FragmentDashboardMapListBinding::class.java, this)
    private val viewModel by viewModels<DashboardShareMapViewModel>()
    /**
     * Scoped to the activity, so offline mode and the shared-maps refresh flag are shared with
     * other dashboard screens.
     */
    private val dashboardSharedViewModel: DashboardViewModel by activityViewModels()
    /**
     * Built on first use, which requires an attached context; the user email is read once here and
     * not updated afterwards.
     */
    private val sharedDashboardAdapter by lazy {
        DashboardShareMapsPagedAdapter(
            context = requireContext(),
            onContentClick = ::onHolderClick,
            onContentMoreOptionsClick = ::onMoreOptionsClick,
            userEmail = viewModel.getUserEmail()
        )
    }

    /**
     * Undoes the interaction lock set in onMoreOptionsClick and hides the sheet.
     */
    override fun handleOnDismiss() {
        binding?.recyclerView?.areInteractionsEnabled = true
        viewModel.updateDashboardOptionsVisibility(false)
    }

    override fun handleDeleteFolder(item: OrderedItem) = Unit
    override fun handleDeleteMap(item: OrderedItem) {
        // The cast throws if the sheet ever passes a non-shared item.
        val mapItem = item as SharedMapItem
        // Maps shared from the service are not removed from the list, but the sheet is still
        // closed.
        if(!mapItem.isSharedFromService) {
            deleteSharedMapFromList(mapItem)
        }
        viewModel.updateDashboardOptionsVisibility(false)
    }

    override fun handleShareMap(item: OrderedItem) {
        val mapItem = item as SharedMapItem
        // A URL is built only when toolboxSlug is present; without it nothing is shared and only
        // the sheet is closed. A missing id is passed as 0.
        val mapUrl = mapItem.toolboxSlug?.let { getShareMapUrl(it, mapItem.slug, viewModel.getShareBaseURL()) }
        mapUrl?.let {
            shareMapUseCase.execute(
                requireActivity(),
                it,
                mapItem.name.orEmpty(),
                mapItem.id ?: 0,
                MapType.SHARED
            )
        }
        viewModel.updateDashboardOptionsVisibility(false)
    }

    override fun handleDeleteCache(item: OrderedItem) {
        val myMapItem = item as SharedMapItem
        deleteSharedMapCache(myMapItem)
        viewModel.updateDashboardOptionsVisibility(false)
    }

    /**
     * No-op overrides, since shared maps have no cached filter or plan handling; cachedChecked is
     * always false.
     */
    override fun onCachedFilterChanged(isChecked: Boolean) = Unit

    override val cachedChecked: Boolean get() = false

    override fun onPlanDetailsRetrieved(plan: SubscriptionPlan) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDashboardMapListBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any view setup so the view model is ready when the flows below are
        // collected.
        viewModel.setup()

        // Uses the child fragment manager, so the dialog is tied to this fragment.
        setupProgressDialogUIDelegate(
            lifecycleOwner = this,
            fragmentManager = childFragmentManager
        )
        setupView()
        setupComposeView()
        // Deletion results arrive here after deleteSharedMap and deleteSharedMapOfflineInfo start
        // the progress dialog.
        observe(viewModel.deleteMapEvent, this::onMapDeletion)
        observe(viewModel.deleteOfflineData, this::onCacheDeletion)
    }

    private fun setupComposeView() {
        binding?.composeView?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // composable leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LandIdTheme {
                    val state by viewModel.optionsBottomSheet.collectAsStateWithLifecycle()

                    // The sheet appears only when it is visible, marked as a shared map and
                    // carries an item; any other state shows nothing.
                    if (state.isVisible && state.isSharedMap) {
                        state.sharedMapItem?.let {
                            DashboardItemOptions(state, it)
                        }
                    }
                }
            }
        }
    }

    override fun onMapDeletion(resource: Resource<Boolean>) {
        resource?.let {
            // LOADING changes nothing because the dialog was already shown when deletion started.
            when (it.status) {
                ResourceStatus.LOADING -> Unit
                ResourceStatus.SUCCESS -> {
                    hideProgressDialog()
                    // The list reloads only when the result value is true; false or null just
                    // hides the dialog.
                    if (it.value == true) viewModel.loadItems()
                }

                ResourceStatus.ERROR -> {
                    hideProgressDialog()
                    // A connectivity failure gets its own message; any other error shows the
                    // generic deletion message.
                    if (it.error is NoConnectivityException) {
                        showErrorMessage(R.string.connect_to_internet)
                    } else {
                        showErrorMessage(R.string.error_deleting_map)
                    }
                }
            }
        }
    }

    override fun onCacheDeletion(resource: Resource<Unit>) {
        resource?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    hideProgressDialog()
                    // Refreshes the adapter so rows show their new offline state.
                    sharedDashboardAdapter.refresh()
                }

                ResourceStatus.ERROR -> {
                    hideProgressDialog()
                    showErrorMessage(R.string.error_deleting_offline_map)
                }

                else -> { /* Ignore */
                }
            }
        }
    }

    /**
     * Calls show right away; no condition is checked.
     */
    private fun showSharedMapIfPossible(item: SharedMapItem, show: (SharedMapItem) -> Unit) {
        show(item)
    }

    private fun setupView() {
        binding?.apply {
            progressBar.progressBar.fadeOut()
            emptyView.setButtonLabel("")
            // Pushes the current offline mode into the adapter, which also creates the lazy
            // adapter if needed.
            refreshOffline()
            listTitle.setText(R.string.shared_maps)
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding?.recyclerView?.adapter = sharedDashboardAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // On refresh: an error shows a server error empty state, loading hides both the list
            // and the empty view, and a finished load picks a view in updateDashboardContent.
            val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
                when (loadState.refresh) {
                    is LoadState.Error -> showEmptyState(
                        messageText = getString(R.string.generic_server_error)
                    )
                    LoadState.Loading -> {
                        binding?.let { dashboardBinding ->
                            with(dashboardBinding) {
                                emptyView.fadeOut()
                                recyclerView.fadeOut()
                            }
                        }
                    }
                    is LoadState.NotLoading -> updateDashboardContent()
                }
            }
            // Added inside the coroutine so the finally block can remove it when the view
            // lifecycle scope is cancelled.
            sharedDashboardAdapter.addLoadStateListener(loadStateListener)

            try {
                // Collection runs only while the view is at least STARTED and restarts on each
                // start; collectLatest drops an unfinished submitData when newer PagingData
                // arrives.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.dashboardItemsFlow.collectLatest {
                        sharedDashboardAdapter.submitData(it)
                    }
                }
            } finally {
                // Without this, the adapter would keep a listener that touches a destroyed view's
                // binding.
                sharedDashboardAdapter.removeLoadStateListener(loadStateListener)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRefreshing.collectLatest {
                // Only the transition to not refreshing matters; true values are ignored.
                if (!it) resetRefreshLayout()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; refreshOffline reads the current value itself.
            dashboardSharedViewModel.offlineMode.collectLatest {
                refreshOffline()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            dashboardSharedViewModel.refreshSharedMapsFromDB.collectLatest {
                if (it) {
                    // The flag is cleared first so one request causes one refresh.
                    dashboardSharedViewModel.shouldRefreshSharedMaps(false)
                    sharedDashboardAdapter.refresh()
                    refreshOffline()
                }
            }
        }
    }

    override fun onSwipeRefresh() {
        viewModel.loadItems()
    }

    /**
     * Example: zero items and query "park" gives the search empty state with the for_space text
     * formatted with "park"; zero items and a blank or null query gives the plain empty state; any
     * items show the list.
     */
    private fun updateDashboardContent() {
        resetRefreshLayout()
        val noElements = sharedDashboardAdapter.itemCount == 0
        val noSearchQuery = viewModel.searchQuery.value.isNullOrBlank()
        if (noElements && noSearchQuery) {
            showEmptyState(
                emptyStateType = "Empty state shared maps"
            )
        } else if (noElements && noSearchQuery.not()) {
            val searchQueryText = context?.getString(
                R.string.for_space,
                viewModel.searchQuery.value
            )
            showEmptyState(
                messageText = searchQueryText,
                emptyStateType = "Empty state search"
            )
        } else {
            binding?.let { dashboardBinding ->
                dashboardBinding.recyclerView.fadeIn()
                dashboardBinding.emptyView.fadeOut()
            }
        }
    }

    fun refreshOffline() {
        sharedDashboardAdapter.changeToOfflineMode(dashboardSharedViewModel.offlineMode.value)
    }

    fun onHolderClick(item: SharedMapItem) {
        showSharedMapIfPossible(item) { mapItem ->
            when {
                // A map opens if the view model allows fetching from the service or it has offline
                // data; otherwise the user is told to connect.
                viewModel.shouldFetchFromService() || mapItem.offlineInfo != null -> {
                    activity?.let { activity ->
                        activity.startActivity(
                            Intent(activity, MainActivity::class.java).apply {
                                // These extras tell MainActivity to open this shared map from the
                                // dashboard.
                                putExtra("forcedLocation", ForcedLocation.SHARED_MAP)
                                putExtra("mapSlug", mapItem.slug)
                                putExtra("toolboxSlug", mapItem.toolboxSlug.orEmpty())
                                putExtra("comesFromDashboard", true)
                                putExtra("openingSharedMap", false)
                                putExtra("mapName", mapItem.name)
                                putExtra("is_unbranded_key", mapItem.isUnbranded)
                            }
                        )
                    }

                }

                else -> {
                    showErrorMessage(R.string.error_connect_to_open_map)
                }
            }
        }
    }

    fun onMoreOptionsClick(item: SharedMapItem) {
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.areInteractionsEnabled = false

            val mapCacheStatus = item.offlineInfo?.savedForOffline == true
            // True when shared from the service or when the user's email equals the item's
            // sharedWithEmail.
            val isOwner = item.isSharedFromService || viewModel.getUserEmail() == item.sharedWithEmail

            viewModel.updateDashboardOptionsVisibility(
                isVisible = true,
                sharedMapItem = item,
                isSavedForOffline = mapCacheStatus,
                isSharedByEmail = isOwner
            )
        }
    }

    private fun deleteSharedMapCache(item: SharedMapItem) {
        // Starts the deletion, then shows the dialog that onCacheDeletion hides.
        viewModel.deleteSharedMapOfflineInfo(item.slug)
        showDeleteMapCacheDialog()
    }

    private fun deleteSharedMapFromList(item: SharedMapItem) {
        // Starts the deletion, then shows the dialog that onMapDeletion hides.
        viewModel.deleteSharedMap(item.slug)
        showDeleteMapDialog()
    }

    override val sortType: DashboardSortType get() = viewModel.getSortType()

    override val sortOrder: DashboardSortOrderType get() = viewModel.getSortOrder()

    override fun onSortOptionClicked(type: DashboardSortType, sort: DashboardSortOrderType) {
        // The view model is updated before the refresh so the new load uses the chosen sort.
        viewModel.updateSortOptions(type, sort)
        sharedDashboardAdapter.refresh()
    }

    override fun filterByName(itemName: String) {
        // The query is stored before the refresh so the new load and the empty state text both see
        // it.
        viewModel.updateQuery(itemName)
        sharedDashboardAdapter.refresh()
    }
}
