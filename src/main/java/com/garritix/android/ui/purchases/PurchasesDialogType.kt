/*
 * Lists the three dialog kinds the purchases UI tells apart.
 */
package com.garritix.android.ui.purchases

enum class PurchasesDialogType {
    NONE, SIGN_OUT, RECEIPT_IN_USE
}
