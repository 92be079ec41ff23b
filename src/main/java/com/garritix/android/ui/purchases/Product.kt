/*
 * Pairs a product's id, name, price, optional discount and plan kind with its RevenueCat
 * StoreProduct.
 */
package com.garritix.android.ui.purchases

import com.revenuecat.purchases.models.StoreProduct

data class Product(
    val id: String,
    val name: String,
    val discount: Int? = null,
    val price: Double,
    val type: LandIdProductType?,
    val revenueCatProduct: StoreProduct
)
