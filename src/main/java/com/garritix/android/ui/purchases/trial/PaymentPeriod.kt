/*
 * Names the two payment periods, each holding a string resource id for its label.
 */
package com.garritix.android.ui.purchases.trial

import androidx.annotation.StringRes
import com.garritix.android.R

enum class PaymentPeriod(@StringRes val label: Int) {
    Monthly(R.string.monthly_capitalized),
    Annual(R.string.annual_capitalized),
}
