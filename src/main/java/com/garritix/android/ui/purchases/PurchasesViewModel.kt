/*
 * Backs the purchase screens by loading products, running purchases and plan upgrades, and signing
 * the user out. Each result is published twice: as a LiveData resource and as fields of one
 * UpgradeFreeUserUIState flow. Every async action first marks loading on the calling thread, then
 * does its work in viewModelScope and posts the result. A successful product load also caches the
 * flattened StoreProduct list, which both product lookups search, so they find nothing until a
 * load succeeds. The remaining public methods each change a single UI state field.
 */
package com.garritix.android.ui.purchases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.purchases.GetProductsUseCase
import com.garritix.android.domain.purchases.PurchaseProductUseCase
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.purchases.PurchaseCanceledByUserError
import com.garritix.android.service.purchases.PurchaseException
import com.garritix.android.service.purchases.ReceiptAlreadyInUseException
import com.garritix.android.service.purchases.SyncPurchasesError
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.android.ui.purchases.trial.UpgradeFreeUserUIState
import com.garritix.common.models.CommonResource
import com.garritix.common.models.dataOrNull
import com.garritix.common.models.succeeded
import com.garritix.common.repository.UserCapabilitiesProvider
import com.garritix.model.subscription.UserSubscription
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PurchasesViewModel @Inject constructor(
    private val getProductsUseCase: GetProductsUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val purchaseProductUseCase: PurchaseProductUseCase,
    private val userCapabilities: UserCapabilitiesProvider,
) : BaseViewModel() {

    /**
     * Replaced only after a successful load. It stays empty before that, and a failed load leaves
     * the previous list in place.
     */
    private var storeProducts: List<StoreProduct> = listOf()

    private val _products = MutableLiveData<CommonResource<List<ProductsGroup>>>()
    val products: LiveData<CommonResource<List<ProductsGroup>>> get() = _products

    private val _logoutStatus = MutableLiveData<Resource<Boolean>>()
    val logoutStatus: LiveData<Resource<Boolean>> get() = _logoutStatus

    private val _purchase = MutableLiveData<CommonResource<UserSubscription>>()
    val purchase: LiveData<CommonResource<UserSubscription>> get() = _purchase

    private val _upgradeFreeUserState = MutableStateFlow(UpgradeFreeUserUIState())
    val upgradeFreeUserState: StateFlow<UpgradeFreeUserUIState> = _upgradeFreeUserState.asStateFlow()

    fun getAvailableProducts() {
        // setValue runs synchronously, so this method must be called on the main thread. Results
        // from the coroutine are delivered with postValue.
        _products.value = CommonResource.loading()
        _upgradeFreeUserState.update { state ->
            state.copy(
                isLoading = true,
            )
        }

        viewModelScope.launch {
            val resource = getProductsUseCase.getProducts()
            val products = resource.dataOrNull

            // Both checks are needed. A resource that succeeds but carries null data takes the
            // error branch.
            if (resource.succeeded() && products != null) {
                val storeProducts = mutableListOf<StoreProduct>()

                // Groups are flattened in order, so groups holding two and one products give a
                // three-item list, in the same order as fetchedProducts below.
                for (productsGroup in products) {
                    storeProducts.addAll(
                        productsGroup.products.map { productGroupProduct ->
                            productGroupProduct.revenueCatProduct
                        }
                    )
                }

                // The qualifier is needed because the local list shadows the property of the same
                // name.
                this@PurchasesViewModel.storeProducts = storeProducts

                val fetchedProducts = mutableListOf<Product>()
                for (productsGroup in products) {
                    fetchedProducts.addAll(productsGroup.products)
                }

                // Products and the default selection are replaced together. An earlier
                // errorMessage is left untouched.
                _upgradeFreeUserState.update { state ->
                    state.copy(
                        isLoading = false,
                        products = fetchedProducts,
                        selectedProduct = getDefaultSelectedProduct(fetchedProducts),
                    )
                }
            } else {
                // Only the loading flag and the error change. Products and the selection from an
                // earlier load stay.
                _upgradeFreeUserState.update { state ->
                    state.copy(
                        isLoading = false,
                        errorMessage = GET_PRODUCTS_ERROR_MESSAGE,
                    )
                }
            }

            // Posted whether the load succeeded or failed, after the state flow has been updated.
            _products.postValue(resource)
        }
    }

    /**
     * Picks the first product whose id contains the annual id, or else the first product, or null
     * when the list is empty. For example, ids monthly, basic_premium_annual_1 and weekly select
     * the second.
     */
    private fun getDefaultSelectedProduct(fetchedProducts: List<Product>): Product? {
        return fetchedProducts.firstOrNull { product ->
            product.id.contains(VALUE_ANNUAL_SIMULATION_ID)
        } ?: fetchedProducts.firstOrNull()
    }

    fun purchase(params: PurchaseParams, price: Double) {
        _purchase.value = CommonResource.loading()
        _upgradeFreeUserState.update { state ->
            state.copy(
                isLoading = true,
            )
        }

        viewModelScope.launch {
            val resource = purchaseProductUseCase.purchaseAndUpdateSubscription(params, price)
            // The raw resource is posted before the state flow changes, so LiveData observers may
            // see it first.
            _purchase.postValue(resource)
            // A Loading result changes nothing, so isLoading stays true in the state flow.
            when (resource) {
                is CommonResource.Loading -> Unit
                is CommonResource.Error -> {
                    // A receipt already in use shows a dialog with no message. Every other error
                    // produces a message, possibly null, and resets the dialog to NONE.
                    val (errorMessage, dialog) = when (resource.throwable) {
                        is ReceiptAlreadyInUseException -> null to PurchasesDialogType.RECEIPT_IN_USE
                        else -> evaluatePurchaseError(resource.throwable) to null
                    }
                    _upgradeFreeUserState.update { state ->
                        state.copy(
                            isLoading = false,
                            dialogType = dialog ?: PurchasesDialogType.NONE,
                            errorMessage = errorMessage,
                        )
                    }
                }
                is CommonResource.Success -> {
                    // Success stores the subscription and closes the bottom sheet. The
                    // subscription stays there until clearUserSubscriptionAfterPurchase is called.
                    _upgradeFreeUserState.update { state ->
                        state.copy(
                            isLoading = false,
                            userSubscription = resource.dataOrNull,
                            showBottomSheet = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns a string resource id, where null means no message. User cancellation is checked
     * first, and a PurchaseException of type Canceled is treated the same way. Any other
     * PurchaseException uses the message of its own type, and unknown errors get the generic
     * purchase message.
     */
    private fun evaluatePurchaseError(error: Throwable): Int? {
        return if (error is PurchaseCanceledByUserError) {
            null
        } else {
            when (error) {
                is SyncPurchasesError -> PURCHASES_RECEIPT_COULD_NOT_BE_ASSIGNED_MESSAGE
                is PurchaseException -> {
                    if (error.type != PurchaseException.Type.Canceled) {
                        error.type.defaultMessage
                    } else null
                }
                else -> PURCHASE_ERROR_MESSAGE
            }
        }
    }

    fun logout() {
        _logoutStatus.value = Resource.loading()
        _upgradeFreeUserState.update { state ->
            state.copy(
                isLoading = true,
            )
        }

        viewModelScope.launch {
            // The sign-out result is never examined. userSignedOut becomes true whether or not
            // sign-out succeeded, and the resource is only forwarded to logoutStatus.
            val resource = signOutUseCase.signOut()
            _upgradeFreeUserState.update { state ->
                state.copy(
                    isLoading = false,
                    userSignedOut = true,
                )
            }

            _logoutStatus.postValue(resource)
        }
    }

    fun getSelectedProduct(selectedProductId: String?): StoreProduct? {
        // Matches on the Google product id. A null argument matches the first cached product whose
        // googleProduct is null, because null equals null in Kotlin.
        return storeProducts.find { it.googleProduct?.productId == selectedProductId }
    }

    fun getFreeUserSelectedProduct(): StoreProduct? {
        // Reads the current state snapshot. The selected Product id must equal a cached Google
        // product id, or the result is null.
        val productId = upgradeFreeUserState.value.selectedProduct?.id
        return storeProducts.find { it.googleProduct?.productId == productId }
    }

    fun upgrade(params: PurchaseParams.Builder, oldProductId: String, newProductPrice: Double) {
        // Define Old Product Id to handle plan upgrade
        val purchaseParams = params.oldProductId(oldProductId).build()
        // From here an upgrade follows the same loading, result and error path as a direct
        // purchase.
        purchase(purchaseParams, newProductPrice)
    }

    fun updateDialogType(dialogType: PurchasesDialogType) {
        _upgradeFreeUserState.update { state ->
            state.copy(
                dialogType = dialogType,
            )
        }
    }

    fun clearErrorMessage() {
        _upgradeFreeUserState.update { state ->
            state.copy(
                errorMessage = null,
            )
        }
    }

    fun selectProduct(product: Product) {
        _upgradeFreeUserState.update { state ->
            state.copy(
                selectedProduct = product,
            )
        }
    }

    fun showExpiredUserPurchaseOptions() {
        _upgradeFreeUserState.update { state ->
            state.copy(
                showBottomSheet = true,
            )
        }
    }

    fun hideExpiredUserPurchaseOptions() {
        _upgradeFreeUserState.update { state ->
            state.copy(
                showBottomSheet = false,
            )
        }
    }

    fun updateSubscriptionStatus(expiredOrFree: Boolean) {
        // Only forwarded to the capabilities provider. The UI state is not changed.
        userCapabilities.updateSubscriptionStatus(expiredOrFree)
    }

    fun clearUserSubscriptionAfterPurchase() {
        _upgradeFreeUserState.update { state ->
            state.copy(
                userSubscription = null,
            )
        }
    }

    /**
     * The first three constants are Android string resource ids surfaced as errorMessage. The last
     * is matched as a substring of product ids when choosing the default selection.
     */
    companion object {
        private const val PURCHASE_ERROR_MESSAGE = R.string.error_purchasing_product
        private const val PURCHASES_RECEIPT_COULD_NOT_BE_ASSIGNED_MESSAGE =
            R.string.receipt_could_not_be_assigned_message

        private const val GET_PRODUCTS_ERROR_MESSAGE =
            R.string.error_getting_products_message

        private const val VALUE_ANNUAL_SIMULATION_ID = "basic_premium_annual"
    }
}
