/*
 * Builds the text parts of a purchase plan card in Jetpack Compose. PlanItemCardTitle turns the
 * price into a per-month figure and shows a brand title from PlanTitle next to a selection icon.
 * Only when the card is selected does it add PlanSubText, which holds the formatted price and an
 * optional savings badge. PriceTexts draws a separate right-aligned price column with a per-month
 * suffix and a plan label. All strings come from resources, so these functions must run inside a
 * composition.
 */
package com.garritix.android.ui.purchases

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garritix.android.R
import com.garritix.ui.theme.gray_scale_400
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.h1
import com.garritix.ui.theme.h1bSpan
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.metaDataRegular
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.paragraphSpanBold
import com.garritix.ui.theme.typography

import java.util.Locale

@Composable
fun PlanItemCardTitle(
    isPremium: Boolean,
    price: Double,
    hasFreeTrial: Boolean,
    isSelected: Boolean = false,
    productType: LandIdProductType = LandIdProductType.MONTHLY,
    savingsPercent: Int? = null
) {
    // An annual price is divided by 12 so the card always shows a monthly amount (144.0 becomes
    // 12.0); a monthly price passes through unchanged.
    val correctedPrice = when (productType) {
        LandIdProductType.MONTHLY -> price
        LandIdProductType.ANNUAL -> price / 12
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlanTitle(
                isPremium = isPremium
            )
            // The drawable switches between the check and the radio-off icon, while the content
            // description stays the same in both states.
            Image(
                painter = painterResource(if (isSelected) R.drawable.ic_selected_check else R.drawable.ic_radio_off),
                contentDescription = stringResource(R.string.select),
                modifier = Modifier.size(24.dp)
            )
        }
        // The 8dp spacer and the subtext are composed only for the selected card, so an unselected
        // card shows just the title row.
        if (isSelected) {
            Spacer(modifier = Modifier.size(8.dp))
            // Locale.US fixes the decimal separator and two decimals whatever the device locale,
            // so 12.0 is passed as "12.00".
            PlanSubText(
                price = String.format(Locale.US, "%.2f", correctedPrice),
                savingsPercent = savingsPercent,
                hasFreeTrial = hasFreeTrial
            )
        }
    }
}

@Composable
fun PlanTitle(
    modifier: Modifier = Modifier,
    isPremium: Boolean = false,
    style: TextStyle = MaterialTheme.typography.h2.copy(
        fontWeight = FontWeight.Black
    )
) {
    // The title is the brand name followed by a red dot span; premium plans add a space and the
    // premium word in the link color.
    val text = buildAnnotatedString {
        append(stringResource(R.string.land_id))
        withStyle(SpanStyle(color = colorResource(R.color.red))) {
            append(stringResource(R.string.dot))
        }
        if (isPremium) {
            append(" ")
            withStyle(SpanStyle(color = links_300)) {
                append(stringResource(R.string.premium))
            }
        }
    }
    Text(
        modifier = modifier,
        text = text,
        style = style
    )
}

@Composable
private fun PlanSubText(
    modifier: Modifier = Modifier,
    price: String,
    savingsPercent: Int?,
    hasFreeTrial: Boolean = true,
) {
    val text = buildAnnotatedString {
        // The trial flag picks which string template receives the already formatted price.
        if (hasFreeTrial) {
            append(stringResource(R.string.free_trial_then_charge, price))
        } else {
            append(stringResource(R.string.charge_per_month, price))
        }
        // A null savingsPercent leaves out the badge and its leading space; 15 becomes "15%",
        // styled bold, in the link color and at 10sp.
        savingsPercent?.let {
            append(" ")
            withStyle(typography.paragraphSpanBold.copy(color = links_300, fontSize = 10.sp)) {
                append(stringResource(R.string.save_percentage, "$it%"))
            }
        }
    }
    Text(
        modifier = modifier,
        text = text,
        textAlign = TextAlign.Start,
        style = typography.metaDataRegular.copy(color = gray_scale_400)
    )
}

@Composable
fun PriceTexts(
    modifier: Modifier = Modifier,
    type: LandIdProductType,
    price: Int,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Index 0 holds the price line and index 1 holds the plan label; both branches build the
        // list in that order.
        val titleAndSub = when (type) {
            LandIdProductType.MONTHLY -> listOf(
                stringResource(R.string.purchases_product_card_price, price.toString()),
                stringResource(R.string.price_label_monthly)
            )

            // Integer division truncates, so 144 gives 12 and 150 also gives 12.
            LandIdProductType.ANNUAL -> listOf(
                stringResource(R.string.purchases_product_card_price, price / 12),
                stringResource(R.string.price_label_annual)
            )
        }
        // The per-month abbreviation is added for both plan types as a 17sp span, while the rest
        // of the line uses the h1 style.
        val buildTitle = buildAnnotatedString {
            append(titleAndSub[0])
            withStyle(
                typography.h1bSpan.copy(fontSize = 17.sp)
            ) {
                append(stringResource(R.string.per_month_abbr))
            }
        }
        Text(
            text = buildTitle,
            style = MaterialTheme.typography.h1
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = titleAndSub[1],
            color = colorResource(R.color.gray_scale_300),
            style = MaterialTheme.typography.paragraphSmall,
        )
    }
}

@Preview
@Composable
private fun PlanItemCardTitlePreview() {
    // productType keeps its MONTHLY default, so 144.0 shows unchanged as "144.00" with a 15% badge
    // and no trial text.
    PlanItemCardTitle(
        isPremium = true,
        price = 144.0,
        hasFreeTrial = false,
        isSelected = true,
        savingsPercent = 15
    )
}

@Preview
@Composable
private fun PlanItemCardTitleNewUserPreview() {
    // Uses the same inputs as the preview above, except that the free-trial template is chosen.
    PlanItemCardTitle(
        isPremium = true,
        price = 144.0,
        hasFreeTrial = true,
        isSelected = true,
        savingsPercent = 15
    )
}
