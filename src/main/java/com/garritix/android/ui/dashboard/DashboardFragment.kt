/*
 * All five view models come from the activity, so their state outlives this fragment's view.
 * Within this class the pager changes page only in the bottom navigation listener.
 * onTabSelectionEvent and onBackPressed set selectedItemId, the listener moves the pager, and the
 * page callback tells search whether the discover tab is showing. Create requests travel as view
 * model events: the add button raises one, and onCreateButtonClickedEvent and onCreateNewMapEvent
 * check folders, connection, plan and map count. They then open the create screen, an upgrade
 * sheet, or a dialog set through updateDialogType.
 */
package com.garritix.android.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.garritix.android.R
import com.garritix.android.databinding.FragmentDashboardBinding
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.ui.components.dialog.InputDialog
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.dashboard.base.DashboardFragmentStateAdapter
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapFragment
import com.garritix.android.ui.dashboard.mymaps.view.CreateActionFragment
import com.garritix.android.ui.purchases.ProductsGroup
import com.garritix.android.ui.purchases.PurchasesViewModel
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel
import com.garritix.android.ui.purchases.upgrade.UpgradeActionTrigger
import com.garritix.android.ui.userfeedback.UserFeedbackViewModel
import com.garritix.common.models.CommonResource
import com.garritix.model.subscription.UserSubscription
import com.garritix.search.ui.SearchViewModel
import com.garritix.search.utils.SearchVisibilityState
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.BaseUpgradeDialog
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.content.TextDialogContent
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The dashboard shell: a pager with the home map, shared maps, my maps and profile tabs, driven by
 * the bottom navigation, plus the create button flow, the dashboard dialogs, the purchase sheets
 * and the search bar. Its view models are activity scoped, so the tabs share them.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Null outside the view lifecycle.
     */
    internal val binding: FragmentDashboardBinding? by FragmentViewBindingDelegateNullable(
        FragmentDashboardBinding::class.java,
        this
    )

    /**
     * Resolved lazily on first use; reading any of these before the fragment is attached throws,
     * because the activity is required.
     */
    internal val dashboardSharedViewModel: DashboardViewModel by activityViewModels()
    internal val purchasesViewModel: PurchasesViewModel by activityViewModels()
    internal val upgradeViewModel: PurchasePremiumViewModel by activityViewModels()
    internal val userFeedbackViewModel: UserFeedbackViewModel by activityViewModels()
    internal val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * A map created from the dashboard opens the editor; coming back refreshes my maps.
     */
    private val createMapLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers this; a cancelled create screen leaves the list as it
                // is.
                dashboardSharedViewModel.activateAutoRefresh(shouldReset = false)
            }
        }

    /**
     * The home map tab, once the pager has created it.
     */
    internal val homeMapFragment: HomeMapFragment?
        get() = childFragmentManager.fragments.filterIsInstance<HomeMapFragment>().firstOrNull()

    val parcelCardComposeView: ComposeView?
        get() = binding?.parcelCardComposeView

    val innerFragmentContainerFromBinding: FrameLayout?
        get() = binding?.innerFragmentContainer

    val directionsContainerFromBinding: FrameLayout?
        get() = binding?.getDirectionsFragmentContainer

    /**
     * Height in pixels of the search bar drawn over the tabs; 0 until it is measured.
     */
    val topBarHeight: Int
        get() = searchViewModel.topBarHeight.value

    /**
     * Only the root is returned, and the binding object from this inflate is not kept; the binding
     * property reads its value through its delegate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDashboardBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, not once per fragment, so setup, the profile read and the
        // refresh repeat each time.
        dashboardSharedViewModel.setup()
        dashboardSharedViewModel.fetchProfileLocalInfo()
        performRefresh()

        // Tabs are built before the observers below, so an event delivered as soon as observing
        // starts finds the bottom navigation and pager ready.
        setupTabs()
        setupComposeViews()

        observe(dashboardSharedViewModel.createButtonClickedEvent, OnCreateButtonClickedReference(this))
        observe(dashboardSharedViewModel.createNewMapEvent, OnCreateNewMapReference(this))
        observe(dashboardSharedViewModel.tabSelectionEvent, OnTabSelectionReference(this))
        // Any new selectedPin value, whatever it holds, switches to the home tab, the first menu
        // item.
        observe(dashboardSharedViewModel.selectedPin) { onTabSelectionEvent(homeTabId()) }
        observe(purchasesViewModel.products, OnProductsFetchedReference(this))
        observe(purchasesViewModel.purchase, OnPurchaseReference(this))

        // Both collectors run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed and restarted with the next one.
        viewLifecycleOwner.lifecycleScope.launch { collectSearchVisibility() }
        viewLifecycleOwner.lifecycleScope.launch { observeUpgradeAction() }

        userFeedbackViewModel.startFeedbackCountdownTimer()
    }

    private fun setupTabs() {
        val binding = binding ?: return
        // The adapter's page order must match the bottom navigation menu order, because the item
        // listener uses the menu index as the page index.
        binding.viewPager.adapter = DashboardFragmentStateAdapter(this)
        // Tabs change only through the bottom navigation; swiping would fight the map gestures.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the item count keeps every page alive. With 4 items, each page lies
        // within 4 positions of any other, so switching tabs never destroys one.
        binding.viewPager.offscreenPageLimit = binding.bottomNavigation.menu.size()
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val position = (0 until binding.bottomNavigation.menu.size())
                .first { binding.bottomNavigation.menu.getItem(it).itemId == item.itemId }
            // false jumps straight to the page without scrolling past the pages in between.
            binding.viewPager.setCurrentItem(position, false)
            // Every selection of the shared maps tab asks for a refresh, not only the first.
            if (item.itemId == R.id.sharedMaps) dashboardSharedViewModel.shouldRefreshSharedMaps(true)
            true
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0, the home map, counts as the discover tab for search; every other page
                // does not.
                searchViewModel.updateSearchVisibilityTab(isDiscover = position == 0)
            }
        })
        // The click only raises an event; the handling happens where createButtonClickedEvent is
        // observed in onViewCreated.
        binding.addButton.setOnClickListener { dashboardSharedViewModel.triggerCreateEvent() }
    }

    private fun setupComposeViews() {
        val binding = binding ?: return
        // The dialogs take the activity from LocalContext; Hilt wraps the fragment's views' context.
        binding.composeView.setupContent {
            CompositionLocalProvider(LocalContext provides requireActivity()) {
                ComposeDialogsContent(this, binding.composeView)()
            }
        }
        // These two get the app theme through setupContent but keep the fragment's own context.
        binding.purchasePlanComposeView.setupContent { DashboardPurchasePlan() }
        binding.searchComposeView.setupContent { DashboardSearchBar() }
    }

    private fun ComposeView.setupContent(content: @Composable () -> Unit) {
        // Disposes each composition when the view tree's lifecycle owner, the fragment's view, is
        // destroyed, rather than whenever the view merely detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { LandIdTheme { content() } }
    }

    /**
     * The home tab is taken to be the first menu item. This returns null while there is no
     * binding, which onTabSelectionEvent then ignores.
     */
    private fun homeTabId(): Int? = binding?.bottomNavigation?.menu?.getItem(0)?.itemId

    /**
     * The new search bar shows when search says so; the home map's own search entry shows only
     * while the new search is off.
     */
    internal fun updateSearchBarVisibility(state: SearchVisibilityState) {
        // For example, with new search on and shouldShowSearch false, both bars stay hidden. With
        // new search off, the compose bar stays hidden whatever shouldShowSearch says, and the
        // home map shows its own.
        binding?.searchComposeView?.isVisible = state.isNewSearchEnabled && state.shouldShowSearch()
        // Does nothing while the home map page has not been created yet.
        homeMapFragment?.updateLegacySearchVisibility(!state.isNewSearchEnabled)
    }

    /**
     * Refreshes the profile, teams and plan, for example after a purchase.
     */
    internal fun performRefresh() {
        // Uses the fragment's scope, not the view's, so a refresh started just before the view is
        // destroyed keeps running until the fragment itself is destroyed.
        lifecycleScope.launch { dashboardSharedViewModel.refreshProfileAndCheckSubscription() }
    }

    internal fun onTabSelectionEvent(tabId: Int?) {
        tabId ?: return
        // Setting selectedItemId goes through the item listener in setupTabs, so the pager move
        // and the shared maps refresh happen as if the user had tapped.
        binding?.bottomNavigation?.selectedItemId = tabId
    }

    /**
     * With room for a folder the user picks folder or map; otherwise a map is created at once.
     */
    internal fun onCreateButtonClickedEvent(clicked: Boolean?) {
        // Null and false both mean there is no pending click.
        if (clicked != true) return
        if (!dashboardSharedViewModel.canCreateFolders()) {
            // The click event is cleared here because no sheet will appear; on the sheet path it
            // is cleared only in userDismissed.
            dashboardSharedViewModel.clearCreateButtonClickedEvent()
            dashboardSharedViewModel.triggerCreateMapEvent()
            return
        }
        // The sheet's choices call back into this fragment and its view model; it is shown in the
        // child fragment manager, tagged with its class name.
        CreateActionFragment().apply {
            createFolderSelected = { this@DashboardFragment.onCreateFolderSelected() }
            createMapSelected = { dashboardSharedViewModel.triggerCreateMapEvent() }
            userDismissed = { dashboardSharedViewModel.clearCreateButtonClickedEvent() }
        }.show(childFragmentManager, CreateActionFragment::class.java.simpleName)
    }

    private fun onCreateFolderSelected() {
        // Folder creation is gated by canCreateMaps here. Without it, the upgrade sheet opens with
        // the CreateFolder trigger, which onUpgradeActionUpdated answers by opening the new folder
        // dialog.
        if (!dashboardSharedViewModel.canCreateMaps()) {
            upgradeViewModel.showUpgradeToPremium(UpgradeActionTrigger.CreateFolder)
        } else {
            dashboardSharedViewModel.updateDialogType(DashboardDialogType.ShowNewFolderDialog)
        }
    }

    /**
     * Offline mode, the plan and the plan's map limit are checked in that order before the create
     * map screen opens in the current folder.
     */
    internal fun onCreateNewMapEvent(create: Boolean?) {
        if (create != true) return
        // Cleared before any check, so each event leads to exactly one dialog, sheet or launch.
        dashboardSharedViewModel.clearCreateMapEvent()
        with(dashboardSharedViewModel) {
            // Only the first matching branch runs. An expired user who is also offline sees only
            // the offline dialog, and the map count is checked only when canCreateMaps is true.
            when {
                offlineMode.value -> updateDialogType(
                    DashboardDialogType.ShowOfflineModeDialog(getString(R.string.offline_mode_new_map_msg))
                )
                isExpired() -> updateDialogType(
                    DashboardDialogType.ShowUpgradeAccountDialog(getString(R.string.expired_user_dialog_body))
                )
                !canCreateMaps() -> upgradeViewModel.showUpgradeToPremium(UpgradeActionTrigger.CreateEmptyMap)
                !isAllowedToCreateMoreMaps(currentAmountOfMaps) -> updateDialogType(
                    DashboardDialogType.ShowUpgradePlanDialog(getString(R.string.upgrade_plan_dialog_message))
                )
                else -> createMapLauncher.launch(
                    Intent(requireContext(), CreateMapActivity::class.java)
                        .putExtra(CreateMapFragment.PARENT_FOLDER, getCurrentFolderId())
                )
            }
        }
    }

    /**
     * After a purchase started by a create action, the action the user wanted is carried out.
     */
    internal fun onUpgradeActionUpdated(action: UpgradeActionTrigger) {
        // Only the three create triggers resume anything; any other trigger is ignored here.
        when (action) {
            UpgradeActionTrigger.CreateEmptyMap -> dashboardSharedViewModel.triggerCreateMapEvent()
            UpgradeActionTrigger.CreateFolder ->
                dashboardSharedViewModel.updateDialogType(DashboardDialogType.ShowNewFolderDialog)
            // Map creation from a parcel is left to the home map and is skipped if its page does
            // not exist.
            UpgradeActionTrigger.CreateMapFromParcel -> homeMapFragment?.handleCreateMapEvent()
            else -> Unit
        }
    }

    /**
     * Products fetched for an expired or free user open the plan picker.
     */
    internal fun onProductsFetched(resource: CommonResource<List<ProductsGroup>>) {
        // Loading changes nothing; an error shows the generic server error instead of the plan
        // picker.
        when (resource) {
            is CommonResource.Success -> purchasesViewModel.showExpiredUserPurchaseOptions()
            is CommonResource.Error -> showErrorMessage(R.string.generic_server_error)
            CommonResource.Loading -> Unit
        }
    }

    internal fun onPurchaseEvent(resource: CommonResource<UserSubscription>) {
        // Only a successful purchase hides the purchase options; an error or loading leaves them
        // open.
        if (resource is CommonResource.Success) {
            purchasesViewModel.hideExpiredUserPurchaseOptions()
        }
    }

    internal fun closeDialog() {
        // The confirm buttons of the dialogs below close themselves by setting the type to None.
        dashboardSharedViewModel.updateDialogType(DashboardDialogType.None)
    }

    /**
     * Returns true when back was handled here: by the home map, by the current tab's own step back (My maps' parent
     * folder, the profile's previous screen), or else by going back to the home tab.
     */
    fun onBackPressed(): Boolean {
        // Without a view, false tells the caller that back was not handled here.
        val binding = binding ?: return false
        when (binding.viewPager.currentItem) {
            // On the home tab the home map's own answer is returned; false, or a missing home map,
            // leaves back unhandled.
            0 -> return homeMapFragment?.onBackPressed() == true
            // Tab 1, shared maps, has no case here and goes straight to the home tab.
            2 -> if (childFragmentManager.fragments.filterIsInstance<DashboardMyMapsFragment>().firstOrNull()
                    ?.onBackPressed() == true) return true
            // The profile tab keeps its own NavController in a nav host inside this view;
            // navigateUp returns false when there is nothing to go up to.
            3 -> if (binding.root.findViewById<View>(R.id.nav_host_fragment_container)?.findNavController()
                    ?.navigateUp() == true) return true
        }
        // For example, on My maps when its onBackPressed returns false, the home tab is selected
        // and true is returned.
        homeTabId()?.let { binding.bottomNavigation.selectedItemId = it }
        return true
    }

    @Composable
    internal fun OfflineModeDialog(dialogType: DashboardDialogType) {
        // remember keeps one action object across recompositions, so the dialog is not handed a
        // new callback each time; dismiss and the only button share it.
        val close = remember { OfflineModeDialogCloseAction(this) }
        BaseDialog(
            onDismiss = close,
            properties = BaseDialogProperties(
                title = dialogType.getTitle(),
                buttonConfig = DefaultButtonConfig(
                    positiveButton = dialogType.confirmText,
                    onPositiveButtonClick = close,
                    showPositiveOnly = true
                ),
                isCancelable = dialogType.isCancelable
            ),
            content = { TextDialogContent(text = dialogType.message.orEmpty()) }
        )
    }

    @Composable
    internal fun UpgradeAccountDialog(dialogType: DashboardDialogType) {
        // Dismiss and the negative button get separate action objects, each kept by remember.
        val first = remember { UpgradeAccountDialogFirstCloseAction(this) }
        val second = remember { UpgradeAccountDialogSecondCloseAction(this) }
        // The positive button asks for the products and closes the dialog at once; the result
        // arrives later on purchasesViewModel.products, observed in onViewCreated.
        BaseUpgradeDialog(
            content = dialogType.message.orEmpty(),
            onDismiss = first,
            properties = BaseDialogProperties(
                title = dialogType.getTitle(),
                buttonConfig = DefaultButtonConfig(
                    positiveButton = dialogType.confirmText,
                    onPositiveButtonClick = {
                        purchasesViewModel.getAvailableProducts()
                        closeDialog()
                    },
                    negativeButton = dialogType.cancelText,
                    onNegativeButtonClick = second
                ),
                titleAlignment = TextAlign.Center,
                isCancelable = dialogType.isCancelable
            )
        )
    }

    @Composable
    internal fun UpgradeToProPlanDialog(dialogType: DashboardDialogType) {
        val first = remember { UpgradeToProPlanDialogFirstCloseAction(this) }
        val second = remember { UpgradeToProPlanDialogSecondCloseAction(this) }
        // The positive button opens the upgrade sheet with no trigger argument and closes this
        // dialog.
        BaseUpgradeDialog(
            content = dialogType.message.orEmpty(),
            onDismiss = first,
            properties = BaseDialogProperties(
                title = dialogType.getTitle(),
                buttonConfig = DefaultButtonConfig(
                    positiveButton = dialogType.confirmText,
                    onPositiveButtonClick = {
                        upgradeViewModel.showUpgradeToPremium()
                        closeDialog()
                    },
                    negativeButton = dialogType.cancelText,
                    onNegativeButtonClick = second
                ),
                titleAlignment = TextAlign.Center,
                isCancelable = dialogType.isCancelable
            )
        )
    }

    /**
     * The name typed here goes to my maps, which creates the folder in the current folder.
     */
    @Composable
    internal fun NewFolderDialog(dialogType: DashboardDialogType) {
        // The typed name lives in this composition only and starts empty each time the dialog
        // enters it.
        var name by remember { mutableStateOf("") }
        val first = remember { NewFolderDialogFirstCloseAction(this) }
        val second = remember { NewFolderDialogSecondCloseAction(this) }
        // Confirm trims the name before creating the folder, so "  Trips " becomes "Trips". Cancel
        // and dismiss use separate remembered actions.
        InputDialog(
            titleRes = dialogType.titleResId,
            okTextRes = dialogType.confirmText,
            cancelTextRes = dialogType.cancelText,
            isCancelable = dialogType.isCancelable,
            onDismiss = first,
            onConfirm = {
                dashboardSharedViewModel.createNewFolder(name.trim())
                closeDialog()
            },
            onCancel = second,
            inputText = name,
            onValueChange = { name = it }
        )
    }
}
