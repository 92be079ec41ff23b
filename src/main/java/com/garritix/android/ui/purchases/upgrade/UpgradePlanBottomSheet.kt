/*
 * Shows a bottom sheet that offers a plan upgrade. UpgradePlanBottomSheet wraps BaseBottomSheet
 * and supplies it a footer with Cancel and confirm buttons, plus a content slot. That slot lays
 * out a header, a plan title, an optional promotional image and a message, all taken from an
 * UpgradePlanBottomSheetConfig. User actions return to the caller only through onEvent:
 * OnCancelClicked is sent for the Cancel button and when the sheet is hidden, and OnUpgradeClicked
 * is sent for the confirm button. UpgradePlanTitle picks how the title is drawn from the PlanType.
 */
package com.garritix.android.ui.purchases.upgrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.ui.purchases.PlanTitle
import com.garritix.model.subscription.PlanType
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.gray_scale_400
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.h1
import com.garritix.ui.theme.paragraphLarge
import com.garritix.ui.theme.white

/**
 * The caller's backgroundColor is used twice, once through the sheet config and again on the
 * footer row, so the footer matches the sheet body. Text fields in the config are string resource
 * ids, and they are resolved here at composition time.
 */
@Composable
fun UpgradePlanBottomSheet(
    onBackPressed: BackAction,
    targetState: SheetValue,
    skipPartiallyExpanded: Boolean = true,
    dragHandleColor: Color? = null,
    backgroundColor: Color = gray_scale_700,
    config: UpgradePlanBottomSheetConfig,
    onEvent: (UpgradePlanBottomSheetEvent) -> Unit
) {
    val sheetConfig = BaseBottomSheetConfig(
        targetState = targetState,
        backgroundColor = backgroundColor,
        shouldSkipPartiallyExpanded = skipPartiallyExpanded
    )

    // onHidden sends the same OnCancelClicked event as the Cancel button. The caller therefore
    // cannot tell a dismissal of the sheet from an explicit cancel.
    BaseBottomSheet(
        config = sheetConfig,
        action = onBackPressed,
        onHidden = { onEvent(UpgradePlanBottomSheetEvent.OnCancelClicked) },
        footer = {
            Row(
                modifier = Modifier
                    // Swallows taps on the bar's background
                    .noRippleClickable {}
                    .background(backgroundColor)
                    .padding(vertical = 20.dp)
                    .compatNavigationBarsPadding()
            ) {
                // Both buttons take weight(1f), so after the 10dp spacer and their outer 20dp
                // paddings they split the remaining row width equally.
                Button.Tertiary(
                    label = stringResource(R.string.cancel),
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .weight(1f),
                    onClick = { onEvent(UpgradePlanBottomSheetEvent.OnCancelClicked) }
                )
                Spacer(Modifier.width(10.dp))
                // The label comes from config.confirmButtonText, so each caller sets the confirm
                // wording, while the tap always emits OnUpgradeClicked.
                Button.Primary(
                    label = stringResource(config.confirmButtonText),
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .weight(1f),
                    onClick = { onEvent(UpgradePlanBottomSheetEvent.OnUpgradeClicked) }
                )
            }
        },
        content = { bottomPadding ->
            UpgradePlanBottomSheetContent(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = bottomPadding),
                planMessage = config.planMessage,
                headerText = stringResource(config.headerText),
                type = config.planType,
                headerTextColor = config.headerTextColor,
                messageColor = config.messageColor,
                promotionalImageRes = config.promotionalImageRes
            )
        }
    )
}

/**
 * headerText arrives already resolved to a String by the caller, while planMessage is used as a
 * plain String straight from the config.
 */
@Composable
private fun UpgradePlanBottomSheetContent(
    modifier: Modifier = Modifier,
    planMessage: String,
    headerText: String,
    type: PlanType,
    headerTextColor: Color,
    messageColor: Color,
    promotionalImageRes: Int? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and the message fill the width and center their text. The column's
        // Alignment.Start would keep any other child at the left edge unless it aligns itself,
        // which is why the title is passed Alignment.CenterHorizontally.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = headerText,
            color = headerTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.paragraphLarge
        )
        Spacer(Modifier.height(12.dp))
        UpgradePlanTitle(modifier = Modifier.align(Alignment.CenterHorizontally), type = type)
        // When promotionalImageRes is null, both the image and its 12dp spacer are skipped, so the
        // title is followed directly by the 20dp gap before the message.
        if (promotionalImageRes != null) {
            Spacer(Modifier.size(12.dp))
            // ContentScale.FillWidth scales the drawable to the column's width, and its height
            // follows the image's aspect ratio.
            Image(
                painter = painterResource(promotionalImageRes),
                contentDescription = stringResource(R.string.upgrade),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        Spacer(Modifier.height(20.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = planMessage,
            color = messageColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.paragraphLarge
        )
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Basic and Premium both use PlanTitle with the same h1 style in Black weight, centered, and
 * differ only in the isPremium flag. Pro and ProUnlimited instead use LandIdProText, each with its
 * own label resource.
 */
@Composable
private fun UpgradePlanTitle(modifier: Modifier = Modifier, type: PlanType) {
    when (type) {
        PlanType.Basic -> {
            PlanTitle(
                modifier = modifier,
                isPremium = false,
                style = MaterialTheme.typography.h1.copy(
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center
                )
            )
        }

        PlanType.Premium -> {
            PlanTitle(
                modifier = modifier,
                isPremium = true,
                style = MaterialTheme.typography.h1.copy(
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center
                )
            )
        }

        PlanType.Pro -> {
            LandIdProText(modifier, stringResource(R.string.pro))
        }

        PlanType.ProUnlimited -> {
            LandIdProText(modifier, stringResource(R.string.pro_unlimited))
        }
    }
}

/**
 * Builds a centered row of three 50sp h1 texts: the land_id string in white, the dot string in
 * red, then the plan label in white. The label is prefixed with a space, so the text drawn for a
 * label L is " " followed by L.
 */
@Composable
fun LandIdProText(
    modifier: Modifier,
    planLabel: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            stringResource(R.string.land_id),
            style = MaterialTheme.typography.h1.copy(
                fontSize = 50.sp,
                color = Color.White
            )
        )
        Text(
            stringResource(R.string.dot),
            style = MaterialTheme.typography.h1.copy(
                fontSize = 50.sp,
                color = Color.Red
            )
        )
        Text(
            " $planLabel",
            style = MaterialTheme.typography.h1.copy(
                fontSize = 50.sp,
                color = Color.White
            )
        )
    }
}

/**
 * Leaves out headerText, confirmButtonText, planType and promotionalImageRes, so the config's
 * defaults for these decide what is shown. It also uses the default gray_scale_700 background.
 */
@Preview("Upgrade Plan Bottom Sheet")
@Composable
private fun UpgradePlanBottomSheetPreview() {
    UpgradePlanBottomSheet(
        onBackPressed = BackAction(),
        targetState = SheetValue.Expanded,
        onEvent = {},
        config = UpgradePlanBottomSheetConfig(
            planMessage = stringResource(R.string.land_id_pro_share_capability_description),
            headerTextColor = white,
            messageColor = white
        )
    )
}

/**
 * Passes a white background, which colors both the sheet and the footer. It sets a promotional
 * image together with PlanType.Premium, so this preview exercises the image branch and the
 * isPremium title.
 */
@Preview("Upgrade to Premium Bottom Sheet")
@Composable
private fun UpgradeToPremiumBottomSheetPreview() {
    UpgradePlanBottomSheet(
        onBackPressed = BackAction(),
        targetState = SheetValue.Expanded,
        onEvent = {},
        backgroundColor = white,
        config = UpgradePlanBottomSheetConfig(
            planMessage = stringResource(R.string.land_id_premium_promotion),
            headerTextColor = gray_scale_400,
            messageColor = gray_scale_700,
            promotionalImageRes = R.drawable.upgrade_image_premium,
            planType = PlanType.Premium
        )
    )
}
