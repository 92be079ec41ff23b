/*
 * Draws one parcel data row with an icon, a value, a title and an optional tooltip icon, in one of
 * two modes chosen by item.blurred. Blurred rows show a faded value built by blurBigItemValue in a
 * platform TextView and pass taps to onClick. Other rows ignore taps. A long press copies the
 * row's text to the clipboard and opens CopyPopup at the press point. The row's measured height is
 * stored in state and passed to the popup. The tooltip icon opens a bottom sheet until it is
 * dismissed. The three previews render a tooltip, a no-tooltip and a blurred variant.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.android.helper.blurBigItemValue
import com.garritix.android.helper.editPadding
import com.garritix.android.ui.map.parcel.common.components.CopyPopup
import com.garritix.android.ui.map.parcel.pages.parcelInfo.models.ParcelUIData
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.theme.paragraphSmall

@Composable
fun BigParcelDataItem(
    modifier: Modifier = Modifier,
    item: ParcelUIData,
    onClick: (() -> Unit)? = null
) {
    // The two visibility flags use rememberSaveable, so an open popup or tooltip sheet is restored
    // after the activity is recreated. The press offset and height use plain remember, because the
    // next press and the next layout produce them again.
    var isPopupVisible by rememberSaveable { mutableStateOf(false) }
    var isTooltipVisible by rememberSaveable { mutableStateOf(false) }
    var pressOffset by remember { mutableStateOf(DpOffset.Zero) }
    // Stays 0.dp until the first layout pass runs onSizeChanged, so a popup opened before layout
    // would get a zero height.
    var height by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    Box {
        Row(
            modifier = modifier
                .onSizeChanged {
                    // onSizeChanged reports pixels, which are converted with the current density.
                    // For example, 105 px at density 3 gives 35.dp.
                    height = with(density) { it.height.toDp() }
                }
                .clickable {
                    // Only blurred rows react to a tap, and only when a callback was supplied. A
                    // tap on an unblurred row does nothing here.
                    if (item.blurred && onClick != null) {
                        onClick()
                    }
                }
                .pointerInput(Unit) {
                    // For blurred rows the gesture block ends without detecting anything, so long
                    // press never copies hidden values.
                    if (!item.blurred) {
                        // Long press copies the item to the clipboard and shows the copy popup
                        detectTapGestures(
                            onLongPress = { offset ->
                                isPopupVisible = true
                                pressOffset = DpOffset(offset.x.toDp(), offset.y.toDp())
                                val selectedText =
                                    if (item.title.isNotBlank() && item.value.isNotBlank()) {
                                        "${item.title} ${item.value}"
                                    } else {
                                        // Falls back to the value alone when either part is blank.
                                        // For example, title "Financial" with value "$1111" copies
                                        // "Financial $1111", while a blank title copies just
                                        // "$1111".
                                        item.value
                                    }
                                clipboardManager.setText(AnnotatedString(selectedText))
                            }
                        )
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Loads iconUrl with an SVG decoder. Until loading finishes, and when it fails, the
            // row shows iconRes, or ic_note when iconRes is null.
            AsyncImage(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .size(35.dp),
                model = ImageRequest.Builder(context)
                    .data(item.iconUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                placeholder = painterResource(id = item.iconRes ?: R.drawable.ic_note),
                error = painterResource(id = item.iconRes ?: R.drawable.ic_note),
                contentScale = ContentScale.Fit
            )

            Column {
                if (!item.blurred) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp),
                        text = item.value,
                        style = MaterialTheme.typography.paragraphRegularBold
                    )
                } else {
                    // The blurred value comes from a Context extension and is assigned to a
                    // TextView's text, so a platform view is embedded instead of a Compose Text.
                    // The text is set in factory, which runs when the view is created.
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply {
                                // Fills the column's width and wraps its content height, like the
                                // unblurred Text.
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Alpha 0.6 fades the value so it reads as unavailable.
                                alpha = 0.6f
                                // Turning off font padding and adding 4 dp top and bottom gives
                                // spacing set explicitly. The 16 dp start padding matches the
                                // Compose Text used for unblurred rows.
                                includeFontPadding = false
                                editPadding(startPaddingDp = 16, topPaddingDp = 4, bottomPaddingDp = 4)
                                text = context.blurBigItemValue(item.value)
                            }
                        }
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title all width left after the spacer and icon, so a
                    // long title wraps to two lines and then ellipsizes instead of pushing the
                    // tooltip icon off the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.title,
                        style = MaterialTheme.typography.paragraphSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The icon appears only for a non-null, non-empty tooltip, so an empty tooltip
                    // can never open the sheet.
                    if (item.tooltip.isNullOrEmpty().not()) {
                        Icon(
                            modifier = Modifier
                                .size(14.dp)
                                .padding(top = 1.dp)
                                .noRippleClickable { isTooltipVisible = true },
                            painter = painterResource(id = com.garritix.ui.R.drawable.ic_helper),
                            contentDescription = null,
                            tint = Color.Gray
                        )
                    }
                }
            }
        }
        // CopyPopup sits in the same Box as the row, so pressOffset, measured within the row,
        // positions it over the pressed point. Dismissing it only clears the flag.
        CopyPopup(
            expanded = isPopupVisible,
            offset = pressOffset,
            height = height,
            onDismiss = { isPopupVisible = false }
        )
    }
    // Shown outside the Box so the sheet does not depend on the row's layout. The null check also
    // lets tooltip pass as non-null.
    if (isTooltipVisible && item.tooltip != null) {
        ParcelDataItemBottomSheet(
            title = item.title,
            tooltip = item.tooltip,
            onDismiss = { isTooltipVisible = false }
        )
    }
}

/**
 * Tooltip and a long title in the unblurred mode, showing the two-line title limit beside the help
 * icon.
 */
@Preview
@Composable
fun ParcelTaxInfoComponentPreview() {
    BigParcelDataItem(
        modifier = Modifier,
        item = ParcelUIData(
            value = "$1111",
            iconUrl = "",
            title = "Financial Financial Financial",
            tooltip = "Financial",
            blurred = false
        )
    )
}

@Preview
@Composable
fun PreviewWithoutToolTip() {
    // Omits blurred, so ParcelUIData's default for it applies. A null tooltip hides the help icon.
    BigParcelDataItem(
        modifier = Modifier,
        item = ParcelUIData(
            value = "$1111",
            iconUrl = "",
            title = "Financial",
            tooltip = null
        )
    )
}

@Preview
@Composable
fun BigParcelDataItemComponentBlurredPreview() {
    // Blurred mode: the value goes through blurBigItemValue, and long press copies nothing.
    BigParcelDataItem(
        modifier = Modifier,
        item = ParcelUIData(
            value = "$190872",
            iconUrl = "",
            title = "Financial Financial Financial",
            tooltip = "Financial",
            blurred = true
        )
    )
}
