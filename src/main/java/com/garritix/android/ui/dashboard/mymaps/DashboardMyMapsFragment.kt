/*
 * Shows the user's maps and folders as a paged list and turns list taps, options-sheet actions and
 * dialog choices into view-model calls. Items flow from DashboardMyMapsViewModel into a paging
 * adapter through a collector started in setupRecyclerView. The activity-scoped DashboardViewModel
 * supplies plan permissions, offline mode, the current folder and create events. Results mostly
 * arrive as Resource values observed on the view lifecycle, and the deletion handlers hide the
 * progress dialog that the matching action showed. Decisions that depend on the plan first check
 * isPlanFetched; when the plan is missing they request it instead of acting.
 */
package com.garritix.android.ui.dashboard.mymaps

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.databinding.FragmentDashboardMapListBinding
import com.garritix.android.db.model.DashboardItemEntity
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.domain.share.ShareMapUseCase
import com.garritix.android.helper.addRipple
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.getShareMapUrl
import com.garritix.android.helper.gone
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.observe
import com.garritix.android.helper.openUrl
import com.garritix.android.helper.removeDrawables
import com.garritix.android.helper.setDrawables
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSnackbar
import com.garritix.android.helper.showSuccessMessage
import com.garritix.android.helper.visible
import com.garritix.android.model.dashboard.DashboardAutoRefresh
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.model.dashboard.OrderedItem
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.needsHandleAuthError
import com.garritix.android.ui.components.toast.ToastDialog
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.dashboard.DashboardViewModel
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegateImpl
import com.garritix.android.ui.map.edit.EditMapActivity
import com.garritix.model.map.base.MapType
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.network.service.connectivity.NoConnectivityException
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DefaultDialogButtonColors
import com.garritix.ui.composables.dialog.DialogType
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.DesignTokens
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import javax.inject.Inject

/**
 * Also serves as MapDeletionObserver and ProgressDialogUIDelegate; the delegate interface is met
 * by forwarding each call to progressDialogDelegate.
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class DashboardMyMapsFragment : Hilt_DashboardMyMapsFragment(),
    MapDeletionObserver, ProgressDialogUIDelegate {

    companion object {
        /**
         * Padding in dp between the folder title text and the chevron drawn on its left while
         * inside a folder.
         */
        private const val CHEVRON_PADDING = 10F
        /**
         * Tag for status toasts, separate from the "ToastDialog" tag that notification toasts use.
         */
        private const val STATUS_DIALOG_TAG = "STATUS_DIALOG"
    }

    /**
     * Receives this fragment and its child fragment manager at the start of onViewCreated, before
     * any observer can ask it to show or hide a dialog.
     */
    private val progressDialogDelegate = ProgressDialogUIDelegateImpl()

    internal val viewModel: DashboardMyMapsViewModel by viewModels()
    /**
     * Nullable binding, so every view access goes through ?. and does nothing when binding is
     * null.
     */
    internal val binding by FragmentViewBindingDelegateNullable(FragmentDashboardMapListBinding::class.java, this)
    /**
     * Scoped to the activity, so plan state, offline mode and create events are shared with the
     * activity and its other fragments.
     */
    internal val dashboardSharedViewModel by activityViewModels<DashboardViewModel>()

    /**
     * Lazy because requireContext() needs an attached fragment; the adapter reports content taps
     * to onHolderClick and options taps to onMoreOptionsClick.
     */
    internal val dashboardMyMapsPagingAdapter by lazy {
        DashboardMyMapsPagedAdapter(
            context = requireContext(),
            onContentClick = ::onHolderClick,
            onOptionsClick = ::onMoreOptionsClick
        )
    }

    @Inject
    lateinit var shareMapUseCase: ShareMapUseCase

    /**
     * Registered as a field, because the Activity Result API needs registration before the
     * fragment starts. The result is ignored and the list is fetched again, so changes made in
     * EditMapActivity show up.
     */
    private val editMapLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.fetchDashboardItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDashboardMapListBinding.inflate(inflater, container, false).root

    @Suppress("TopLevelPropertyNaming")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setup()
        // Wired before setupView registers observers, because the deletion and load handlers call
        // hideProgressDialog.
        setupProgressDialogUIDelegate(this, childFragmentManager)
        setupView()
        setupComposeView()
        setupDialogComposeView()
        // Map and offline-data deletion results come back through the MapDeletionObserver
        // overrides below.
        observe(viewModel.deleteMapEvent, ::onMapDeletion)
        observe(viewModel.deleteOfflineData, ::onCacheDeletion)
        // Each block restarts when the view reaches STARTED and is cancelled when it drops below,
        // so nothing is collected while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected without a handler: the collection keeps the flow running while
                // started, and the emitted values are dropped here.
                viewModel.dashboardItemsFlow.collect()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeOfflineMode()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child coroutine, so a suspending observeSelectedMap cannot hold
                // back observeMapOpenError; both are cancelled together.
                launch { observeSelectedMap() }
                observeMapOpenError()
            }
        }
    }

    /**
     * The composition is disposed with the view's lifecycle rather than on window detach, so it
     * lives exactly as long as the fragment's view.
     */
    private fun setupComposeView() {
        binding?.composeView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    // The content object is built from this fragment and then invoked as the
                    // composable body.
                    DashboardMyMapsComposeContent(this@DashboardMyMapsFragment)()
                }
            }
        }
    }

    /**
     * A second compose host with the same disposal rule, used for the dialog content.
     */
    private fun setupDialogComposeView() {
        binding?.dialogComposeView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    DashboardMyMapsDialogComposeContent(this@DashboardMyMapsFragment)()
                }
            }
        }
    }

    /**
     * Confirmation dialog for deleting a map or folder. The item type picks the title and the noun
     * in the message, and both buttons close the dialog by clearing the view model's dialog flag.
     */
    @Composable
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    internal fun DeleteDashboardItemDialog(info: DashboardItemWithOfflineAndSyncInfo) {
        val title: String
        val message: String
        // Any type other than MAP gets the folder wording. Example: a folder named Farm fills the
        // message with the folder noun and "Farm".
        if (info.type == DashboardItemType.MAP) {
            title = stringResource(id = R.string.delete_map_title)
            message = getString(
                R.string.delete_item_confirmation_message,
                getString(R.string.map),
                info.name
            )
        } else {
            title = stringResource(id = R.string.delete_folder)
            message = getString(
                R.string.delete_item_confirmation_message,
                getString(R.string.folder),
                info.name
            )
        }
        // Only the text of the positive (delete) button is recolored.
        val buttonTextColor = DefaultDialogButtonColors(positiveButtonTextColor = { DesignTokens.beta_700 })
        MessageDialog(
            title = title,
            message = message,
            positiveButtonText = R.string.yes_delete,
            negativeButtonText = R.string.cancel,
            onNegativeButtonClick = { viewModel.showDeleteDashboardItemDialog(shouldShow = false) },
            onPositiveButtonClick = {
                when (info.type) {
                    // Starting a deletion shows a progress dialog first. A map without a
                    // toolboxSlug is not deleted, but the confirmation still closes below.
                    DashboardItemType.MAP -> {
                        deleteMap(
                            itemId = info.id,
                            toolboxSlug = info.toolboxSlug
                        )
                    }

                    DashboardItemType.FOLDER -> deleteFolder(itemId = info.id)
                }
                viewModel.showDeleteDashboardItemDialog(shouldShow = false)
            },
            buttonColors = buttonTextColor
        )
    }

    /**
     * Runs on every resume, so the list is refreshed after returning from any other screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchDashboardItems()
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER", "CommentOverPrivateFunction")
    override fun onMapDeletion(resource: Resource<Boolean>) {
        if (resource == null) return
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideProgressDialog()
                if (resource.value == true) {
                    viewModel.fetchDashboardItems()
                }
            }

            ResourceStatus.ERROR -> {
                hideProgressDialog()
                // Connectivity failures get a reconnect message; every other error gets the
                // generic map-deletion message.
                if (resource.error is NoConnectivityException) {
                    showErrorMessage(R.string.connect_to_internet)
                } else {
                    showErrorMessage(R.string.error_deleting_map)
                }
            }

            ResourceStatus.LOADING -> Unit
        }
    }

    /**
     * Success refetches so the list reflects the removed offline data. Errors only report, and
     * LOADING or any other status does nothing.
     */
    override fun onCacheDeletion(resource: Resource<Unit>) {
        if (resource == null) return
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideProgressDialog()
                viewModel.fetchDashboardItems()
            }

            ResourceStatus.ERROR -> {
                hideProgressDialog()
                showErrorMessage(R.string.error_deleting_offline_map)
            }

            else -> Unit
        }
    }

    /**
     * Sets up the static controls and subscribes to the view model streams; each observer callback
     * can update the views through binding.
     */
    private fun setupView() {
        setupAddButton()
        setupOnlineSwitch()
        setupSampleMapsContent()
        binding?.listTitle?.setText(R.string.my_maps)
        viewModel.apply {
            observe(currentFolder, ::folderChanged)
            observe(isSelectedMapCached, ::shouldNavigateOrShowOfflineDialog)
            observe(mapCountUpdated, ::totalAmountOfMapsUpdated)
            observe(showToastNotification, ::showToastNotificationDialog)
            observe(deleteFolder, ::onFolderDeletion)
            observe(showToastStatus, ::showToastStatusDialog)
        }
        dashboardSharedViewModel.apply {
            // Folder creation is requested through the shared view model; onCreateFolderEvent
            // turns the name into a createFolder call.
            observe(createNewFolderEvent, ::onCreateFolderEvent)
        }
    }

    /**
     * Adds the paging adapter, scroll-to-top on refresh, load-state handling and the paging
     * collector to the base setup.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding?.recyclerView?.adapter = dashboardMyMapsPagingAdapter
        dashboardMyMapsPagingAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // An insert starting at position 0 is treated as a refresh and scrolls back to the
                // top; inserts further down leave the scroll position alone.
                if (positionStart == 0) { // Refresh Scenario
                    binding?.recyclerView?.scrollToPosition(0)
                }
            }
        })

        // Only the refresh state is checked; append and prepend states never show the spinner or
        // an error here.
        val loadStateListener: (CombinedLoadStates) -> Unit = {
            when (it.refresh) {
                is LoadState.Error -> {
                    // The paging error is wrapped in a Resource so one handler can choose between
                    // logout and the generic empty state.
                    handleLoadDashboardItemsError(Resource.error(error = (it.refresh as LoadState.Error).error))
                }

                is LoadState.Loading -> {
                    binding?.progressBar?.root?.fadeIn()
                }

                is LoadState.NotLoading -> {
                    binding?.progressBar?.root?.fadeOut()
                    // Content decisions need the plan. Without it, the plan is requested and this
                    // load's result is not applied.
                    if (dashboardSharedViewModel.isPlanFetched) {
                        // A plan that cannot view the dashboard gets the sample-maps banner before
                        // the content update, which then also stops early if creation is not
                        // allowed.
                        if (!dashboardSharedViewModel.canViewMapsDashboard()) showDiscoverBanners()
                        updateDashboardContent(dashboardMyMapsPagingAdapter.snapshot().items)
                    } else {
                        dashboardSharedViewModel.getCurrentPlanAndSubscription()
                    }
                }
            }
        }
        dashboardMyMapsPagingAdapter.addLoadStateListener(loadStateListener)

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The collector feeds paging data into the adapter only while the view is
                    // started.
                    DashboardMyMapsPagingCollector(this@DashboardMyMapsFragment, dashboardMyMapsPagingAdapter).invoke(this)
                }
            } finally {
                // Runs when the view is destroyed and the coroutine is cancelled, so the listener,
                // which reaches into binding, is detached.
                dashboardMyMapsPagingAdapter.removeLoadStateListener(loadStateListener)
            }
        }
    }

    private fun setupOnlineSwitch() {
        binding?.dashboardOnlineSwitch?.let { toggleButton ->
            toggleButton.visible()
            // Each tap toggles offline mode in the local view model and sets the shared flag to
            // the opposite of its current value.
            toggleButton.setOnClickListener {
                viewModel.toggleOfflineMode()
                dashboardSharedViewModel.setOfflineMode(!dashboardSharedViewModel.offlineMode.value)
                // With the plan loaded, a plan that cannot view the dashboard gets the
                // no-more-maps empty state; without the plan, it is requested.
                if (dashboardSharedViewModel.isPlanFetched) {
                    toggleOnlineSwitch()
                } else {
                    dashboardSharedViewModel.getCurrentPlanAndSubscription()
                }
            }
        }
    }

    /**
     * Acts only when the plan denies viewing the dashboard, and then replaces the content with the
     * no-more-maps empty state.
     */
    private fun toggleOnlineSwitch() {
        if (!dashboardSharedViewModel.canViewMapsDashboard()) {
            showEmptyState(emptyStateType = "Empty state no more maps")
        }
    }

    private fun setupAddButton() {
        binding?.apply {
            addButton.fadeIn()

            // Adding is handed to the shared view model's create event rather than handled here.
            addButton.setOnClickListener {
                dashboardSharedViewModel.triggerCreateEvent()
            }
        }
    }

    private fun showDiscoverBanners() {
        viewModel.showOrHideSampleMaps(shouldShowSampleMaps = true)
    }

    /**
     * The cache is cleared first, then MainActivity replaces the current activity. With no
     * attached activity, only the cache is cleared.
     */
    private fun logoutActions() {
        viewModel.clearCache()
        activity?.let {
            it.launchIntentAndFinish(
                Intent(it, MainActivity::class.java)
            )
        }
    }

    /**
     * An auth error logs out only for an authenticated user. Any other failure, or an auth error
     * for a user who is not authenticated, shows the generic server-error empty state.
     */
    private fun handleLoadDashboardItemsError(resource: Resource<List<DashboardItemEntity>>) {
        if (resource.needsHandleAuthError() && viewModel.isAuthUser()) {
            logoutActions()
        } else {
            showEmptyState(
                messageText = getString(R.string.generic_server_error)
            )
        }
    }

    /**
     * Ignored when the event carries null or the fragment has no context. A blank name such as "
     * " is replaced by the untitled-folder string.
     */
    internal fun onCreateFolderEvent(name: String?) {
        val context = context
        if (name != null && context != null) {
            viewModel.createFolder(
                name.ifBlank { context.getString(R.string.folder_without_title) }
            )
        }
    }

    /**
     * Refetches once the plan arrives, so the branches that requested the plan can now run.
     */
    override fun onPlanDetailsRetrieved(plan: SubscriptionPlan) {
        viewModel.fetchDashboardItems()
    }

    /**
     * Counts only rows that carry a dashboardItem. Example: two rows whose dashboardItem is null
     * count as empty.
     */
    private fun List<DashboardPagingItem>.isListEmpty(): Boolean {
        return this.mapNotNull { item -> item.dashboardItem }.isEmpty()
    }

    /**
     * Order matters. A missing plan is requested and the method stops. A plan that cannot create
     * maps shows the sample maps and stops. Only after both checks does the item list choose
     * between the empty state and the list.
     */
    private fun updateDashboardContent(items: List<DashboardPagingItem>) {
        resetRefreshLayout()

        if (!dashboardSharedViewModel.isPlanFetched) {
            dashboardSharedViewModel.getCurrentPlanAndSubscription()
            return
        }
        if (!dashboardSharedViewModel.canCreateMaps()) {
            showDiscoverBanners()
            return
        }
        if (items.isListEmpty()) {
            binding?.recyclerView?.fadeOut()
            viewModel.handleEmptyState()
        } else {
            viewModel.handleEmptyState(resetEmptyState = true)
            // A RESET auto-refresh returns to the root folder once and is then deactivated, so
            // later loads keep the current folder.
            if (dashboardSharedViewModel.refresh == DashboardAutoRefresh.RESET) {
                viewModel.toRootFolder()
                dashboardSharedViewModel.deactivateAutoRefresh()
            }
            viewModel.showOrHideSampleMaps(shouldShowSampleMaps = false)
            showList()
        }
    }

    /**
     * Composable that reacts to uiState and emptyState. When sample maps are on, it hides search,
     * filters and the list and shows the sample content. Separately, it maps the empty-state type
     * string to a showEmptyState call.
     */
    private fun setupSampleMapsContent() {
        binding?.run {
            sampleMapsContainer.setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Starts as the "none" type, so nothing is shown before the first emission.
                val emptyState by viewModel.emptyState.collectAsStateWithLifecycle(
                    initialValue = EmptyState("Empty state none")
                )
                // Keyed on Unit, so sample maps are requested once when the content enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.getSampleMaps()
                }
                // These view changes run on every recomposition while showSampleMaps is true.
                if (uiState.showSampleMaps) {
                    searchBox.gone()
                    buttonFilters.gone()
                    // Duration.ZERO hides the list at once instead of fading it under the sample
                    // content.
                    recyclerView.fadeOut(Duration.ZERO)
                    nestedScrollView.visible()
                    GetStartedSampleMapsContent(
                        { event ->
                            when (event) {
                                is GetStartedSampleMapsEvent.OnLoadingSampleMaps -> {
                                    if (event.isLoading) {
                                        progressBar.root.fadeIn()
                                    } else {
                                        progressBar.root.fadeOut()
                                    }
                                }

                                GetStartedSampleMapsEvent.OnCreateMapClickedEvent -> {
                                    dashboardSharedViewModel.triggerCreateMapEvent()
                                }

                                is GetStartedSampleMapsEvent.OnSampleMapClickedEvent -> {
                                    // Nothing opens when the fragment has no context.
                                    context?.openUrl(event.sampleMapUrl)
                                }

                                GetStartedSampleMapsEvent.OnViewGalleryClickedEvent -> {
                                    context?.openUrl(getString(R.string.sample_maps_gallery_url))
                                }
                            }
                        },
                        Modifier.padding(
                            horizontal = dimensionResource(R.dimen.default_horizontal_padding),
                            vertical = 24.dp
                        ),
                        sampleMapsResource = uiState.sampleMapsResource
                    )
                }
                // Empty states are keyed by plain strings. "Empty cached maps" shows with an empty
                // message, and any type not listed does nothing here.
                when (emptyState.type) {
                    "Empty state create map" -> showEmptyState(
                        emptyStateType = "Empty state create map",
                        buttonTextRes = R.string.create_your_first_map
                    )

                    "Empty state none" -> Unit

                    "Empty state folder" -> showEmptyState(
                        emptyStateType = "Empty state folder",
                        buttonTextRes = R.string.create_a_map
                    )

                    "Empty state search" -> showEmptyState(
                        messageText = context?.getString(R.string.for_space, emptyState.message),
                        emptyStateType = "Empty state search"
                    )

                    "Empty cached maps" -> showEmptyState(
                        messageText = "",
                        emptyStateType = "Empty cached maps"
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * Refreshes the paged data and publishes the new folder to the shared view model. Null means
     * the root: the title resets to My Maps and loses its chevron, ripple background and click
     * listener. Inside a folder, tapping the title moves up one level.
     */
    internal fun folderChanged(folder: DashboardItemWithOfflineAndSyncInfo?) {
        dashboardMyMapsPagingAdapter.refresh()
        dashboardSharedViewModel.setCurrentFolder(viewModel.getCurrentFolderInfo())
        binding?.listTitle?.apply {
            if (folder != null) {
                text = folder.name
                setDrawables(
                    leftDrawableResId = R.drawable.ic_chevron_left_bold,
                    paddingInDp = CHEVRON_PADDING
                )
                addRipple()
                setOnClickListener {
                    viewModel.toParentFolder()
                }
            } else {
                text = getString(R.string.my_maps)
                removeDrawables()
                background = null
                setOnClickListener(null)
            }
        }
    }

    /**
     * SUCCESS carries the map id to open, with 0 meaning no match; a null value does nothing.
     * LOADING fades in the inner progress bar.
     */
    internal fun shouldNavigateOrShowOfflineDialog(res: Resource<Int>?) {
        if (res == null) return
        binding?.run {
            when (res.status) {
                ResourceStatus.SUCCESS -> res.value?.let(::onCheckIfMapExistsSuccess)
                ResourceStatus.ERROR -> showErrorMessage(R.string.generic_error)
                ResourceStatus.LOADING -> {
                    progressBar.progressBar.fadeIn()
                }
            }
        }
    }

    /**
     * Offered for id 0 while offline mode is on. Confirming turns offline mode off in the shared
     * view model.
     */
    private fun showSwitchToOnlineDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.offline_mode_active_title)
            .setMessage(R.string.offline_mode_active_msg)
            .setPositiveButton(
                R.string.turn_offline_mode_off
            ) { dialog, _ ->
                dashboardSharedViewModel.setOfflineMode(status = false)
                dialog.dismiss()
            }
            .setNegativeButton(
                R.string.cancel
            ) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Id 0 sends offline users to the go-online dialog and shows online users a connect-to-open
     * error. Any other id is looked up in the adapter and opened in the editor.
     */
    private fun onCheckIfMapExistsSuccess(mapId: Int) {
        if (mapId == 0) { // MapId is not found in the items
            if (dashboardSharedViewModel.offlineMode.value) {
                showSwitchToOnlineDialog()
            } else {
                showErrorMessage(R.string.error_connect_to_open_map)
            }
        } else {
            dashboardMyMapsPagingAdapter.find(mapId) { dashboardItem ->
                navigateToEditMap(item = dashboardItem)
            }
        }
    }

    /**
     * Launched through editMapLauncher, so the list is fetched again on return. A null toolboxSlug
     * or name is sent as an empty string.
     */
    internal fun navigateToEditMap(item: DashboardItemWithOfflineAndSyncInfo) {
        activity?.let {
            Intent(it, EditMapActivity::class.java).apply {
                putExtra("mapId", item.id)
                putExtra("toolboxSlug", item.toolboxSlug.orEmpty())
                putExtra("mapName", item.name.orEmpty())
                putExtra("startDashboardOnExit", false)
            }.also { editMapLauncher.launch(it) }
        }
    }

    /**
     * Taps never navigate directly: maps go to onItemSelected and folders to selectFolder, and
     * screen changes follow from the view model streams observed in setupView.
     */
    internal fun onHolderClick(item: DashboardItemWithOfflineAndSyncInfo) {
        when (item.type) {
            DashboardItemType.MAP -> {
                item.showMapIfPossible { viewModel.onItemSelected(item = it) }
            }

            DashboardItemType.FOLDER -> viewModel.selectFolder(item)
        }
    }

    /**
     * Calls show with this item unconditionally.
     */
    private fun DashboardItemWithOfflineAndSyncInfo.showMapIfPossible(
        show: (DashboardItemWithOfflineAndSyncInfo) -> Unit
    ) {
        show.invoke(this)
    }

    /**
     * Opens the options sheet for the item. A null offlineInfo counts as not saved for offline,
     * and hasChildren is passed as hasMaps.
     */
    internal fun onMoreOptionsClick(item: DashboardItemWithOfflineAndSyncInfo) {
        viewModel.apply {
            updateDashboardOptionsVisibility(
                isVisible = true,
                myMapsItem = item,
                isSavedForOffline = item.offlineInfo?.savedForOffline ?: false,
                hasMaps = item.hasChildren,
            )
        }
    }

    /**
     * A null amount is ignored. A real count re-runs the content decision, shares the count, then
     * clears the event so it is handled once.
     */
    internal fun totalAmountOfMapsUpdated(amount: Int?) {
        amount?.let {
            updateDashboardContent(items = dashboardMyMapsPagingAdapter.snapshot().items)
            dashboardSharedViewModel.setAmountOfMaps(amount)
            viewModel.clearUpdateMapsAmountEvent()
        }
    }

    /**
     * The event is cleared right after showing, so the same message is not shown again when the
     * observer fires again.
     */
    internal fun showToastNotificationDialog(@StringRes message: Int?) {
        message?.let {
            val toast = ToastDialog(
                getString(it),
                ToastDialog.ToastType.NOTIFICATION
            )
            toast.show(
                childFragmentManager,
                "ToastDialog"
            )
            viewModel.clearToast()
        }
    }

    /**
     * Same flow as notification toasts, but with the STATUS type and its own tag.
     */
    internal fun showToastStatusDialog(@StringRes message: Int?) {
        message?.let {
            val toast = ToastDialog(
                getString(it),
                ToastDialog.ToastType.STATUS
            )
            toast.show(
                childFragmentManager,
                STATUS_DIALOG_TAG
            )
            viewModel.clearStatusToast()
        }
    }

    /**
     * The argument is ignored; the sheet always opens with filters shown.
     */
    override fun showSortBottomSheet(shouldShowFilters: Boolean) {
        super.showSortBottomSheet(true)
    }

    /**
     * With the plan loaded, the cached flag is stored first. The offline filter is set and the
     * pager refreshed only if the plan can view the dashboard; otherwise the no-more-maps empty
     * state shows.
     */
    override fun onCachedFilterChanged(isChecked: Boolean) {
        if (dashboardSharedViewModel.isPlanFetched) {
            viewModel.isCachedMapFilterEnabled = isChecked

            if (dashboardSharedViewModel.canViewMapsDashboard()) {
                viewModel.isOfflineFilterEnabled = isChecked
                dashboardMyMapsPagingAdapter.refresh()
            } else {
                showEmptyState(emptyStateType = "Empty state no more maps")
            }
        } else {
            dashboardSharedViewModel.getCurrentPlanAndSubscription()
        }
    }

    /**
     * With the service reachable, the confirmation dialog is requested; without it, a
     * no-connection snackbar shows. The options sheet closes in both cases. The cast throws if
     * item is any other OrderedItem type.
     */
    override fun handleDeleteFolder(item: OrderedItem) {
        if (viewModel.shouldFetchFromService()) {
            askDeleteItemConfirmation(item as DashboardItemWithOfflineAndSyncInfo)
        } else {
            showSnackbar(getString(R.string.no_internet_connection), R.color.epsilon_400)
        }
        viewModel.updateDashboardOptionsVisibility(isVisible = false)
    }

    /**
     * The progress dialog is shown before the request, so onFolderDeletion has one to hide.
     */
    private fun deleteFolder(itemId: Int) {
        showDeleteFolderDialog()
        viewModel.deleteFolder(itemId)
    }

    /**
     * Unlike map deletion, a SUCCESS whose value is not true is reported as a folder-deletion
     * error.
     */
    internal fun onFolderDeletion(resource: Resource<Boolean>?) {
        if (resource == null) return
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideProgressDialog()
                if (resource.value == true) {
                    viewModel.fetchDashboardItems()
                } else {
                    showErrorMessage(R.string.error_deleting_folder)
                }
            }

            ResourceStatus.ERROR -> {
                hideProgressDialog()
                if (resource.error is NoConnectivityException) {
                    showErrorMessage(R.string.connect_to_internet)
                } else {
                    showErrorMessage(R.string.error_deleting_folder)
                }
            }

            ResourceStatus.LOADING -> Unit
        }
    }

    /**
     * Same gating as handleDeleteFolder; the confirmation dialog then picks the map branch from
     * item.type.
     */
    override fun handleDeleteMap(item: OrderedItem) {
        if (viewModel.shouldFetchFromService()) {
            askDeleteItemConfirmation(item as DashboardItemWithOfflineAndSyncInfo)
        } else {
            showSnackbar(getString(R.string.no_internet_connection), R.color.epsilon_400)
        }
        viewModel.updateDashboardOptionsVisibility(
            isVisible = false
        )
    }

    /**
     * Sharing happens first, then the options sheet closes.
     */
    override fun handleShareMap(item: OrderedItem) {
        shareListedMap(item as DashboardItemWithOfflineAndSyncInfo)
        viewModel.updateDashboardOptionsVisibility(isVisible = false)
    }

    override fun handleDeleteCache(item: OrderedItem) {
        deleteCache(item as DashboardItemWithOfflineAndSyncInfo)
        viewModel.updateDashboardOptionsVisibility(isVisible = false)
    }

    override fun handleOnDismiss() {
        viewModel.updateDashboardOptionsVisibility(isVisible = false)
    }

    /**
     * The request is sent before the dialog shows; onCacheDeletion hides it when a result arrives.
     */
    private fun deleteCache(item: DashboardItemWithOfflineAndSyncInfo) {
        viewModel.deleteOfflineInfo(item.id)
        showDeleteMapCacheDialog()
    }

    private fun askDeleteItemConfirmation(item: DashboardItemWithOfflineAndSyncInfo) {
        viewModel.showDeleteDashboardItemDialog(true, item)
    }

    /**
     * A plan without sharing shows the upgrade prompt. A missing toolboxSlug or slug returns
     * early, and a null URL skips sharing.
     */
    private fun shareListedMap(item: DashboardItemWithOfflineAndSyncInfo) {
        if (!dashboardSharedViewModel.canShareMaps()) {
            showSuccessMessage(R.string.upgrade_your_subscription_share_maps)
        } else {
            getShareMapUrl(item.toolboxSlug ?: return, item.slug ?: return, viewModel.getShareBaseURL())?.let {
                shareMapUseCase.execute(
                    activity = requireActivity(),
                    url = it,
                    name = item.name.orEmpty(),
                    mapId = item.id,
                    mapType = MapType.EDIT
                )
            }
        }
    }

    /**
     * A null toolboxSlug skips both the progress dialog and the request.
     */
    private fun deleteMap(itemId: Int, toolboxSlug: String?) {
        toolboxSlug?.let {
            showDeleteMapDialog()
            viewModel.deleteMap(itemId, it)
        }
    }

    /**
     * Three-button dialog that cannot be cancelled; each choice passes the item to the view model
     * to keep remote changes, override with local changes, or save as a new map.
     */
    @Composable
    internal fun MapOutdatedDialog(info: DashboardItemWithOfflineAndSyncInfo) {
        val title: String = stringResource(id = R.string.map_outdated_title)
        BaseDialog(
            {},
            properties = BaseDialogProperties(
                title = title,
                buttonConfig = DefaultButtonConfig(
                    R.string.map_outdated_resync,
                    { viewModel.onKeepRemoteChanges(info) },
                    R.string.map_outdated_save_local,
                    { viewModel.onOverrideWithLocalChanges(info) },
                    R.string.save_new_map,
                    { viewModel.onSaveMapAsNew(info) }
                ),
                isCancelable = false,
                dialogType = DialogType.TRIPLET
            ),
            content = lambda1
        )
    }

    /**
     * This and the following ProgressDialogUIDelegate methods only forward to
     * progressDialogDelegate.
     */
    override fun showLogoutDialog() {
        progressDialogDelegate.showLogoutDialog()
    }

    override fun showSaveDialog() {
        progressDialogDelegate.showSaveDialog()
    }

    override fun showProgressDialog() {
        progressDialogDelegate.showProgressDialog()
    }

    override fun showDeleteMapCacheDialog() {
        progressDialogDelegate.showDeleteMapCacheDialog()
    }

    override fun showDeleteMapDialog() {
        progressDialogDelegate.showDeleteMapDialog()
    }

    override fun showDeleteFolderDialog() {
        progressDialogDelegate.showDeleteFolderDialog()
    }

    override fun showReloadingDialog() {
        progressDialogDelegate.showReloadingDialog()
    }

    override fun hideProgressDialog() {
        progressDialogDelegate.hideProgressDialog()
    }

    override fun setupProgressDialogUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    ) {
        progressDialogDelegate.setupProgressDialogUIDelegate(lifecycleOwner, fragmentManager)
    }

    /**
     * The query is stored before the refresh, so the reload uses the new filter.
     */
    override fun filterByName(itemName: String) {
        viewModel.updateQuery(query = itemName)
        dashboardMyMapsPagingAdapter.refresh()
    }

    /**
     * These getters read the view model's current filter and sort values; the fragment keeps no
     * copies.
     */
    override val cachedChecked: Boolean get() = viewModel.isCachedMapFilterEnabled

    override val sortOrder: DashboardSortOrderType get() = viewModel.sortOrder

    override val sortType: DashboardSortType get() = viewModel.sortType

    /**
     * The sort choice is stored before the refresh, so the reload uses the new order.
     */
    override fun onSortOptionClicked(type: DashboardSortType, sort: DashboardSortOrderType) {
        viewModel.updateSortOptions(type, sort)
        dashboardMyMapsPagingAdapter.refresh()
    }

    /**
     * Pull-to-refresh uses the same fetch as onResume.
     */
    override fun onSwipeRefresh() = viewModel.fetchDashboardItems()

    /**
     * Returns true when the press was used to move up one folder, and false at the root so the
     * caller can handle it.
     */
    fun onBackPressed() = run {
        if (viewModel.currentFolder.value != null) {
            viewModel.toParentFolder()
            true
        } else {
            false
        }
    }
}
