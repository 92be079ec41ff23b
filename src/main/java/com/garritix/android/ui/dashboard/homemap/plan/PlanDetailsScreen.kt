/*
 * Renders a plan details sheet: a drag handle, a centered header, the plan title, a tinted box
 * listing what the plan includes, and a full-width button. PlanDetailsScreen picks the header text
 * and passes the premium flag to PlanDetailsContent. PlanDetailsContent gets the string resource
 * for the "includes" line and the list of benefit string IDs from getParameters, then hands them
 * to PlanIncludesSection. That section draws one PlanBenefit row per ID, in list order. Nothing is
 * stored, so every value is recomputed from the flags on each composition.
 */
package com.garritix.android.ui.dashboard.homemap.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garritix.android.R
import com.garritix.android.ui.common.DragBar
import com.garritix.android.ui.purchases.PlanTitle
import com.garritix.android.ui.purchases.benefits.BenefitItem
import com.garritix.android.ui.purchases.benefits.PlanBenefit
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_400
import com.garritix.ui.theme.links_100_15
import com.garritix.ui.theme.h1
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.typography

/**
 * All parameters have defaults, so PlanDetailsScreen() renders the basic plan with the
 * capabilities header and a button that does nothing.
 */
@Composable
fun PlanDetailsScreen(
    isPremium: Boolean = false,
    isUpgrade: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Here isUpgrade chooses only the header. PlanDetailsContent is called without it, so
    // getParameters receives false from this screen.
    val header = if (isUpgrade) {
        stringResource(R.string.plan_upgraded_header)
    } else {
        stringResource(R.string.plan_capabilities_header)
    }
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DragBar(Modifier.align(CenterHorizontally).padding(bottom = 10.dp))
        PlanDetailsContent(isPremium = isPremium, headerText = header)
        // onClick is forwarded unchanged, and the 24dp top padding separates the button from the
        // includes box.
        Button.Primary(
            label = stringResource(R.string.start_using_land_id),
            Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 22.dp),
            onClick = onClick
        )
    }
}

/**
 * The modifier applies only to the outer Column. The header and title center themselves, while the
 * includes box keeps the Start alignment.
 */
@Composable
fun PlanDetailsContent(
    modifier: Modifier = Modifier,
    isPremium: Boolean,
    headerText: String,
    isUpgrade: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds resource IDs rather than strings, so includesText is resolved with stringResource
        // below while the items stay as Int IDs.
        val parameters = getParameters(isPremium, isUpgrade)
        Text(
            text = headerText,
            modifier = Modifier.align(CenterHorizontally),
            style = typography.paragraphRegular.copy(
                color = gray_scale_400,
                fontSize = 17.sp
            )
        )
        PlanTitle(
            modifier = Modifier.align(CenterHorizontally).padding(8.dp),
            isPremium = isPremium,
            style = MaterialTheme.typography.h1.copy(
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center
            )
        )
        Spacer(Modifier.size(12.dp))
        val includesTextString = stringResource(id = parameters.includesText)
        val itemsList = parameters.items
        // Premium plans get the links_100_15 tint; anything else gets gray_scale_00, the same as
        // the section's default color.
        PlanIncludesSection(
            color = if (isPremium) links_100_15 else gray_scale_00,
            includesText = includesTextString,
            items = itemsList
        )
    }
}

/** Picks the "includes" text and the benefit items shown for the purchased plan. */
private fun getParameters(isPremium: Boolean, isUpgrade: Boolean): DetailsParameters {
    // Only isPremium changes the items. Premium gets seven and basic gets three, and the shared
    // ones appear in a different order. isUpgrade matters only inside the premium branch.
    val title: DetailsParameters =
        if (isPremium) {
            DetailsParameters(
                includesText = if (isUpgrade) {
                    R.string.land_id_premium_plan_upgraded_includes
            } else {
                    R.string.land_id_premium_plan_purchased_includes
                },
                items = listOf(
                    R.string.land_id_plan_item_create_three,
                    R.string.land_id_plan_item_private_parcel_info,
                    R.string.land_id_plan_item_share_maps,
                    R.string.land_id_plan_item_creation_tools,
                    R.string.land_id_plan_item_aerial,
                    R.string.land_id_plan_item_search,
                    R.string.land_id_plan_item_forty_layers
                )
            )
        } else {
            // isUpgrade is ignored for non-premium plans, so the basic text and items are the same
            // whatever the flag.
            DetailsParameters(
                includesText = R.string.land_id_plan_purchased_includes,
                items = listOf(
                    R.string.land_id_plan_item_private_parcel_info,
                    R.string.land_id_plan_item_forty_layers,
                    R.string.land_id_plan_item_search
                )
            )
        }

    return title
}

/**
 * Each entry in items is a string resource ID wrapped in BenefitItem. An empty list leaves only
 * the includes text inside the box.
 */
@Composable
fun PlanIncludesSection(
    modifier: Modifier = Modifier,
    color: Color = gray_scale_00,
    includesText: String,
    items: List<Int>
) {
    // Background comes before padding, so the 20dp and 16dp padding sit inside the rounded colored
    // box. Reversing the order would shrink the colored area to the content.
    Column(
        modifier.background(
            color = color,
            shape = RoundedCornerShape(12.dp)
        ).padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = includesText,
            modifier = Modifier.padding(bottom = 12.dp),
            style = typography.paragraphRegular
        )
        // Each row has 3dp of vertical padding, so adjacent rows end up 6dp apart.
        items.forEach { item ->
            PlanBenefit(
                Modifier.padding(vertical = 3.dp),
                BenefitItem(item),
                typography.paragraphRegular
            )
        }
    }
}

/**
 * The three previews cover basic, premium, and upgraded premium. The last one shows the upgraded
 * header with the premium purchased includes text.
 */
@Preview
@Composable
fun BasicPlanDetailsScreenPreview() {
    PlanDetailsScreen()
}

@Preview
@Composable
fun PremiumPlanDetailsScreenPreview() {
    PlanDetailsScreen(isPremium = true)
}

@Preview
@Composable
fun UpgradedPremiumPlanDetailsScreenPreview() {
    PlanDetailsScreen(isPremium = true, isUpgrade = true)
}
