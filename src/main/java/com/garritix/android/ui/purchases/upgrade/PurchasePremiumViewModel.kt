/*
 * Drives the premium upgrade flow through one state flow. showUpgradeToPremium opens the upgrade
 * prompt and loads products, upgrade buys a replacement for the stored current product, and the
 * navigation calls move currentScreen between prompt, purchase, upgraded and none.
 * setCurrentProductId must run before upgrade, because upgrade reads oldProductId from state and
 * reports an error when it is null. clearState resets everything except that stored id.
 */
package com.garritix.android.ui.purchases.upgrade

import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.purchases.GetProductsUseCase
import com.garritix.android.domain.purchases.PurchaseProductUseCase
import com.garritix.android.service.purchases.PurchaseCanceledByUserError
import com.garritix.android.service.purchases.PurchaseException
import com.garritix.android.service.purchases.SyncPurchasesError
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.android.ui.purchases.Product
import com.garritix.common.models.CommonResource
import com.garritix.common.models.dataOrNull
import com.garritix.common.models.succeeded
import com.revenuecat.purchases.PurchaseParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PurchasePremiumViewModel @Inject constructor(
    private val getProductsUseCase: GetProductsUseCase,
    private val purchaseProductUseCase: PurchaseProductUseCase
) : BaseViewModel() {

    private val _state = MutableStateFlow(UpgradeToPremiumUIState())
    val state = _state.asStateFlow()

    /**
     * Sets loading, then fetches the product groups. On success it flattens them into one list and
     * preselects the first product left after filtering, or null if none are left. A failed result
     * or null data clears loading and sets the products error, and keeps any earlier product list.
     */
    private fun getPremiumProducts() {
        _state.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            val resource = getProductsUseCase.getProducts()
            val data = resource.dataOrNull
            if (resource.succeeded() && data != null) {
                // Products whose id contains "discover_" are left out
                val products = data.flatMap { it.products }.filter {
                    !it.id.contains("discover_")
                }
                _state.update {
                    it.copy(
                        isLoading = false,
                        products = products,
                        selectedProduct = products.firstOrNull()
                    )
                }
            } else {
                _state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = R.string.error_getting_products_message
                    )
                }
            }
        }
    }

    /**
     * Maps a purchase failure to a string resource. A user cancellation gives null, which clears
     * errorMessage. A sync failure gets its own message, other PurchaseException errors use their
     * type's default message, and anything else gets a generic message. The when checks
     * cancellation first.
     */
    private fun evaluatePurchaseError(error: Throwable): Int? {
        return when (error) {
            is PurchaseCanceledByUserError -> null
            is SyncPurchasesError -> R.string.receipt_could_not_be_assigned_message
            is PurchaseException -> error.type.defaultMessage
            else -> R.string.error_purchasing_product
        }
    }

    fun upgrade(purchaseParams: PurchaseParams.Builder, price: Double) {
        // Reads one state snapshot, and oldProductId is taken from it before any update.
        with(state.value) {
            val productId = oldProductId
            // With no stored current product, the builder is never built and loading is never set;
            // only the subscription error is emitted.
            if (productId == null) {
                emitSubscriptionErrorMessage()
                return
            }

            // Marks the caller's builder with the stored product id as the product being replaced.
            val params = purchaseParams.oldProductId(productId).build()

            _state.update {
                it.copy(isLoading = true)
            }

            viewModelScope.launch  {
                val resource = purchaseProductUseCase.purchaseAndUpdateSubscription(
                    params = params,
                    price = price
                )
                // A Loading result changes nothing, so isLoading stays true.
                when (resource) {
                    is CommonResource.Loading -> {}
                    is CommonResource.Success -> {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                newSubscription = resource.dataOrNull
                            )
                        }
                    }

                    is CommonResource.Error -> {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = evaluatePurchaseError(resource.throwable)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun emitSubscriptionErrorMessage() {
        _state.update {
            it.copy(errorMessage = R.string.current_subscription_error_message)
        }
    }

    /**
     * Replaces the whole state with defaults, so visibility, products, selection, screen, loading
     * and errors all reset, and only oldProductId carries over.
     */
    fun clearState() {
        _state.update {
            UpgradeToPremiumUIState(
                oldProductId = state.value.oldProductId
            )
        }
    }

    fun clearErrorMessage() {
        _state.update {
            it.copy(errorMessage = null)
        }
    }

    fun selectProduct(product: Product) {
        _state.update {
            it.copy(selectedProduct = product)
        }
    }

    fun onDismissed() {
        _state.update {
            it.copy(currentScreen = UpgradeToPremiumScreen.None)
        }
    }

    fun navigateToPurchase() {
        _state.update {
            it.copy(currentScreen = UpgradeToPremiumScreen.Purchase)
        }
    }

    fun navigateToUpgraded() {
        _state.update {
            it.copy(currentScreen = UpgradeToPremiumScreen.Upgraded)
        }
    }

    private fun navigateToUpgrade() {
        _state.update {
            it.copy(
                currentScreen = UpgradeToPremiumScreen.UpgradePrompt
            )
        }
    }

    /**
     * Every call reloads products, even when a list is already in state, and the trigger defaults
     * to Nothing.
     */
    fun showUpgradeToPremium(
        trigger : UpgradeActionTrigger = UpgradeActionTrigger.Nothing
    ) {
        _state.update {
            it.copy(
                isVisible = true,
                currentScreen = UpgradeToPremiumScreen.UpgradePrompt,
                upgradeActionTrigger = trigger
            )
        }
        getPremiumProducts()
    }

    /**
     * Going back from Purchase returns to the prompt, from Upgraded it finishes and clears
     * newSubscription, and from any other screen it sets None.
     */
    fun onNavigateBack() {
        when(state.value.currentScreen) {
            UpgradeToPremiumScreen.Purchase -> navigateToUpgrade()
            UpgradeToPremiumScreen.Upgraded -> onFinished()
            else -> onDismissed()
        }
    }

    fun setCurrentProductId(currentSubscriptionId: String?) {
        _state.update {
            it.copy(oldProductId = currentSubscriptionId)
        }
    }

    /**
     * Unlike onDismissed, this also clears newSubscription. Neither of them resets isVisible.
     */
    fun onFinished() {
        _state.update {
            it.copy(
                currentScreen = UpgradeToPremiumScreen.None,
                newSubscription = null
            )
        }
    }
}
