/*
 * Public Error subclass whose message defaults to an empty string.
 */
package com.garritix.android.service.purchases

class PurchaseCanceledByUserError(
    override val message: String? = "",
): Error()
