/*
 * An Error raised when restoring purchases fails; its message defaults to an empty string.
 */
package com.garritix.android.service.purchases

class RestorePurchasesError(
    override val message: String? = ""
) : Error()
