/*
 * An Error subclass, not an Exception, for a failed purchases login; its message defaults to
 * empty.
 */
package com.garritix.android.service.purchases

class PurchasesLoginError(
    override val message: String? = ""
) : Error()
