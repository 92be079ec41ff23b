/*
 * Holds one immutable snapshot of the free-user upgrade screen; with no arguments it is not
 * loading and has no products, selection, error, subscription or bottom sheet, with dialog type
 * NONE.
 */
package com.garritix.android.ui.purchases.trial

import com.garritix.android.ui.purchases.Product
import com.garritix.android.ui.purchases.PurchasesDialogType
import com.garritix.model.subscription.UserSubscription

/**
 * As a data class, copy() can change single fields while the others keep their values.
 */
data class UpgradeFreeUserUIState(
    val isLoading: Boolean = false,
    val selectedProduct: Product? = null,
    val products: List<Product> = emptyList(),
    val dialogType: PurchasesDialogType = PurchasesDialogType.NONE,
    val errorMessage: Int? = null,
    val userSubscription: UserSubscription? = null,
    val userSignedOut: Boolean = false,
    val showBottomSheet: Boolean = false,
)
