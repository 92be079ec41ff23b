/*
 * Base fragment for the dashboard tabs: it inflates a map list screen with a swipe-refresh layout,
 * a RecyclerView, a filters button, a Compose search box and an empty view. Subclasses supply the
 * current sort and cached-filter state and handle item actions through the abstract hooks. The
 * shared activity view model feeds plan details in, and sends the create-map and upgrade-dialog
 * requests out. showEmptyState chooses texts and an icon from a string key and then shows the
 * empty view. showList switches back to the list. While the sort sheet is open, list interactions
 * are turned off, and dismissing the sheet or onResume turns them back on.
 */
package com.garritix.android.ui.dashboard.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritix.android.R
import com.garritix.android.databinding.FragmentDashboardMapListBinding
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.dpToPx
import com.garritix.android.helper.editMargins
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.getStatusBarHeight
import com.garritix.android.helper.gone
import com.garritix.android.helper.observe
import com.garritix.android.helper.removeItemDecorations
import com.garritix.android.helper.visible
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.model.dashboard.OrderedItem
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.dashboard.DashboardDialogType
import com.garritix.android.ui.dashboard.DashboardViewModel
import com.garritix.android.ui.dashboard.mymaps.view.DashboardSortBottomSheetFragment
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.ui.composables.input.Input
import com.garritix.ui.theme.LandIdTheme
import org.threeten.bp.Duration

/**
 * This is a base class used for dashboard tabs which contains and manages a map list
 */
@Suppress("TooManyFunctions")
abstract class DashboardMapListFragment : Fragment() {

    /**
     * The EMPTY_STATE_* values are keys that showEmptyState compares against. Any key with no
     * branch of its own goes to the else branch, and that includes null and EMPTY_STATE_NONE.
     */
    companion object {
        const val EMPTY_STATE_SHARED_MAPS = "Empty state shared maps"
        const val EMPTY_STATE_CREATE_MAP = "Empty state create map"
        const val EMPTY_STATE_NO_MORE_MAPS = "Empty state no more maps"
        const val EMPTY_STATE_FOLDER = "Empty state folder"
        const val EMPTY_STATE_SEARCH = "Empty state search"
        const val EMPTY_STATE_CACHED_MAPS = "Empty cached maps"
        const val EMPTY_STATE_NONE = "Empty state none"
        /**
         * Passed to editMargins as bottomMarginDp, and applied only in the shared-maps empty
         * state.
         */
        private const val EMPTY_VIEW_BOTTOM_MARGIN = 48
        /**
         * Passed through dpToPx, so this value is used as dp despite its name.
         */
        private const val IMAGE_HEIGHT_PIXELS = 250f
        private const val DEFAULT_IMAGE_HEIGHT_DP = 56f
        private const val DEFAULT_IMAGE_WIDTH_DP = 56f
        private const val DEFAULT_IMAGE_BOTTOM_MARGIN_DP = 8f
        /**
         * Tag used when the sort sheet is added to the activity's fragment manager.
         */
        private const val DASHBOARD_SORT_BOTTOM_SHEET_KEY = "Sort Map List"
    }

    /**
     * Every access uses ?., so whenever the delegate yields null, the call does nothing.
     */
    private val binding by FragmentViewBindingDelegateNullable(FragmentDashboardMapListBinding::class.java, this)

    /**
     * Scoped to the activity, so all dashboard tabs share this instance.
     */
    private val dashboardSharedViewModel: DashboardViewModel by activityViewModels()

    /**
     * Runs from the sort sheet's onClick with the type and order the user picked.
     */
    abstract fun onSortOptionClicked(type: DashboardSortType, sort: DashboardSortOrderType)

    /**
     * A null value here or in sortOrder leaves the sheet's own default in place.
     */
    abstract val sortType: DashboardSortType?

    abstract val sortOrder: DashboardSortOrderType?

    abstract val cachedChecked: Boolean

    /**
     * This and the other handle* hooks are called from DashboardItemOptions, one hook per sheet
     * event, with the item the sheet was opened for.
     */
    abstract fun handleDeleteMap(item: OrderedItem)

    abstract fun handleShareMap(item: OrderedItem)

    abstract fun handleDeleteCache(item: OrderedItem)

    abstract fun handleDeleteFolder(item: OrderedItem)

    abstract fun handleOnDismiss()

    /**
     * Runs from the sort sheet each time its cached checkbox changes.
     */
    abstract fun onCachedFilterChanged(isChecked: Boolean)

    /**
     * Receives the whole search text lowercased, on every edit.
     */
    abstract fun filterByName(itemName: String)

    /**
     * Reachable only once resetRefreshLayout has enabled the refresh layout.
     */
    abstract fun onSwipeRefresh()

    /**
     * Called only with a non-null plan from a SUCCESS resource.
     */
    abstract fun onPlanDetailsRetrieved(plan: SubscriptionPlan)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This local shadows the delegated binding property; the rest of the class reaches views
        // only through that property.
        val binding = FragmentDashboardMapListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        binding?.dashboardMapListContainer?.let {
            // Top padding becomes the status bar height, and the other padding values are kept.
            it.setPadding(it.paddingLeft, it.context.getStatusBarHeight(), it.paddingEnd, it.paddingBottom)
        }
        // Registered before the view setup steps. Each emission goes to onPlanDetailsEvent.
        observe(dashboardSharedViewModel.planDetails) { onPlanDetailsEvent(it) }
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupFiltersButton()
        setupSearchBox()
    }

    /**
     * SUCCESS with a value calls onPlanDetailsRetrieved. SUCCESS with a null value and ERROR both
     * show the server-error empty state. Any other status, or a null resource, is ignored.
     */
    internal fun onPlanDetailsEvent(planDetailsResource: Resource<SubscriptionPlan>?) {
        when (planDetailsResource?.status) {
            ResourceStatus.SUCCESS -> {
                val planDetails = planDetailsResource.value
                if (planDetails != null) {
                    onPlanDetailsRetrieved(planDetails)
                } else {
                    handleCurrentPlanError()
                }
            }

            ResourceStatus.ERROR -> {
                handleCurrentPlanError()
            }

            else -> Unit
        }
    }

    private fun handleCurrentPlanError() {
        // No key is given, so this takes the else branch of showEmptyState: map icon and the maps
        // title, with the server error as the message.
        showEmptyState(getString(R.string.generic_server_error))
    }

    override fun onResume() {
        super.onResume()
        // Restores interactions that showSortBottomSheet turns off. The sheet's user-dismissed
        // action is the only other place that turns them back on.
        binding?.recyclerView?.areInteractionsEnabled = true
    }

    /**
     * The sheet title falls back to select_action when fetchName returns null. Subclasses host
     * this composable.
     */
    @Composable
    fun DashboardItemOptions(config: DashboardItemOptionsConfig, item: OrderedItem) {
        DashboardItemOptionsBottomSheet(
            title = item.fetchName() ?: stringResource(R.string.select_action),
            type = item.fetchType(),
            config = config,
        ) { event ->
            when (event) {
                DashboardItemOptionsBottomSheetEvent.DeleteCache -> handleDeleteCache(
                    item,
                )

                DashboardItemOptionsBottomSheetEvent.DeleteFolder -> handleDeleteFolder(
                    item,
                )

                DashboardItemOptionsBottomSheetEvent.DeleteMap -> handleDeleteMap(
                    item,
                )

                DashboardItemOptionsBottomSheetEvent.OnDismiss -> handleOnDismiss()
                DashboardItemOptionsBottomSheetEvent.ShareMap -> handleShareMap(
                    item,
                )
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding?.swipeRefreshSharedLayout?.apply {
            // Starts disabled, so pulling does nothing until resetRefreshLayout enables it.
            // showEmptyView calls resetRefreshLayout.
            isEnabled = false
            setOnRefreshListener { onSwipeRefresh() }
        }
    }

    /**
     * The divider uses list_divider when that resource resolves; otherwise DividerItemDecoration
     * keeps its default drawable.
     */
    protected open fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            val dividerItemDecoration =
                DividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation,
                )
            val deviderDrawable: Drawable? =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.list_divider,
                    context.theme,
                )
            deviderDrawable?.let {
                dividerItemDecoration.setDrawable(it)
            }
            // Clears existing decorations first, so a repeated call, such as from an override or a
            // recreated view, doesn't stack dividers.
            this.removeItemDecorations()
            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun setupFiltersButton() {
        binding?.buttonFilters?.setOnClickListener { showSortBottomSheet() }
    }

    private fun setupSearchBox() {
        binding?.searchBox?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                LandIdTheme {
                    // The text lives in remembered state, so it resets to empty whenever the
                    // composition is created again.
                    var searchText by remember { mutableStateOf("") }
                    Input(
                        value = searchText,
                        leadingIcon = com.garritix.ui.R.drawable.ic_search_rounded,
                        singleLine = true,
                        onValueChange = {
                            searchText = it
                            filterByName(it.lowercase())
                        },
                    )
                }
            }
        }
    }

    /**
     * Enables pull-to-refresh and stops any running refresh spinner.
     */
    fun resetRefreshLayout() {
        binding?.swipeRefreshSharedLayout?.apply {
            isEnabled = true
            isRefreshing = false
        }
    }

    protected open fun showSortBottomSheet(shouldShowFilters: Boolean = false) {
        val bottomSheet = DashboardSortBottomSheetFragment()
        // Interactions go off before the sheet is shown, and the sheet's user-dismissed action or
        // onResume turns them on again.
        binding?.recyclerView?.areInteractionsEnabled = false
        // All sheet fields and callbacks are set before show.
        bottomSheet.showFilters = shouldShowFilters
        bottomSheet.sortType = sortType ?: bottomSheet.sortType
        bottomSheet.sortOrder = sortOrder ?: bottomSheet.sortOrder
        bottomSheet.isCachedChecked = cachedChecked
        bottomSheet.onClick = { sortType, sortOrder ->
            onSortOptionClicked(sortType, sortOrder)
        }
        bottomSheet.onCheckedChanged = { isChecked ->
            onCachedFilterChanged(isChecked)
        }
        bottomSheet.setUserDismissedAction {
            binding?.recyclerView?.areInteractionsEnabled = true
        }

        // The sheet is shown only when compatActivity and its supportFragmentManager are non-null.
        compatActivity?.supportFragmentManager?.let {
            bottomSheet.show(it, DASHBOARD_SORT_BOTTOM_SHEET_KEY)
        }
    }

    /**
     * Fades out the progress bar and list, and shows the empty view with no fade delay. It also
     * enables pull-to-refresh so the user can retry.
     */
    protected open fun showEmptyView() {
        binding?.let {
            it.progressBar.root.fadeOut()
            it.recyclerView.fadeOut()
            it.emptyView.fadeIn(Duration.ZERO)
            resetRefreshLayout()
        }
    }

    protected fun showEmptyState(
        messageText: String? = null,
        emptyStateType: String? = null,
        buttonTextRes: Int? = null,
    ) {
        // Returns early when the fragment isn't added, because getString and requireContext need
        // an attached context.
        if (!isAdded) return
        when (emptyStateType) {
            EMPTY_STATE_SHARED_MAPS -> {
                // The shared-maps icon spans the full width at 250 converted by dpToPx. It has no
                // title and no button, and the empty view gets a bottom margin.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    requireContext().dpToPx(IMAGE_HEIGHT_PIXELS),
                )
                setupEmptyState(
                    titleText = "",
                    messageText = messageText ?: getString(R.string.message_no_shared_maps),
                    iconRes = R.drawable.ic_shared_maps_empty_view,
                    layoutParams = layoutParams,
                )
                binding?.emptyView?.editMargins(bottomMarginDp = EMPTY_VIEW_BOTTOM_MARGIN)
            }

            EMPTY_STATE_CREATE_MAP -> {
                // The caller's buttonTextRes is used when given; otherwise create_your_first_map
                // is used.
                setupEmptyState(
                    titleText = getString(R.string.you_found_your_maps),
                    messageText = messageText ?: getString(R.string.message_no_maps),
                    buttonTextRes = buttonTextRes ?: R.string.create_your_first_map,
                    iconRes = R.drawable.ic_map,
                    iconTint = R.color.gray_scale_200,
                )
            }

            EMPTY_STATE_NO_MORE_MAPS -> {
                // Same content as the create-map state, except that the button is always
                // create_your_first_map, whatever buttonTextRes says.
                setupEmptyState(
                    titleText = getString(R.string.you_found_your_maps),
                    messageText = messageText ?: getString(R.string.message_no_maps),
                    buttonTextRes = R.string.create_your_first_map,
                    iconRes = R.drawable.ic_map,
                    iconTint = R.color.gray_scale_200,
                )
            }

            EMPTY_STATE_FOLDER -> {
                // The message defaults to empty here, so only the title and the create_a_map
                // button carry text.
                setupEmptyState(
                    titleText = getString(R.string.you_havent_placed_any_maps),
                    messageText = messageText ?: "",
                    buttonTextRes = buttonTextRes ?: R.string.create_a_map,
                    iconRes = R.drawable.ic_folder,
                    iconTint = R.color.gray_scale_200,
                )
            }

            EMPTY_STATE_SEARCH -> {
                // No icon and no button; only the title and the message are set.
                setupEmptyState(
                    titleText = getString(R.string.no_results),
                    messageText = messageText ?: getString(R.string.for_space),
                )
            }

            EMPTY_STATE_CACHED_MAPS -> {
                // The caller's messageText is ignored and the message is always empty.
                setupEmptyState(
                    titleText = getString(R.string.no_results),
                    messageText = "",
                )
            }

            else -> {
                // Covers null, EMPTY_STATE_NONE and any unknown key: map icon with no button.
                setupEmptyState(
                    titleText = getString(R.string.you_found_your_maps),
                    messageText = messageText ?: getString(R.string.message_no_maps),
                    iconRes = R.drawable.ic_map,
                    iconTint = R.color.gray_scale_200,
                )
            }
        }
        // Runs after the content is set, so the empty view fades in already filled.
        showEmptyView()
    }

    /**
     * A missing buttonTextRes gives an empty label. The default layoutParams is built on each call
     * from the current context.
     */
    private fun setupEmptyState(
        titleText: String,
        messageText: String,
        buttonTextRes: Int? = null,
        iconRes: Int? = null,
        layoutParams: ViewGroup.LayoutParams = getDefaultLayoutParams(),
        iconTint: Int? = null,
    ) {
        binding?.emptyView?.let {
            it.setTitle(titleText)
            it.setMessage(messageText)
            it.setButtonLabel(buttonTextRes?.let { text -> getString(text) } ?: "")
            it.setIcon(iconRes, layoutParams)
            it.setIconTint(iconTint)
            // The click action for the whole empty view is chosen when this runs. A later change
            // in canCreateMaps has no effect until the empty state is set up again.
            if (!dashboardSharedViewModel.canCreateMaps()) {
                it.setOnClickListener { showUpgradePlanDialog() }
            } else {
                it.setOnClickListener { dashboardSharedViewModel.triggerCreateMapEvent() }
            }
        }
    }

    /**
     * Icon size of 56 by 56 dp with an 8 dp bottom margin, each converted to pixels through
     * dpToPx.
     */
    private fun getDefaultLayoutParams() =
        LinearLayout.LayoutParams(
            requireContext().dpToPx(DEFAULT_IMAGE_HEIGHT_DP),
            requireContext().dpToPx(DEFAULT_IMAGE_WIDTH_DP),
        ).apply {
            bottomMargin = requireContext().dpToPx(DEFAULT_IMAGE_BOTTOM_MARGIN_DP)
        }

    /**
     * Shows the search and filter controls and hides the nested scroll view. The refresh layout's
     * state is left as it is.
     */
    protected fun showList() {
        binding?.apply {
            searchBox.visible()
            buttonFilters.visible()
            nestedScrollView.gone()
            progressBar.root.fadeOut()
            emptyView.fadeOut()
            recyclerView.fadeIn(Duration.ZERO)
        }
    }

    /**
     * Doesn't show a dialog itself. It posts the dialog type to the shared view model, and an
     * observer there acts on it.
     */
    protected fun showUpgradePlanDialog() {
        val message = getString(R.string.upgrade_plan_dialog_message)
        dashboardSharedViewModel.updateDialogType(
            DashboardDialogType.ShowUpgradePlanDialog(message),
        )
    }
}
