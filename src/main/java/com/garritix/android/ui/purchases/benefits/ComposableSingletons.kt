/*
 * Keeps three fixed composable lambdas that render PlanBenefit or the premium BenefitsList with
 * sample arguments, so callers can reuse them without rebuilding those arguments.
 */
package com.garritix.android.ui.purchases.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.garritix.android.R

internal object ComposableSingletons {

    internal object BenefitsKt {

        /**
         * Shows a benefit with a long label and no description.
         */
        internal val lambda_1: @Composable () -> Unit = {
            PlanBenefit(
                item = BenefitItem(R.string.lorem_ipsum_long)
            )
        }

        /**
         * Pairs a real label with a long description text.
         */
        internal val lambda_2: @Composable () -> Unit = {
            PlanBenefit(
                item = BenefitItem(
                    R.string.land_id_premium_benefit_fourth_item,
                    R.string.lorem_ipsum_long
                )
            )
        }

        /**
         * colorResource must be called inside a composition, which is why this lambda is
         * composable.
         */
        internal val lambda_3: @Composable () -> Unit = {
            BenefitsList(
                benefits = BenefitItem.LAND_ID_PREMIUM_ITEMS,
                planDescriptionRes = R.string.land_id_premium_plan_benefits_description,
                planNameRes = R.string.land_id_premium_plan_includes,
                backgroundColor = colorResource(R.color.land_id_premium_plan_background)
            )
        }
    }
}
