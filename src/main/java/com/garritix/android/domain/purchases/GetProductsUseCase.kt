/*
 * Builds ProductsGroup lists that pair subscription plans with their store products. Plans come
 * from PlanProvider, and each plan's monthly store code is matched against known markers to choose
 * its group id and name. The monthly and annual codes of every plan are then requested from
 * InAppPurchasesProvider. Each returned store product is appended to the group that owns its code,
 * with a name, price, period and, for annual products, the percentage saved against twelve monthly
 * payments. A failure at either fetch, or an empty product list, yields CommonResource.error.
 */
package com.garritix.android.domain.purchases

import com.garritix.android.helper.getPrice
import com.garritix.android.helper.isAnnualPlan
import com.garritix.android.helper.isMonthlyPlan
import com.garritix.android.provider.InAppPurchasesProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.purchases.LandIdProductType
import com.garritix.android.ui.purchases.Product
import com.garritix.android.ui.purchases.ProductsGroup
import com.garritix.common.models.CommonResource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.subscription.SubscriptionPlan
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class GetProductsUseCase(
    private val dispatchers: DispatcherProvider,
    private val purchasesProvider: InAppPurchasesProvider,
    private val planProvider: PlanProvider,
) {

    /**
     * The work runs on the io dispatcher. The groups are built first and then filled in place by
     * loadProducts, so the returned list is the same one that was built.
     */
    suspend fun getProducts(): CommonResource<List<ProductsGroup>> = withContext(dispatchers.io) {
        val availableSubscriptionPlans = planProvider.getAvailableSubscriptionPlans()
        // A failed or null plan list stops here. A plain Exception stands in when the resource
        // carries no error.
        if (!availableSubscriptionPlans.succeeded() || availableSubscriptionPlans.value == null) {
            return@withContext CommonResource.error(
                error = availableSubscriptionPlans.error ?: Exception()
            )
        }
        val productsGroups =
            getProductGroups(availableSubscriptionPlans = availableSubscriptionPlans.value)
        val planCodes = getPlanCodes(availableSubscriptionPlans = availableSubscriptionPlans.value)
        val productsResult = purchasesProvider.getProducts(ids = planCodes)
        val products = productsResult.getOrNull() ?: emptyList()
        // An empty store list counts as a failure even when the fetch succeeded, so success always
        // comes with at least one fetched product.
        if (productsResult.isSuccess && products.isNotEmpty()) {
            loadProducts(products, productsGroups)
            CommonResource.success(data = productsGroups)
        } else {
            CommonResource.error(
                error = productsResult.exceptionOrNull()
                    ?: Exception()
            )
        }
    }

    /**
     * Collects the monthly and annual codes of every plan and skips null codes. Plans that later
     * get no group still have their codes requested.
     */
    private fun getPlanCodes(availableSubscriptionPlans: List<SubscriptionPlan>): List<String> =
        availableSubscriptionPlans.flatMap {
            listOfNotNull(it.storeMonthlyCode, it.storeAnnualCode)
        }

    private fun getProductGroups(availableSubscriptionPlans: List<SubscriptionPlan>): List<ProductsGroup> {
        // Drops any plan whose monthly code is null or matches no known marker, so a plan with
        // only an annual code gets no group.
        return availableSubscriptionPlans.mapNotNull { availablePlan ->
            val groupIdName = getProductGroupIdAndName(productId = availablePlan.storeMonthlyCode)
            groupIdName?.let { (groupId, groupName) ->
                ProductsGroup(
                    planGroupId = groupId,
                    planGroupName = groupName,
                    description = availablePlan.description,
                    monthCode = availablePlan.storeMonthlyCode,
                    annualCode = availablePlan.storeAnnualCode,
                    enabledPromotionalItems = availablePlan.enabledPromotionalItems,
                    disabledPromotionalItems = availablePlan.disabledPromotionalItems,
                    boldPromotionalItems = availablePlan.boldPromotionalItems
                )
            }
        }
    }

    /**
     * Works by side effect: each store product is appended to the products list of its matching
     * group. Products with no Google product, or with no owning group, are skipped.
     */
    private fun loadProducts(
        storeProducts: List<StoreProduct>,
        productsPlans: List<ProductsGroup>
    ) {
        storeProducts.mapNotNull { product ->
            val googleProduct = product.googleProduct
            googleProduct?.let { googleProduct ->
                val plan = productsPlans.firstOrNull {
                    googleProduct.productId == it.annualCode ||
                            googleProduct.productId == it.monthCode
                }
                plan?.let { productPlan ->
                    val products = productPlan.products
                    val productId = googleProduct.productId
                    // Removes the last parenthesised suffix from the store title, so "Pro Annual
                    // (Store App)" becomes "Pro Annual". A title without "(" is kept whole apart
                    // from trimming.
                    val productName = product.title.substringBeforeLast("(").trim()
                    // A discount is computed only for annual products whose group has a monthly
                    // code. Both prices are looked up across the whole store list, and if either
                    // is missing the discount is null.
                    val discountPercentage =
                        if (shouldCalculateDiscount(product, productPlan)) {
                            val annualPrice =
                                getPriceFromProductsList(storeProducts) {
                                    val gProduct = it.googleProduct
                                    gProduct?.productId == productPlan.annualCode
                                }
                            val monthlyPrice =
                                getPriceFromProductsList(storeProducts) {
                                    val gProduct = it.googleProduct
                                    gProduct?.productId == productPlan.monthCode
                                }
                            if (annualPrice != null && monthlyPrice != null) {
                                getDiscount(annualPrice, monthlyPrice)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    val productPrice = product.getPrice()
                    // The period is null when the product is neither annual nor monthly. The
                    // product is still added.
                    val productPeriod = when {
                        product.isAnnualPlan() -> LandIdProductType.ANNUAL
                        product.isMonthlyPlan() -> LandIdProductType.MONTHLY
                        else -> null
                    }
                    products.add(
                        Product(
                            id = productId,
                            name = productName,
                            discount = discountPercentage,
                            price = productPrice,
                            type = productPeriod,
                            revenueCatProduct = product
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the price of the first product that matches, or null if none does.
     */
    private fun getPriceFromProductsList(
        value: List<StoreProduct>,
        predicate: (StoreProduct) -> Boolean
    ): Double? = value
        .firstOrNull { predicate(it) }
        ?.getPrice()

    private fun shouldCalculateDiscount(product: StoreProduct, productPlan: ProductsGroup) =
        product.isAnnualPlan() && productPlan.monthCode != null

    /**
     * Gives the saving of the annual price against twelve monthly payments as a rounded
     * percentage.
     */
    private fun getDiscount(annualPrice: Double, monthlyPrice: Double): Int {
        val monthlyPriceYear = monthlyPrice * 12
        val monthlyPriceYearVsAnnualDiff = monthlyPriceYear - annualPrice
        // With monthly 10.0 and annual 96.0: 120 - 96 = 24, and 24 / 120 * 100 = 20. An annual
        // price above twelve months gives a negative value.
        return ((monthlyPriceYearVsAnnualDiff / monthlyPriceYear) * 100).roundToInt()
    }

    /**
     * Checks run in order and the first match wins. An id containing several markers gets the
     * earliest group, for example an id with both "p_" and "pu_" maps to Pro. A null id gives
     * null.
     */
    private fun getProductGroupIdAndName(productId: String?): Pair<String, String>? {
        return when {
            productId?.contains("discover_") == true -> GROUP_ID_DISCOVER to "Discover"
            productId?.contains("basic_") == true -> GROUP_ID_BASIC to "Land id Premium"
            productId?.contains("p_") == true -> GROUP_ID_PRO to "Pro"
            productId?.contains("pu_") == true -> GROUP_ID_PRO_UNLIMITED to "Pro Unlimited"
            else -> null
        }
    }

    /**
     * Group ids stored on each ProductsGroup.
     */
    companion object {
        private const val GROUP_ID_BASIC = "basic-premium"
        private const val GROUP_ID_DISCOVER = "discover"
        private const val GROUP_ID_PRO = "pro"
        private const val GROUP_ID_PRO_UNLIMITED = "pro-unlimited"
    }
}
