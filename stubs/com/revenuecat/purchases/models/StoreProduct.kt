// Stand-in for RevenueCat's product models (com.revenuecat:purchases, not used here: a billing
// service): the product interfaces the app implements and reads, and the Google product the
// stand-in's store holds.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ProductType

class Price(priceFormatted: String, val amountMicros: Long, val currencyCode: String) {
    val formatted: String = priceFormatted
}

/** A billing period, as ISO 8601 (P1M, P1Y). */
class Period(val iso8601: String)

class PricingPhase(val billingPeriod: Period, val price: Price)

interface PurchasingData {
    val productId: String
    val productType: ProductType
}

interface SubscriptionOption {
    val id: String
    val pricingPhases: List<PricingPhase>
    val tags: List<String>
    val presentedOfferingIdentifier: String?
    val presentedOfferingContext: PresentedOfferingContext?
    val purchasingData: PurchasingData
}

class SubscriptionOptions(options: List<SubscriptionOption>) : List<SubscriptionOption> by options

interface StoreProduct {
    val id: String
    val type: ProductType
    val price: Price
    val title: String
    val name: String
    val description: String
    val period: Period?
    val subscriptionOptions: SubscriptionOptions?
    val defaultOption: SubscriptionOption?
    val purchasingData: PurchasingData
    val presentedOfferingIdentifier: String?
    val presentedOfferingContext: PresentedOfferingContext?
    val sku: String
    fun copyWithOfferingId(offeringId: String): StoreProduct
    fun copyWithPresentedOfferingContext(presentedOfferingContext: PresentedOfferingContext?): StoreProduct
}

/** A Google Play subscription: one base plan of a product, with one price a period. */
class GoogleStoreProduct(
    val productId: String,
    val basePlanId: String,
    override val title: String,
    override val description: String,
    override val price: Price,
    override val period: Period,
    override val presentedOfferingContext: PresentedOfferingContext? = null,
) : StoreProduct {
    override val id: String get() = "$productId:$basePlanId"
    /**
     * Every product here is a subscription, while RevenueCat's Google products can also be INAPP
     * one-time purchases.
     */
    override val type: ProductType get() = ProductType.SUBS
    override val name: String get() = title.substringBeforeLast("(").trim()
    override val sku: String get() = productId
    override val presentedOfferingIdentifier: String? get() = presentedOfferingContext?.offeringId
    override val purchasingData: PurchasingData = object : PurchasingData {
        override val productId: String get() = this@GoogleStoreProduct.productId
        override val productType: ProductType get() = ProductType.SUBS
    }
    override val defaultOption: SubscriptionOption = object : SubscriptionOption {
        override val id: String get() = basePlanId
        override val pricingPhases: List<PricingPhase> get() = listOf(PricingPhase(period, price))
        override val tags: List<String> get() = emptyList()
        override val presentedOfferingIdentifier: String? get() = this@GoogleStoreProduct.presentedOfferingIdentifier
        override val presentedOfferingContext: PresentedOfferingContext? get() = this@GoogleStoreProduct.presentedOfferingContext
        override val purchasingData: PurchasingData get() = this@GoogleStoreProduct.purchasingData
    }
    /**
     * The only option is the base plan itself, so no free trial or introductory offer appears,
     * unlike RevenueCat, which lists each offer of the base plan as well.
     */
    override val subscriptionOptions: SubscriptionOptions get() = SubscriptionOptions(listOf(defaultOption))

    override fun copyWithOfferingId(offeringId: String): StoreProduct =
        copyWithPresentedOfferingContext(PresentedOfferingContext(offeringId))

    override fun copyWithPresentedOfferingContext(presentedOfferingContext: PresentedOfferingContext?): StoreProduct =
        GoogleStoreProduct(productId, basePlanId, title, description, price, period, presentedOfferingContext)
}

val StoreProduct.googleProduct: GoogleStoreProduct? get() = this as? GoogleStoreProduct
