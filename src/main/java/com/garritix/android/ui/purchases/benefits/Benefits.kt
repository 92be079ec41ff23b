/*
 * Compose components that show subscription plan benefits: a "see benefits" toggle row, a rounded
 * card that lists benefits, and the row for one benefit. BenefitsList draws the card's header and
 * divider, then renders each BenefitItem through PlanBenefit, so both share the same row layout.
 * SeeBenefits holds no expansion state: the caller passes expanded and adds any click handling
 * through modifier. The previews wrap each component in LandIdTheme so that theme colors and
 * typography resolve.
 */
package com.garritix.android.ui.purchases.benefits

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.paragraphSmallBold
import com.garritix.ui.theme.typography

/**
 * Only draws the toggle. The caller owns the expanded flag and flips it, for example from a
 * clickable modifier, to swap the chevron.
 */
@Composable
fun SeeBenefits(
    modifier: Modifier = Modifier,
    expanded: Boolean = false
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.see_benefits),
            color = links_300,
            style = typography.button2
        )
        // The chevron follows expanded: true loads ic_chevron_up from the app's R, and false loads
        // ic_chevron_down from com.garritix.ui.R. Moving either drawable means updating its
        // package here.
        Icon(
            painter = painterResource(
                id = if (expanded) {
                    R.drawable.ic_chevron_up
                } else {
                    com.garritix.ui.R.drawable.ic_chevron_down
                }
            ),
            contentDescription = stringResource(R.string.see_benefits),
            modifier = Modifier.padding(start = 4.dp),
            tint = links_300
        )
    }
}

@Composable
fun BenefitsList(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    backgroundColor: Color,
    items: List<BenefitItem>
) {
    // Background comes before padding in the chain, so the 8dp rounded fill covers the padded
    // area. Swapping the order would shrink the fill inside the 16dp/14dp insets.
    Column(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(bottom = 12.dp),
            style = typography.paragraphRegular
        )
        // The divider sits between the title and the description. Their 12dp bottom and top
        // paddings give it equal space on each side.
        HorizontalDivider(color = gray_scale_50)
        Text(
            text = stringResource(descriptionRes),
            modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
            style = typography.paragraphSmallBold.copy(color = gray_scale_300)
        )
        // Items render in list order. An empty list leaves just the title, divider and
        // description.
        items.forEach {
            // PlanBenefit applies this 3dp padding to its label row only, so a description line
            // adds its own 8dp bottom padding outside it.
            PlanBenefit(
                modifier = Modifier.padding(vertical = 3.dp),
                item = it
            )
        }
    }
}

@Composable
fun PlanBenefit(
    modifier: Modifier = Modifier,
    item: BenefitItem,
    style: TextStyle = typography.paragraphSmall.copy(color = gray_scale_700)
) {
    // The modifier is applied to the inner Row, not to this Column, so padding from callers wraps
    // the icon and label but not the description.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_checkmark_plan_item),
                contentDescription = stringResource(R.string.see_benefits),
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.size(8.dp))
            // Top alignment plus 1dp top padding lines the label's first line up against the 18dp
            // checkmark.
            Text(
                text = stringResource(item.label),
                modifier = Modifier.padding(top = 1.dp),
                style = style
            )
        }
        // Description is nullable. When it is null the second line is skipped entirely and no
        // extra spacing is added.
        item.description?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.padding(start = 26.dp, bottom = 8.dp),
                style = style.copy(color = gray_scale_300)
            )
        }
    }
}

@Preview(name = "Plan Benefit")
@Composable
private fun PlanBenefitPreview() {
    LandIdTheme {
        // Preview of the label-only case, where description defaults to absent.
        PlanBenefit(
            item = BenefitItem(
                featureType = PremiumFeatureType.OFFLINE_MAPS,
                label = R.string.offline_maps_label
            )
        )
    }
}

@Preview(name = "Plan Benefit with Description")
@Composable
private fun PlanBenefitWithDescriptionPreview() {
    LandIdTheme {
        // Preview of the two-line case, with the indented gray description.
        PlanBenefit(
            item = BenefitItem(
                featureType = PremiumFeatureType.OFFLINE_MAPS,
                label = R.string.offline_maps_label,
                description = R.string.offline_maps_description
            )
        )
    }
}

@Preview(name = "Benefits List")
@Composable
private fun PremiumBenefitsListPreview() {
    LandIdTheme {
        // Four identical items show the vertical rhythm of the list: 3dp around each row plus 8dp
        // under each description.
        BenefitsList(
            titleRes = R.string.pro_benefits_title,
            descriptionRes = R.string.pro_benefits_features,
            backgroundColor = gray_scale_50,
            items = listOf(
                BenefitItem(
                    featureType = PremiumFeatureType.OFFLINE_MAPS,
                    label = R.string.offline_maps_label,
                    description = R.string.offline_maps_description
                ),
                BenefitItem(
                    featureType = PremiumFeatureType.OFFLINE_MAPS,
                    label = R.string.offline_maps_label,
                    description = R.string.offline_maps_description
                ),
                BenefitItem(
                    featureType = PremiumFeatureType.OFFLINE_MAPS,
                    label = R.string.offline_maps_label,
                    description = R.string.offline_maps_description
                ),
                BenefitItem(
                    featureType = PremiumFeatureType.OFFLINE_MAPS,
                    label = R.string.offline_maps_label,
                    description = R.string.offline_maps_description
                )
            )
        )
    }
}
