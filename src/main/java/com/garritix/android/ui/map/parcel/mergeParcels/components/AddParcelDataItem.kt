/*
 * Renders one row of parcel data as an icon followed by text that can start with a plain label and
 * always ends with a bold value. A blank value is swapped for the undefined-value string resource
 * before display. The preview stacks three rows: one labelled row, one with whitespace-only text
 * and one with empty text.
 */
package com.garritix.android.ui.map.parcel.mergeParcels.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.theme.LandIdTheme

@Composable
fun AddParcelDataItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    text: String,
    label: String = "",
    showLabel: Boolean = false
) {
    // ifBlank catches both "" and whitespace-only input, so "       " also shows the
    // undefined-value string.
    val valueToDisplay = text.ifBlank { stringResource(R.string.undefined_value)}
    val annotatedString = buildAnnotatedString {
        // The label shows only when showLabel is true, even if a label is passed; with "La" and
        // "Nah" the row reads "La Nah" with only "Nah" in bold.
        if (showLabel) {
            append(label)
            append(" ")
        }

        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(valueToDisplay)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription leaves the icon without a description for accessibility
        // services.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = annotatedString,
            modifier = Modifier.weight(1f, false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Preview
@Composable
fun AddParcelDataItemWithTooltipPreview() {
    LandIdTheme {
        Column {
            AddParcelDataItem(
                iconId = R.drawable.ic_map_pointer,
                text = "Nah",
                label = "La",
                showLabel = true
            )

            // Neither row passes showLabel, so no label shows and both fall back to the
            // undefined-value text.
            AddParcelDataItem(
                iconId = R.drawable.ic_map_pointer,
                text = "       ",
            )

            AddParcelDataItem(
                iconId = R.drawable.ic_map_pointer,
                text = "",
            )
        }
    }
}
