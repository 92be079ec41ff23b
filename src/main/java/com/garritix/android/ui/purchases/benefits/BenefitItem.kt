/*
 * Describes benefit-list rows as string resource ids with an optional description and feature
 * type, and keeps fixed six-entry basic and premium lists of them.
 */
package com.garritix.android.ui.purchases.benefits

import androidx.annotation.StringRes
import com.garritix.android.R

/**
 * Stores resource ids, not text, so the strings are resolved wherever the item is shown.
 */
data class BenefitItem(
    @get:StringRes
    val label: Int,
    @get:StringRes
    val description: Int? = null,
    val featureType: PremiumFeatureType? = null
) {

    companion object {
        /**
         * Only the second basic entry has a description, and no entry in either list sets
         * featureType.
         */
        val LAND_ID_BASIC_ITEMS = listOf(
            BenefitItem(R.string.land_id_basic_benefit_first_item),
            BenefitItem(
                R.string.land_id_basic_benefit_second_item,
                R.string.land_id_basic_benefit_second_item_description
            ),
            BenefitItem(R.string.land_id_basic_benefit_third_item),
            BenefitItem(R.string.land_id_basic_benefit_fourth_item),
            BenefitItem(R.string.land_id_basic_benefit_fifth_item),
            BenefitItem(R.string.land_id_basic_benefit_sixth_item)
        )

        /**
         * Only the first and third entries carry descriptions; the last entry reuses the basic
         * plan's sixth string, so editing that resource changes both lists.
         */
        val LAND_ID_PREMIUM_ITEMS = listOf(
            BenefitItem(
                R.string.land_id_premium_benefit_first_item,
                R.string.land_id_premium_benefit_first_item_description
            ),
            BenefitItem(R.string.land_id_premium_benefit_second_item),
            BenefitItem(
                R.string.land_id_premium_benefit_third_item,
                R.string.land_id_premium_benefit_third_item_description
            ),
            BenefitItem(R.string.land_id_premium_benefit_fourth_item),
            BenefitItem(R.string.land_id_premium_benefit_fifth_item),
            BenefitItem(R.string.land_id_basic_benefit_sixth_item)
        )
    }
}
