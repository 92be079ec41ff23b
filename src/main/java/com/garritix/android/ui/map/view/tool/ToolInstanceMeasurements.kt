/*
 * Shows a map tool's measurements in one of two layouts, using a map of already formatted string
 * values keyed by name. ToolInstanceMeasurements reads the three keys it uses and passes them to
 * DrawView or DetailView, chosen by view type. Both layouts build rows of MeasurementItem, which
 * places a label above a value. Only DrawView substitutes a zero fallback for a missing value,
 * while DetailView hides whatever is absent.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.toLocalizedDouble
import com.garritix.model.map.geometry.GeometryType
import com.garritix.ui.composables.divider.HorizontalDivider
import com.garritix.ui.composables.divider.VerticalDivider
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.paragraphSmallBold

@Composable
fun ToolInstanceMeasurements(
    modifier: Modifier = Modifier,
    measurements: Map<String, String>,
    type: GeometryType?,
    viewType: ToolInstanceMeasurementsViewType = ToolInstanceMeasurementsViewType.DETAIL_VIEW,
) {
    // Only these three keys are read, and any other entries in the map are ignored.
    val feet = measurements["distance_feet"]
    val miles = measurements["distance_miles"]
    val acres = measurements["area_acres"]
    when (viewType) {
        ToolInstanceMeasurementsViewType.DRAW_VIEW -> {
            DrawView(modifier, type, miles, feet, acres)
        }

        ToolInstanceMeasurementsViewType.DETAIL_VIEW -> DetailView(modifier, feet, miles, type, acres)
    }

}

@Composable
private fun DrawView(
    modifier: Modifier,
    type: GeometryType?,
    miles: String?,
    feet: String?,
    acres: String?
) {
    Column(
        modifier = modifier
    ) {
        HorizontalDivider()
        // Any type other than LineString, including null, takes the acres branch.
        if (type == GeometryType.LineString) {
            // The two items get equal weights, so each takes half of the row.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)) {
                // A missing value falls back to zero formatted by toLocalizedDouble, so the draw
                // layout always shows its fields.
                MeasurementItem(stringResource(R.string.total_miles), miles ?: 0.0.toLocalizedDouble(), Modifier.weight(1f))
                VerticalDivider()
                MeasurementItem(stringResource(R.string.total_feet), feet ?: 0.0.toLocalizedDouble(), Modifier.weight(1f))
            }
        } else {
            MeasurementItem(stringResource(R.string.total_acres), acres ?: 0.0.toLocalizedDouble())
        }
    }
}

@Composable
private fun DetailView(
    modifier: Modifier,
    feet: String?,
    miles: String?,
    type: GeometryType?,
    acres: String?
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.measurement_details),
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.paragraphSmall,
        )

        HorizontalDivider()

        // Distance items side by side
        if (feet != null && miles != null) {
            // The row is drawn only when both distance values are present, and if either is
            // missing it is skipped with no fallback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
            ) {
                // The same distance keys are labelled as totals for a line and as perimeter for
                // any other type, including null.
                MeasurementItem(stringResource(if (type == GeometryType.LineString) R.string.total_feet else R.string.perimeter_feet_label), feet, Modifier.weight(1f))
                VerticalDivider()
                MeasurementItem(stringResource(if (type == GeometryType.LineString) R.string.total_miles else R.string.perimeter_miles_label), miles, Modifier.weight(1f))
            }
        }

        // Area item
        acres?.let {
            // An empty acres string is treated like a missing one, so neither the divider nor the
            // area item is drawn.
            if (it.isNotEmpty()) {
                HorizontalDivider()
                MeasurementItem(stringResource(R.string.total_acres), it)
            }
        }
    }
}

@Composable
private fun MeasurementItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, such as a row weight, is applied before this inner padding.
    Row(
        modifier = modifier.padding(start = 10.dp, top = 12.dp),
    ) {
        // The fixed 64dp height matches the height of the distance rows.
        Column(
            modifier = Modifier.height(64.dp)
        ) {
            Text(
                text = label,
                color = gray_scale_200,
                style = MaterialTheme.typography.paragraphSmallBold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = value,
                style = MaterialTheme.typography.h4b,
            )
        }
    }
}

@Preview
@Composable
fun ToolInstanceMeasurementsPolygonPreview() {
    LandIdTheme {
        // Of the keys that are read, this map supplies only area_acres, so the detail view shows
        // the heading and the area item without a distance row.
        ToolInstanceMeasurements(measurements = mapOf("area_acres" to "53.7", "perimeter_feet" to "10,430.3", "perimeter_miles" to "1.98"),
            type = GeometryType.Polygon
        )
    }
}

@Preview
@Composable
fun ToolInstanceMeasurementsLinePreview() {
    LandIdTheme {
        // Both distance keys are present and area_acres is not, so the detail view shows the
        // line-labelled feet and miles row and no area item.
        ToolInstanceMeasurements(measurements = mapOf("distance_feet" to "10,430.3", "distance_miles" to "1.98"),
            type = GeometryType.LineString
        )
    }
}
