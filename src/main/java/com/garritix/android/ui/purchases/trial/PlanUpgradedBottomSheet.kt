/*
 * Shows a bottom sheet with plan details, closed from its footer button, from outside taps, or
 * through the back action. The body comes from PlanDetailsContent, whose header string depends on
 * isPremium. The footer button calls onDismiss directly, and BaseBottomSheet also receives
 * onDismiss as its onHidden callback.
 */
package com.garritix.android.ui.purchases.trial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.ui.dashboard.homemap.plan.PlanDetailsContent
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.white

/**
 * Suppressed because the layout uses literal dp values such as 20.dp and 6.dp.
 */
@Suppress("MagicNumber")
@Composable
fun PlanUpgradedBottomSheet(
    onBackPressed: BackAction,
    targetState: SheetValue,
    onDismiss: () -> Unit = {},
    color: Color? = null,
    isPremium: Boolean = true,
) {
    // Serves as the side inset for both footer and content, and as the base of the content's
    // bottom padding.
    val basePadding = 20.dp
    // The content lambda adds headerHeight to its bottom padding, so a 56dp value gives 76dp
    // there. A null color is passed on unchanged as scrimColor.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            targetState = targetState,
            backgroundColor = white,
            scrimColor = color,
            closeOnClickOutside = true,
        ),
        action = onBackPressed,
        onHidden = onDismiss,
        footer = {
            Column(
                // keeps the footer clear of the navigation bar
                modifier = Modifier
                    .padding(horizontal = basePadding, vertical = 6.dp)
                    .compatNavigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fills the footer width, inside the 20dp side padding and the navigation bar
                // inset.
                Button.Primary(
                    label = stringResource(R.string.continue_using_land_id),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Does not change targetState; closing the sheet is left to the caller's
                    // onDismiss.
                    onDismiss()
                }
            }
        },
        content = { headerHeight ->
            PlanDetailsContent(
                isPremium = isPremium,
                headerText = if (isPremium)
                    stringResource(R.string.plan_upgraded_header)
                else stringResource(R.string.plan_capabilities_header),
                modifier = Modifier.padding(
                    start = basePadding,
                    top = 0.dp,
                    end = basePadding,
                    bottom = basePadding+ headerHeight
                ),
                isUpgrade = true
            )
        },
    )
}

/**
 * Previews only the details content, without the sheet, footer or padding.
 */
@Preview(showBackground = true)
@Composable
private fun PurchasePremiumBottomSheetPreview() {
    // Wraps the preview in the app theme so its colours and text styles apply.
    LandIdTheme {
        PlanDetailsContent(
            isPremium = true,
            headerText = stringResource(R.string.plan_upgraded_header),
            isUpgrade = true
        )
    }
}
