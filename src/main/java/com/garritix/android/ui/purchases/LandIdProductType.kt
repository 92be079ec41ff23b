/*
 * Lists the two plan kinds, each holding optional string resource ids for its price, bottom and
 * billing labels.
 */
package com.garritix.android.ui.purchases

import androidx.annotation.StringRes
import com.garritix.android.R

enum class LandIdProductType (
    @StringRes val priceLabel: Int? = null,
    @StringRes val bottomLabel: Int? = null,
    @StringRes val billingLabel: Int? = null
){
    /**
     * Monthly has no price label, so code reading priceLabel must handle null here.
     */
    MONTHLY(
        priceLabel = null,
        bottomLabel = R.string.purchases_product_bottom_month_label,
        billingLabel = R.string.purchases_product_month_bill_message
    ),
    ANNUAL(
        priceLabel = R.string.purchases_product_price_annual_label,
        bottomLabel = R.string.purchases_product_bottom_annual_label,
        billingLabel = R.string.purchases_product_annual_bill_message,
    )
}
