/*
 * Wraps the panoramic banner from BaseToolInstanceCardLambda2 in a Surface, inset by the feature
 * sheet's horizontal padding and section vertical padding dimens.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.garritix.android.R

@Composable
internal fun BaseToolInstanceCardLambda3() {
    // The padding sits on the Surface's own modifier, so the Surface itself is inset.
    Surface(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.feature_sheet_horizontal_padding),
            vertical = dimensionResource(R.dimen.feature_sheet_section_vertical_padding)
        )
    ) {
        BaseToolInstanceCardLambda2()
    }
}
