// Stand-in for RevenueCat Purchases (com.revenuecat:purchases, not used here: a billing service).
// It answers unpaid: the products it offers are a plain list it holds, named as the backend
// replacement's plans name them (STORE_PRODUCTS); no customer has an active entitlement, restore
// and sync find nothing, and a purchase does not complete. Only a test may make purchases
// complete, through setPurchasesCompleteForTests.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

enum class ProductType { SUBS, INAPP, UNKNOWN }

enum class PeriodType { NORMAL, INTRO, TRIAL }

class PresentedOfferingContext(val offeringId: String)

enum class PurchasesErrorCode {
    PurchaseCancelledError,
    StoreProblemError,
    PurchaseNotAllowedError,
    ProductNotAvailableForPurchaseError,
    ReceiptAlreadyInUseError,
    ConfigurationError,
}

class PurchasesError(val code: PurchasesErrorCode, val message: String)

open class PurchasesException(val error: PurchasesError) : Exception(error.message) {
    val code: PurchasesErrorCode get() = error.code
}

class PurchasesTransactionException(error: PurchasesError, val userCancelled: Boolean) :
    PurchasesException(error)

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchaseParams private constructor(
    val activity: Activity,
    val storeProduct: StoreProduct,
    val oldProductId: String?,
) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        private var oldProductId: String? = null

        fun oldProductId(oldProductId: String) = apply { this.oldProductId = oldProductId }

        fun build() = PurchaseParams(activity, storeProduct, oldProductId)
    }
}

class EntitlementInfo(val identifier: String, val productIdentifier: String, val periodType: PeriodType)

class EntitlementInfos(val all: Map<String, EntitlementInfo>)

/** One subscription of a customer, under "productId:basePlanId". */
internal class Subscription(val productId: String, val basePlanId: String, val purchased: Date, val expires: Date)

class CustomerInfo internal constructor(subscriptions: List<Subscription>, now: Date) {

    private val byId = subscriptions.associateBy { "${it.productId}:${it.basePlanId}" }

    val activeSubscriptions: Set<String> =
        subscriptions.filter { it.expires.after(now) }.map { it.productId }.toSet()

    /**
     * Each active subscription becomes an entitlement named by its product id with period NORMAL,
     * whereas in RevenueCat entitlement ids come from the project's configuration and trials
     * report TRIAL or INTRO.
     */
    val entitlements = EntitlementInfos(
        subscriptions.filter { it.expires.after(now) }
            .associate { it.productId to EntitlementInfo(it.productId, it.productId, PeriodType.NORMAL) }
    )

    /**
     * rawData holds only subscriber.subscriptions with period_type normal per product, a small
     * part of what RevenueCat returns.
     */
    val rawData: JSONObject = JSONObject().put(
        "subscriber", JSONObject().put("subscriptions", JSONObject().apply {
            subscriptions.forEach { put(it.productId, JSONObject().put("period_type", "normal")) }
        })
    )

    fun getExpirationDateForProductId(productId: String): Date? = byId[productId]?.expires

    fun getPurchaseDateForProductId(productId: String): Date? = byId[productId]?.purchased
}

class StoreTransaction internal constructor(val productIds: List<String>, val subscriptionOptionId: String?)

class PurchaseResult internal constructor(val storeTransaction: StoreTransaction, val customerInfo: CustomerInfo)

class LogInResult internal constructor(val customerInfo: CustomerInfo, val created: Boolean)

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    var email: String? = null
    var displayName: String? = null

    private var appUserId: String? = null
    private val subscriptions = mutableMapOf<String?, MutableList<Subscription>>()
    private var purchasesComplete = false

    /**
     * For tests only: makes the purchases that follow complete (true) or fail as unpaid (false,
     * the default). No app code calls it.
     */
    fun setPurchasesCompleteForTests(complete: Boolean) {
        purchasesComplete = complete
    }

    internal fun customerInfo(): CustomerInfo = synchronized(this) {
        CustomerInfo(subscriptions[appUserId].orEmpty().toList(), Date())
    }

    internal fun logIn(appUserId: String): LogInResult = synchronized(this) {
        val created = appUserId !in subscriptions
        this.appUserId = appUserId
        subscriptions.getOrPut(appUserId) { mutableListOf() }
        LogInResult(customerInfo(), created)
    }

    internal fun products(ids: List<String>): List<StoreProduct> =
        STORE_PRODUCTS.filter { it.productId in ids || it.id in ids }

    internal fun purchase(params: PurchaseParams): PurchaseResult = synchronized(this) {
        val product = params.storeProduct.googleProduct
            ?: throw PurchasesTransactionException(
                PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError, "Not a store product"), false)
        if (!purchasesComplete) throw PurchasesTransactionException(
            PurchasesError(PurchasesErrorCode.StoreProblemError, "No billing service on this device"), false)
        val now = Date()
        val expires = Calendar.getInstance().apply {
            time = now
            // The expiry is set here, a year later for P1Y and a month later for anything else,
            // where RevenueCat reads it from the store.
            if (product.period.iso8601 == "P1Y") add(Calendar.YEAR, 1) else add(Calendar.MONTH, 1)
        }.time
        subscriptions.getOrPut(appUserId) { mutableListOf() }.apply {
            removeAll { it.productId == product.productId || it.productId == params.oldProductId }
            add(Subscription(product.productId, product.basePlanId, now, expires))
        }
        PurchaseResult(StoreTransaction(listOf(product.productId), product.basePlanId), customerInfo())
    }

    companion object {
        /**
         * The level is only kept; this stub logs nothing.
         */
        var logLevel: LogLevel = LogLevel.WARN

        private var instance: Purchases? = null

        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "Purchases.configure must be called first")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }

        /**
         * Prices are always USD, a dollar sign and two decimals in the default locale's format:
         * 79_990_000 micros gives $79.99 in an English locale, where the store gives the buyer's
         * own currency and format.
         */
        private fun product(productId: String, basePlanId: String, title: String, micros: Long) =
            GoogleStoreProduct(
                productId = productId,
                basePlanId = basePlanId,
                title = "$title (Garritix)",
                description = title,
                price = Price("$" + "%.2f".format(micros / 1_000_000.0), micros, "USD"),
                period = Period(if (basePlanId == "annual") "P1Y" else "P1M"),
            )

        /** The products on offer, one a plan code of the backend replacement's plans. */
        val STORE_PRODUCTS: List<GoogleStoreProduct> = listOf(
            product("basic_premium_monthly", "monthly", "Premium", 9_990_000),
            product("basic_premium_annual", "annual", "Premium", 79_990_000),
            product("p_monthly", "monthly", "Pro", 24_990_000),
            product("p_annual", "annual", "Pro", 199_990_000),
            product("pu_unlimited_monthly", "monthly", "Pro Unlimited", 49_990_000),
            product("pu_unlimited_annual", "annual", "Pro Unlimited", 399_990_000),
        )
    }
}

suspend fun Purchases.awaitGetProducts(productIds: List<String>): List<StoreProduct> = products(productIds)

suspend fun Purchases.awaitPurchase(purchaseParams: PurchaseParams): PurchaseResult = purchase(purchaseParams)

suspend fun Purchases.awaitRestore(): CustomerInfo = customerInfo()

suspend fun Purchases.awaitSyncPurchases(): CustomerInfo = customerInfo()

suspend fun Purchases.awaitLogIn(appUserId: String): LogInResult = logIn(appUserId)
