/*
 * Shows a bottom sheet where the user picks a subscription plan and starts checkout, driven by the
 * PurchasesViewModel's upgradeFreeUserState. The entry composable collects that state and renders
 * the sheet only while showBottomSheet is true. It turns the sheet's events (dismiss, plan tap,
 * checkout tap) into view-model calls, and checkout builds RevenueCat PurchaseParams from the
 * current activity and the selected product. A separate check passes a finished purchase to the
 * caller and then asks the view model to clear it. Fixed-value RevenueCat objects at the end back
 * the preview's products.
 */
package com.garritix.android.ui.purchases.expired

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.getPrice
import com.garritix.android.ui.purchases.LandIdProductType
import com.garritix.android.ui.purchases.Product
import com.garritix.android.ui.purchases.PurchasesViewModel
import com.garritix.android.ui.purchases.trial.CancelAnytimeText
import com.garritix.android.ui.purchases.trial.ChooseAPlanContent
import com.garritix.android.ui.purchases.trial.UpgradeFreeUserUIState
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetShapeConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.typography
import com.garritix.ui.theme.white
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.PurchasingData
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions

@Composable
fun ExpiredUserPurchaseFlowBottomSheet(
    viewModel: PurchasesViewModel,
    onSubscriptionPurchased: () -> Unit = {}
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so state changes that arrive in the background show up on return.
    val state by viewModel.upgradeFreeUserState.collectAsStateWithLifecycle()

    if (state.showBottomSheet) {
        // LocalActivity.current is null when the composition is not hosted in an Activity; the
        // checkout branch below checks for that before purchasing.
        val activity = LocalActivity.current

        // One handler serves all three events, so the sheet content never touches the view model
        // directly.
        val onEvent: (UpgradeExpiredUserUIEvent) -> Unit = { event ->
            when (event) {
                UpgradeExpiredUserUIEvent.OnBackClicked ->
                    viewModel.hideExpiredUserPurchaseOptions()
                is UpgradeExpiredUserUIEvent.OnProductSelected ->
                    viewModel.selectProduct(event.product)
                // Both the selected product and the activity must be non-null; otherwise the tap
                // does nothing and gives no feedback.
                UpgradeExpiredUserUIEvent.OnStartTrialClick -> {
                    val productToPurchase = viewModel.getFreeUserSelectedProduct()
                    if (productToPurchase != null && activity != null) {
                        val purchaseParams = PurchaseParams.Builder(
                            activity,
                            productToPurchase
                        ).build()
                        // The price passed along is read from the same product the params were
                        // built from, so the two always describe one product.
                        viewModel.purchase(purchaseParams, productToPurchase.getPrice())
                    }
                }
            }
        }

        UpgradeExpiredUserSheetContent(state, onEvent)
    }

    // This check sits outside the showBottomSheet branch, so it runs on every composition in which
    // userSubscription is non-null, even after the sheet is hidden. The clear call right after the
    // callback is what lets a single purchase be reported once.
    state.userSubscription?.let {
        onSubscriptionPurchased()
        viewModel.clearUserSubscriptionAfterPurchase()
    }
}

@Composable
private fun UpgradeExpiredUserSheetContent(
    state: UpgradeFreeUserUIState,
    onEvent: (UpgradeExpiredUserUIEvent) -> Unit
) {
    // Any hide of the sheet, not only the back button, goes through onHidden and becomes
    // OnBackClicked, which calls hideExpiredUserPurchaseOptions. The bottom padding adds the
    // sheet's contentPadding to a 16dp base, so a contentPadding of 60dp gives 76dp.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            targetState = SheetValue.Expanded,
            backgroundColor = gray_scale_700,
            shouldSkipPartiallyExpanded = true,
            shapeConfig = SheetShapeConfig(cornerSize = 14.dp)
        ),
        onHidden = {
            onEvent(UpgradeExpiredUserUIEvent.OnBackClicked)
        },
        content = { contentPadding ->
            FreeUserProductsContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .padding(top = 16.dp, bottom = 16.dp + contentPadding),
                products = state.products,
                selectedProductId = state.selectedProduct?.id,
                onProductSelected = { onEvent(UpgradeExpiredUserUIEvent.OnProductSelected(it)) },
                isLoading = state.isLoading
            )
        },
        footer = {
            Column(
                modifier = Modifier
                    .background(gray_scale_700)
                    .padding(horizontal = 20.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The button sends OnStartTrialClick whatever the label says. It is disabled while
                // isLoading is true, so checkout can't start during loading.
                Button.Primary(
                    label = stringResource(
                        R.string.continue_to_checkout
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    onClick = {
                        onEvent(UpgradeExpiredUserUIEvent.OnStartTrialClick)
                    }
                )
                CancelAnytimeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 18.dp)
                )
            }
        }
    )
}

@Composable
private fun FreeUserProductsContent(
    modifier: Modifier,
    products: List<Product>,
    selectedProductId: String?,
    onProductSelected: (Product) -> Unit,
    isLoading: Boolean
) {
    // The title stays fixed while only the plan list below it scrolls.
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.upgrade_to_premium_title),
            style = typography.h2.copy(color = white),
        )
        // wrapContentHeight with verticalScroll lets the list scroll when its plans are taller
        // than the space left. expandable is false, and selection is matched by product id, not by
        // instance.
        ChooseAPlanContent(
            modifier = Modifier
                .wrapContentHeight()
                .verticalScroll(rememberScrollState()),
            products = products,
            selectedProductId = selectedProductId,
            onProductSelected = onProductSelected,
            expandable = false,
            isLoading = isLoading
        )
    }
}

/**
 * Each getter returns a fixed value. This one object is shared as purchasingData by both subOption
 * and dummyProduct.
 */
private val purchaseData = object : PurchasingData {
    override val productId: String
        get() = "id"
    override val productType: ProductType
        get() = ProductType.SUBS
}

/**
 * The option has no pricing phases and no tags. Any code that reads its phases for a price or
 * trial length gets an empty list.
 */
private val subOption = object : SubscriptionOption {
    override val id: String
        get() = "ID"
    override val pricingPhases: List<PricingPhase>
        get() = emptyList()
    override val presentedOfferingIdentifier: String
        get() = "OfferingID"
    override val presentedOfferingContext: PresentedOfferingContext?
        get() = null

    override val purchasingData: PurchasingData
        get() = purchaseData

    override val tags: List<String>
        get() = emptyList()
}

// Placeholder product used by previews
val dummyProduct: StoreProduct = object : StoreProduct {
    // defaultOption is set while subscriptionOptions is null, so lookups through the options list
    // find nothing, but defaultOption still returns subOption.
    override val defaultOption: SubscriptionOption?
        get() = subOption
    override val description: String = "description"
    override val id: String = "id"
    override val name: String = "name"
    override val period: Period? = null
    // A get() getter builds a new PresentedOfferingContext on every access, unlike the fields
    // initialised once with =.
    override val presentedOfferingContext: PresentedOfferingContext
        get() = PresentedOfferingContext(offeringId = "offeringId")
    override val presentedOfferingIdentifier: String = "presentedOfferingIdentifier"
    // priceFormatted, amountMicros and currencyCode are read as they stand, with no conversion
    // between them.
    override val price: Price
        get() = Price(priceFormatted = "populo", amountMicros = 9307, currencyCode = "menandri")
    override val purchasingData: PurchasingData
        get() = purchaseData
    override val sku: String = "sku"
    override val subscriptionOptions: SubscriptionOptions?
        get() = null

    override val title: String = "Title"
    override val type: ProductType = ProductType.SUBS
    // Both copy methods return this unchanged, so the offering id or context passed in is dropped,
    // and later reads still give the values above.
    override fun copyWithOfferingId(offeringId: String): StoreProduct = this
    override fun copyWithPresentedOfferingContext(presentedOfferingContext: PresentedOfferingContext?): StoreProduct = this

}

@Preview(heightDp = 600, widthDp = 480)
@Composable
private fun ChooseAPlanContentPreview() {
    // All four products wrap the same dummyProduct, so only the Product fields (id, name,
    // discount, price, type) differ between rows. Their prices and discounts are shown as given
    // here.
    val products = listOf(
        Product(
            id = "monthly",
            name = "Land id",
            discount = null,
            price = 14.99,
            type = LandIdProductType.MONTHLY,
            revenueCatProduct = dummyProduct
        ),
        Product(
            id = "annual",
            name = "Land id",
            discount = 38,
            price = 84.0,
            type = LandIdProductType.ANNUAL,
            revenueCatProduct = dummyProduct
        ),
        Product(
            id = "basic_premium_monthly",
            name = "Land id Premium",
            discount = null,
            price = 20.0,
            type = LandIdProductType.MONTHLY,
            revenueCatProduct = dummyProduct
        ),
        Product(
            id = "basic_premium_annual",
            name = "Land id Premium",
            discount = 38,
            price = 144.0,
            type = LandIdProductType.ANNUAL,
            revenueCatProduct = dummyProduct
        )
    )
    // Only products and showBottomSheet are set; every other field, including selectedProduct and
    // isLoading, keeps its default.
    val state = UpgradeFreeUserUIState(
        products = products,
        showBottomSheet = true
    )
    // The preview calls the sheet content directly with an empty event handler, so taps do nothing
    // and no view model or activity is needed.
    UpgradeExpiredUserSheetContent(
        state
    ) {  }
}
