/*
 * Renders a plan picker from an UpgradeFreeUserUIState and reports every user action back through
 * a single onEvent callback as UpgradeFreeUserUIEvent values. ChooseAPlanScreen stacks a top bar,
 * a scrollable ChooseAPlanContent and the action buttons, and overlays a spinner while loading.
 * ChooseAPlanContent keeps the annual or monthly choice in its own remembered state and filters
 * the product list by it before ProductsList draws one ExpandableProductItem per remaining
 * product. The selected product lives only in the caller's state: a tap raises OnProductSelected,
 * and the highlight moves only when the caller passes back a state with the new selectedProduct.
 */
package com.garritix.android.ui.purchases.trial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.compatSystemBarsPadding
import com.garritix.android.ui.purchases.ExpandableProductItem
import com.garritix.android.ui.purchases.LandIdProductType
import com.garritix.android.ui.purchases.Product
import com.garritix.android.ui.purchases.expired.dummyProduct
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.text.LinkText
import com.garritix.ui.composables.text.LinkTextComponent
import com.garritix.ui.composables.text.LinkTextType
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_400
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.h4
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.typography
import com.garritix.ui.theme.white
import androidx.compose.material3.Button as MaterialButton

/**
 * Matched as a case-sensitive substring of the product id, so any id containing it, such as
 * "basic_premium_monthly", is drawn as premium while "monthly" is not.
 */
private const val PREMIUM_ID = "premium"
/**
 * Every item gets this same weight, so the items share the list's height equally whatever their
 * count.
 */
private const val HALF_WEIGHT = 0.5f

/**
 * Draws only from state and forwards each interaction to onEvent, which defaults to doing nothing;
 * the plan period toggle is the one piece of UI state kept below it, inside ChooseAPlanContent.
 */
@Composable
fun ChooseAPlanScreen(
    modifier: Modifier = Modifier,
    onEvent: (event: UpgradeFreeUserUIEvent) -> Unit = {},
    state: UpgradeFreeUserUIState
) {
    // The Box lets the spinner below be layered over the whole column instead of taking a slot in
    // it.
    Box {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(R.color.gray_scale_700))
                .compatSystemBarsPadding()
        ) {
            ChooseAPlanBar(
                title = stringResource(R.string.choose_plan_title),
                onBackPressed = { onEvent(UpgradeFreeUserUIEvent.OnBackClicked) }
            )
            val products = state.products
            val selectedProductId = state.selectedProduct?.id
            val isLoading = state.isLoading

            // weight(1f) gives the content all height left after the bar and the buttons, so the
            // buttons stay at the bottom and only the product area scrolls.
            ChooseAPlanContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
                products = products,
                selectedProductId = selectedProductId,
                onProductSelected = { product ->
                    onEvent(UpgradeFreeUserUIEvent.OnProductSelected(product))
                },
                expandable = true,
                isLoading = isLoading
            )

            // Enabled needs both a selection and no loading, e.g. a selected product with
            // isLoading true still gives enabled = false.
            ActionButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 6.dp, end = 16.dp),
                onEvent = onEvent,
                enabled = state.selectedProduct != null && !state.isLoading
            )
        }

        // Drawn after the Column inside the Box, so it sits on top; the content stays visible
        // underneath, and ChooseAPlanContent ignores product taps through its isLoading flag.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
private fun ActionButtons(
    modifier: Modifier,
    onEvent: (event: UpgradeFreeUserUIEvent) -> Unit,
    enabled: Boolean
) {
    Column(modifier = modifier) {
        // The click sends OnStartTrialClick with no product attached; the current choice reaches
        // the caller only through earlier OnProductSelected events.
        Button.Primary(
            label = stringResource(R.string.purchases_start_your_free_trial),
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        ) { onEvent(UpgradeFreeUserUIEvent.OnStartTrialClick) }
        Spacer(modifier = Modifier.size(12.dp))
        CancelAnytimeText(modifier = Modifier.fillMaxWidth())
        // Keeps the footer text 40 dp clear of the bottom of the screen's column.
        Spacer(modifier = Modifier.size(40.dp))
    }
}

/**
 * Takes the selection as an id rather than a Product, so an item is marked selected by id equality
 * and a null id marks none.
 */
@Composable
fun ChooseAPlanContent(
    modifier: Modifier,
    products: List<Product>,
    selectedProductId: String?,
    onProductSelected: (product: Product) -> Unit,
    expandable: Boolean,
    isLoading: Boolean = false
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.size(12.dp))

        // remember keeps the period across recompositions but resets it to Annual if this
        // composable leaves composition; the period is never sent to onEvent, and switching it
        // does not clear the caller's selection.
        var period by remember { mutableStateOf(PaymentPeriod.Annual) }
        PaymentPeriodToggle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            selectedPeriod = period,
            onPeriodSelected = { period = it }
        )

        Spacer(modifier = Modifier.size(size = 24.dp))

        Column(
            modifier = Modifier
                .background(
                    color = white,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(start = 20.dp, end = 4.dp, top = 24.dp, bottom = 20.dp)
        ) {
            PlansTitle()

            // Keeps only products whose type equals the period's type; a product with a null type
            // matches neither branch and is never shown. With the preview list under Annual,
            // "annual" and "basic_premium_annual" remain.
            val filteredProducts = products.filter { product ->
                product.type.run {
                    when (period) {
                        PaymentPeriod.Annual -> this == LandIdProductType.ANNUAL
                        PaymentPeriod.Monthly -> this == LandIdProductType.MONTHLY
                    }
                }
            }

            // Items stay drawn while loading, but clickable = !isLoading drops their taps.
            ProductsList(
                products = filteredProducts,
                onProductSelected = onProductSelected,
                selectedProductId = selectedProductId,
                expandable = expandable,
                clickable = !isLoading
            )
        }
    }
}

@Composable
private fun PlansTitle() {
    // The 16 dp end padding plus the container's 4 dp end padding gives the title a 20 dp right
    // inset, matching the container's 20 dp start padding.
    Column(modifier = Modifier.padding(end = 16.dp)) {
        Image(
            painter = painterResource(id = R.drawable.ic_land_id_plans_logo),
            contentDescription = stringResource(R.string.plans),
            modifier = Modifier.height(height = 21.dp)
        )
        Spacer(modifier = Modifier.size(size = 10.dp))
        Text(
            text = stringResource(id = R.string.land_id_plans_title),
            color = gray_scale_400,
            style = typography.h4,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.size(size = 4.dp))
    }
}

/**
 * Emits two siblings, a 44 dp spacer and the bar, straight into the caller's Column rather than
 * its own container, so they stack vertically there.
 */
@Composable
private fun ChooseAPlanBar(
    title: String,
    onBackPressed: () -> Unit
) {
    Spacer(modifier = Modifier.size(44.dp))
    // Zero window insets stop the bar from adding inset padding of its own; its offset from the
    // top comes only from the spacer above and the parent's modifier.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                color = colorResource(id = R.color.white),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center
            )
        },
        navigationIcon = {
            MaterialButton(
                onClick = onBackPressed,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = colorResource(id = R.color.white)
                )
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.gray_scale_700))
    )
}

@Composable
private fun ProductsList(
    modifier: Modifier = Modifier,
    products: List<Product>,
    onProductSelected: (product: Product) -> Unit,
    selectedProductId: String?,
    expandable: Boolean,
    clickable: Boolean = true
) {
    // IntrinsicSize.Max gives the column a definite height from its children's intrinsic heights,
    // which the equal weights then divide; with two items at 0.5 each, each gets half.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(intrinsicSize = IntrinsicSize.Max),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        for (product in products) {
            val discount = product.discount
            val price = product.price
            val type = product.type ?: LandIdProductType.MONTHLY
            // selectedProductId may belong to a product filtered out by the other period, in which
            // case no visible item is highlighted.
            val isSelected = product.id == selectedProductId
            val isPremium = product.id.contains(PREMIUM_ID)
            ExpandableProductItem(
                modifier = Modifier.weight(HALF_WEIGHT),
                discountPercent = discount,
                price = price,
                type = type,
                isSelected = isSelected,
                isPremium = isPremium,
                isActive = expandable
            ) {
                // Only reports the tap; the item's highlight changes after the caller returns the
                // new id as selectedProductId.
                if (clickable) onProductSelected(product)
            }
        }
    }
}

/**
 * Builds one line from two pieces: the plain cancel-anytime string with a middle dot separator
 * appended, then the terms text underlined and linked to the terms_of_service_url string resource.
 */
@Composable
fun CancelAnytimeText(modifier: Modifier = Modifier) {
    val cancelAnytimeText = stringResource(R.string.cancel_anytime) + " \u00B7 "
    val termsAndConditionsText = stringResource(R.string.terms_and_conditions)
    val linkTexts: List<LinkTextComponent> = listOf(
        LinkTextComponent(
            cancelAnytimeText,
            LinkTextType.Normal
        ),
        LinkTextComponent(
            text = termsAndConditionsText,
            type = LinkTextType.UnderlinedURL,
            url = stringResource(R.string.terms_of_service_url)
        )
    )

    // The style takes the shared paragraphSmall type and only swaps its color, so size and weight
    // follow the theme.
    LinkText(
        modifier = modifier,
        style = MaterialTheme.typography.paragraphSmall.copy(color = colorResource(id = R.color.gray_scale_200)),
        textAlign = TextAlign.Center,
        components = linkTexts
    )
}

@Preview(showBackground = true)
@Composable
private fun ChooseAPlanFragmentPreview() {
    // Two products per type, so under the default Annual period the preview shows the two annual
    // ones, the second drawn as premium because its id contains "premium".
    val productList: List<Product> = listOf(
        Product("monthly", "Land id", null, 14.99, LandIdProductType.MONTHLY, dummyProduct),
        Product("annual", "Land id", 38, 84.0, LandIdProductType.ANNUAL, dummyProduct),
        Product(
            "basic_premium_monthly",
            "Land id Premium",
            null,
            20.0,
            LandIdProductType.MONTHLY,
            dummyProduct
        ),
        Product(
            "basic_premium_annual",
            "Land id Premium",
            38,
            144.0,
            LandIdProductType.ANNUAL,
            dummyProduct
        )
    )
    LandIdTheme {
        ChooseAPlanScreen(
            modifier = Modifier,
            onEvent = {},
            state = UpgradeFreeUserUIState(products = productList)
        )
    }
}
