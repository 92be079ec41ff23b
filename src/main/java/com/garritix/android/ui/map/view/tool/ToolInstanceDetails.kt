/*
 * Shows a bold localized heading above a column of detail lines, one per entry, and a themed
 * preview of it. Each entry is a single Text built as an annotated string: the name and a colon in
 * bold, then the value in regular weight, so name and value wrap together as one paragraph.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.model.map.instance.ToolInstanceDetailsInfo
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.theme.paragraphSpanBold
import com.garritix.ui.theme.paragraphSpanRegular

@Composable
fun ToolInstanceDetails(
    details: List<ToolInstanceDetailsInfo>,
    modifier: Modifier = Modifier
) {
    // The 12 dp spacing also separates the heading from the first entry; with an empty list only
    // the heading shows.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.details),
            style = MaterialTheme.typography.paragraphRegularBold
        )
        details.forEach { info ->
            Text(
                text = buildAnnotatedString {
                    // For a name Area and value 3 ha, the line reads "Area: 3 ha" with only "Area:
                    // " bold.
                    withStyle(style = MaterialTheme.typography.paragraphSpanBold) {
                        append("${info.name}: ")
                    }
                    withStyle(style = MaterialTheme.typography.paragraphSpanRegular) {
                        append(info.value)
                    }
                }
            )
        }
    }
}

@Composable
fun ToolInstanceDetailsPreview() {
    LandIdTheme {
        ToolInstanceDetails(
            details = listOf(

            )
        )
    }
}
