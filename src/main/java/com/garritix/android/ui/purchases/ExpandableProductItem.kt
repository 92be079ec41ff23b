/*
 * Renders a selectable plan card for a purchase screen. The card is a rounded, bordered column
 * with a title row, a description, a price row and a benefits list that can be expanded, and
 * premium cards also get a bubble image pinned over the top-right corner. The caller owns
 * selection and passes it in through isSelected and onClick, while Content keeps its own expanded
 * flag, so each card expands and collapses on its own. The price arrives as a Double for the title
 * and is rounded to an Int before it reaches the price texts. The previews show basic, premium and
 * stacked layouts.
 */
package com.garritix.android.ui.purchases

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.purchases.benefits.BenefitItem
import com.garritix.android.ui.purchases.benefits.BenefitsList
import com.garritix.android.ui.purchases.benefits.SeeBenefits
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.links_100_15
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.typography
import kotlin.math.roundToInt

/**
 * Vertical offset in dp for the premium bubble; being negative, it lifts the bubble above the
 * Box's top edge.
 */
private const val NEGATIVE_BUBBLE_OFFSET = -6

@Composable
fun ExpandableProductItem(
    modifier: Modifier = Modifier,
    discountPercent: Int? = null,
    price: Double,
    type: LandIdProductType = LandIdProductType.MONTHLY,
    isSelected: Boolean = false,
    isPremium: Boolean = false,
    isActive: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Unselected cards still apply the border modifier, but paint it transparent, so only the
    // colour changes with selection.
    val itemBorderColor = if (isSelected) {
        colorResource(R.color.links_300)
    } else {
        Color.Transparent
    }

    val itemBackgroundColor = if (isPremium) {
        links_100_15
    } else {
        gray_scale_50
    }

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The outer 16dp top/end padding comes before the click, border, clip and background
        // modifiers, so that strip is neither clickable nor painted. It leaves room for the
        // bubble. With a 54dp bubble offset by x=6 and y=-6 from the Box's top-end corner, the
        // bubble spans from 48dp inside the Box's right edge to 6dp past it, and from 6dp above
        // the Box to 48dp below its top. So it overlaps the card's corner, which starts 16dp in.
        // The clip is placed before the background so the fill follows the 12dp rounded corners.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp, end = 16.dp)
                .noRippleClickable { onClick() }
                .border(
                    width = 1.5.dp,
                    color = itemBorderColor,
                    shape = RoundedCornerShape(12.dp),
                )
                .clip(RoundedCornerShape(12.dp))
                .background(itemBackgroundColor)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 18.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title receives the exact Double price along with the selection, active and
            // discount flags, while Content below only gets the rounded value.
            PlanItemCardTitle(
                isPremium,
                price,
                isActive,
                isSelected,
                type,
                discountPercent,
            )
            // roundToInt rounds ties upward, so 84.0 becomes 84 and 14.5 becomes 15, and it throws
            // for a NaN price.
            Content(
                isPremium = isPremium,
                price = price.roundToInt(),
                type = type,
            )
        }

        // The bubble is a child of the Box, not the Column, which lets it be aligned and offset
        // past the card's padded edge.
        if (isPremium) {
            Image(
                painter = painterResource(id = R.drawable.ic_new_bubble),
                contentDescription = stringResource(R.string.new_plan),
                modifier = Modifier
                    .size(54.dp)
                    .align(Alignment.TopEnd)
                    .offset(
                        x = 6.dp,
                        y = NEGATIVE_BUBBLE_OFFSET.dp,
                    ),
            )
        }
    }
}

/**
 * Shows the plan description, a row with the benefits toggle and the prices, and, while expanded,
 * the benefits list that matches the plan tier.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    isPremium: Boolean,
    price: Int,
    type: LandIdProductType,
) {
    // Starts collapsed and is remembered per card instance, so expansion survives recomposition
    // but is not reset when isPremium or type change for the same card.
    var expanded by remember { mutableStateOf(false) }

    val description = if (isPremium) {
        stringResource(id = R.string.land_id_premium_plan_description)
    } else {
        stringResource(id = R.string.land_id_plan_description)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = description,
            modifier = Modifier.padding(top = 4.dp),
            color = gray_scale_700,
            style = typography.paragraphRegular.copy(fontWeight = FontWeight.W500),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Only this toggle flips expanded; clicks elsewhere on the card go to the outer
            // onClick instead. The current value is passed back so SeeBenefits can show the
            // matching state.
            SeeBenefits(modifier = Modifier.noRippleClickable { expanded = !expanded }, expanded = expanded)
            PriceTexts(modifier = Modifier.padding(top = 6.dp), type, price)
        }

        if (expanded) {
            // The Triple picks the description, title and background resource ids together, so
            // premium and basic styles cannot be mixed. The colour id is resolved to a Color only
            // when BenefitsList is built.
            val (benefitsDescriptionRes, includedRes, backgroundColorRes) = if (isPremium) {
                Triple(
                    R.string.land_id_premium_plan_benefits_description,
                    R.string.land_id_premium_plan_includes,
                    R.color.land_id_premium_plan_background,
                )
            } else {
                Triple(R.string.land_id_plan_benefits_description, R.string.includes, R.color.gray_scale_00_50)
            }

            // The item list is chosen with the same isPremium test as the resources above, which
            // keeps the copy and the entries consistent.
            BenefitsList(
                modifier = Modifier.padding(top = 16.dp),
                descriptionRes = benefitsDescriptionRes,
                titleRes = includedRes,
                backgroundColor = colorResource(id = backgroundColorRes),
                items = if (isPremium) BenefitItem.LAND_ID_PREMIUM_ITEMS else BenefitItem.LAND_ID_BASIC_ITEMS,
            )
        }
    }
}

/**
 * Basic annual card at 84.0, unselected, with a 56 percent discount.
 */
@Composable
@Preview
private fun ProductItemPreview() {
    ExpandableProductItem(
        discountPercent = 56,
        price = 84.0,
        type = LandIdProductType.ANNUAL,
        isSelected = false,
        isPremium = false,
    )
}

@Composable
@Preview
private fun PremiumProductItemPreview() {
    ExpandableProductItem(
        discountPercent = 56,
        price = 20.0,
        type = LandIdProductType.MONTHLY,
        isSelected = true,
        isPremium = true,
    )
}

/**
 * Uses the same arguments as ProductItemPreview. The benefits appear only after tapping the toggle
 * in interactive mode, because expansion starts false.
 */
@Composable
@Preview
private fun BasicProductWithBenefitsItemPreview() {
    ExpandableProductItem(
        discountPercent = 56,
        price = 144.0,
        type = LandIdProductType.ANNUAL,
        isSelected = false,
        isPremium = false,
    )
}

/**
 * Uses the same arguments as PremiumProductItemPreview, so here too the benefits show only once
 * the toggle is tapped.
 */
@Composable
@Preview
private fun PremiumProductWithBenefitsItemPreview() {
    ExpandableProductItem(
        discountPercent = 56,
        price = 20.0,
        type = LandIdProductType.MONTHLY,
        isSelected = true,
        isPremium = true,
    )
}

/**
 * Stacks a selected basic monthly card with a 38 percent discount above an unselected premium
 * annual card, separated by a 4dp spacer.
 */
@Composable
@Preview
private fun ProductsListPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 4.dp)
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        ExpandableProductItem(
            modifier = Modifier.weight(0.5f),
            discountPercent = 38,
            price = 15.0,
            type = LandIdProductType.MONTHLY,
            isSelected = true,
        )

        Spacer(modifier = Modifier.size(4.dp))

        ExpandableProductItem(
            modifier = Modifier.weight(0.5f),
            price = 144.0,
            type = LandIdProductType.ANNUAL,
            isSelected = false,
            isPremium = true,
        )
    }
}
