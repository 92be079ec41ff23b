/*
 * An Error raised when syncing purchases fails; its message defaults to an empty string.
 */
package com.garritix.android.service.purchases

class SyncPurchasesError(
    override val message: String? = ""
) : Error()
