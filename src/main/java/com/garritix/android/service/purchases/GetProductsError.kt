/*
 * Error subclass that InAppPurchasesServiceImpl returns when fetching products fails.
 */
package com.garritix.android.service.purchases

internal class GetProductsError(
    override val message: String? = "",
) : Error()
