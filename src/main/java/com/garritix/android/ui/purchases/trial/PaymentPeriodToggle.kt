/*
 * Draws a pill-shaped toggle with two options, annual and monthly payment periods.
 * PaymentPeriodToggle holds no state. The caller passes the selected period and gets taps through
 * onPeriodSelected, so it must pass the new value back in for the highlight to move. Each option
 * is a PaymentPeriodSelector that fills itself when its period matches the selection. Two previews
 * show each selected state.
 */
package com.garritix.android.ui.purchases.trial

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.gray_scale_100
import com.garritix.ui.theme.gray_scale_400_50
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.white

/**
 * The default onPeriodSelected does nothing, so without a handler a tap changes nothing.
 */
@Composable
fun PaymentPeriodToggle(
    modifier: Modifier = Modifier,
    selectedPeriod: PaymentPeriod,
    onPeriodSelected: (PaymentPeriod) -> Unit = {},
) {
    // The row is sized to its minimum intrinsic width, and both options carry weight 1f. They
    // split that width evenly, so the wider label or minimum sets the width of both halves.
    Row(
        modifier = modifier
            .wrapContentSize()
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = gray_scale_400_50
                ),
                shape = RoundedCornerShape(
                    100.dp
                )
            )
            .padding(dimensionResource(id = R.dimen.shape_toggle_horizontal_padding))
            .width(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Annual is the first child, so it sits at the start of the row and Monthly at the end.
        PaymentPeriodSelector(
            modifier = Modifier.weight(1f),
            period = PaymentPeriod.Annual,
            isSelected = selectedPeriod == PaymentPeriod.Annual,
            onPeriodSelected = onPeriodSelected,
        )
        PaymentPeriodSelector(
            modifier = Modifier.weight(1f),
            period = PaymentPeriod.Monthly,
            isSelected = selectedPeriod == PaymentPeriod.Monthly,
            onPeriodSelected = onPeriodSelected
        )
    }
}

@Composable
private fun PaymentPeriodSelector(
    modifier: Modifier = Modifier,
    period: PaymentPeriod,
    isSelected: Boolean,
    onPeriodSelected: (PaymentPeriod) -> Unit
) {
    // Clip and background share this corner size, so the tap ripple and the fill keep the same
    // outline.
    val cornerSize = dimensionResource(id = R.dimen.shape_toggle_corner_size)
    // Clip comes before clickable to keep the ripple inside the rounded shape. Background comes
    // before padding, so the fill covers the padding. The 86.dp minimum applies inside the 6.dp
    // padding, so each option is at least 86 + 6 + 6 = 98.dp wide.
    Box(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(
                    size = cornerSize
                )
            )
            .clickable(
                onClick = { onPeriodSelected(period) },
            )
            .background(
                color = if (isSelected) links_300 else Color.Transparent,
                shape = RoundedCornerShape(
                    size = cornerSize
                )
            )
            .padding(
                6.dp
            )
            .defaultMinSize(
                minWidth = 86.dp
            ),
        contentAlignment = Alignment.Center,
    ) {
        // One line with an ellipsis keeps a long label from making the toggle taller. It shortens
        // the label instead.
        Text(
            text = stringResource(period.label),
            color = if (isSelected) white else gray_scale_100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.button2
        )
    }
}

/**
 * Uses the no-op callback, so tapping in the preview leaves Monthly selected.
 */
@Preview
@Composable
private fun ShapeToggleMonthlyPreview() {
    PaymentPeriodToggle(
        selectedPeriod = PaymentPeriod.Monthly
    )
}

@Preview
@Composable
private fun ShapeToggleAnnualPreview() {
    PaymentPeriodToggle(
        selectedPeriod = PaymentPeriod.Annual
    )
}
