/*
 * Configures an upgrade-plan bottom sheet; only planMessage and the two colours lack defaults.
 */
package com.garritix.android.ui.purchases.upgrade

import androidx.compose.ui.graphics.Color
import com.garritix.android.R
import com.garritix.model.subscription.PlanType

data class UpgradePlanBottomSheetConfig(
    val planMessage: String,
    val headerTextColor: Color,
    val messageColor: Color,
    val promotionalImageRes: Int? = null,
    val headerText: Int = R.string.upgrade_plan_bottom_sheet_title,
    val confirmButtonText: Int = R.string.upgrade_now_home,
    val planType: PlanType = PlanType.Pro
)
