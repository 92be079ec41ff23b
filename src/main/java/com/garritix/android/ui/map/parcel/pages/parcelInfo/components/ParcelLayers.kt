/*
 * Renders a map layer's flattened data as a vertical Compose list of parcel layer rows.
 * ParcelLayers filters the raw entries into MapLayerContentInfo items and hands them to
 * ParcelLayersContent, which picks a header, subtitle or content row for each item and adds the
 * dividers and spacing around it. A content row shows a tinted icon loaded with Coil next to
 * either a clickable link or a value with its name as a small caption underneath.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.garritix.android.R
import com.garritix.android.helper.isValidURL
import com.garritix.android.helper.openUrl
import com.garritix.android.ui.map.parcel.common.models.MapLayerContentInfo
import com.garritix.model.map.base.MapLayerInfo
import com.garritix.ui.theme.h3b
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.linkPrimary
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.theme.paragraphSmall

@Composable
fun ParcelLayers(modifier: Modifier = Modifier, info: MapLayerInfo?) {
    // Entries whose value is null or blank are dropped, so a value of "  " never reaches the UI.
    // If info or its flattenedData is null, list is null and nothing is drawn.
    val list = info
        ?.flattenedData
        ?.mapNotNull { data ->
            data
                .value
                ?.takeIf { value -> value.isNotBlank() }
                ?.let {
                    MapLayerContentInfo(
                        name = data.title,
                        value = it.toString(),
                        iconUrl = data.iconUrl,
                        bold = data.bold
                    )
                }
        }
    if (list != null) {
        ParcelLayersContent(modifier, list)
    }
}

@Composable
private fun ParcelLayersContent(
    modifier: Modifier = Modifier,
    list: List<MapLayerContentInfo>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header check runs first, so an item matching both isHeader and isSubtitle is drawn
        // as a header. The when has no else branch, so an item that is neither and has an empty
        // value adds no row and no spacer.
        list.forEachIndexed { index, info ->
            when {
                info.isHeader() -> {
                    Spacer(modifier = Modifier.height(16.dp))
                    Divider(
                        color = colorResource(id = R.color.gray_scale_00),
                        thickness = 1.dp
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    ParcelLayerHeaderItem(info)
                    Spacer(modifier = Modifier.height(16.dp))
                }
                info.isSubtitle() -> {
                    ParcelLayerSubtitleItem(info)
                    Spacer(modifier = Modifier.height(16.dp))
                }
                info.value.isNotEmpty() -> {
                    ParcelLayerContentItem(info)
                    // Only the final item gets the larger gap; with three items, indexes 0 and 1
                    // get 12.dp and index 2 gets 16.dp.
                    Spacer(modifier = Modifier.height(if (index == list.lastIndex) 16.dp else 12.dp))
                }
            }
        }
    }
}

@Composable
fun ParcelLayerHeaderItem(info: MapLayerContentInfo) {
    // A null or blank name, or a name exactly equal to "Parcel Info" (case-sensitive), is replaced
    // by the localized parcel_information_long string; any other name is shown as given.
    val title = with(info.name) {
        val name = if (isNullOrBlank()) {
            stringResource(R.string.parcel_information_long)
        } else {
            if (equals("Parcel Info")) {
                stringResource(R.string.parcel_information_long)
            } else {
                this
            }
        }
        name
    }

    Text(
        text = title,
        style = MaterialTheme.typography.h3b
    )
}

@Composable
fun ParcelLayerSubtitleItem(info: MapLayerContentInfo) {
    val title = info.name

    // A subtitle with a null or blank name is skipped entirely.
    if (title.isNullOrBlank().not()) {
        Text(
            text = title.orEmpty(),
            style = MaterialTheme.typography.h4b
        )
    }
}

@Composable
fun ParcelLayerContentItem(info: MapLayerContentInfo) {
    // Bold rows center the icon vertically against the text, while other rows pin it to the top,
    // overriding the Row's centered default.
    val alignItems = if (info.bold.not()) Alignment.Top else Alignment.CenterVertically

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val context = LocalContext.current
        // Placeholder and error share ic_note, so a null or unloadable iconUrl still shows the
        // note icon, tinted like the others.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(info.iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.dimen_unit))
                .size(dimensionResource(id = R.dimen.dimen_22))
                .align(alignItems),
            placeholder = painterResource(id = R.drawable.ic_note),
            error = painterResource(id = R.drawable.ic_note),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.links_300))
        )

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dimen_8)))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current
            val isURL = info.value.isValidURL()
            // Only URL values become clickable. The remember is keyed on context and info, so the
            // same click lambda is kept across recompositions until one of them changes.
            val modifier = if (isURL) {
                Modifier.clickable(
                    onClick = remember(context, info) { { context.openUrl(info.value) } }
                )
            } else {
                Modifier
            }

            val name = info.name
            val value = if (isURL && !name.isNullOrBlank()) name else info.value
            // For name null and value "PFOA", plain paragraphRegular is used. For name "Type", the
            // value is bold and the name appears as a caption below.
            val style = when {
                isURL -> MaterialTheme.typography.linkPrimary
                name.isNullOrBlank() && info.value.isNotEmpty() -> MaterialTheme.typography.paragraphRegular
                else -> MaterialTheme.typography.paragraphRegularBold
            }

            Text(
                text = value,
                modifier = modifier,
                style = style
            )

            if (!name.isNullOrBlank() && !isURL) {
                Text(
                    text = name,
                    style = MaterialTheme.typography.paragraphSmall
                )
            }
        }
    }
}

@Preview
@Composable
fun ParcelLayerItemPreview() {
    val list = listOf(
        MapLayerContentInfo(name = "Wetlands", value = "____________________________"),
        MapLayerContentInfo(value = "PFOA"),
        MapLayerContentInfo(name = "Type", value = "Freshwater forested / shrub wetland"),
        MapLayerContentInfo(name = "Website", value = "https://www.test.com/"),
        MapLayerContentInfo(name = "Soils", value = "____________________________"),
        MapLayerContentInfo(name = "Irrigated", value = "____________________________"),
        MapLayerContentInfo(name = "Code", value = "PFOA")
    )
    // Calls ParcelLayersContent directly, so the sample items skip the blank-value filtering done
    // in ParcelLayers.
    ParcelLayersContent(list = list)
}
