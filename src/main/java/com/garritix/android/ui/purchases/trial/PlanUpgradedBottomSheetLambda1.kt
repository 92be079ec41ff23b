/*
 * Composable that renders the plan-upgraded bottom sheet with a default back action.
 */
package com.garritix.android.ui.purchases.trial

import androidx.compose.runtime.Composable
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.SheetValue

internal val PlanUpgradedBottomSheetLambda1: @Composable() (() -> Unit) =
    { PlanUpgradedBottomSheet(
            onBackPressed = BackAction(),
            targetState = SheetValue.Expanded
    ) }
