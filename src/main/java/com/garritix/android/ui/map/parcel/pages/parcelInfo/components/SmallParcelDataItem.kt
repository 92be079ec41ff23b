/*
 * Renders one label/value line of parcel info. It shows an icon loaded from a URL with a drawable
 * fallback, the label and value text, an optional help icon that opens a bottom sheet, and an
 * optional copy icon. When not blurred, the text is a Compose AnnotatedString; a long press copies
 * it to the clipboard and shows CopyPopup at the press point, and the copy icon hands the same
 * text to onCopy and briefly turns into a check mark with a "copied" caption. When blurred, the
 * text is drawn by stacked platform TextViews, and a tap calls onClick instead. The textToCopy
 * state is written while the text is composed and read by both copy paths, so they use the latest
 * composed text.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.android.helper.blurSmallItemValue
import com.garritix.android.helper.editPadding
import com.garritix.android.helper.useNonBreakingSpace
import com.garritix.android.ui.map.parcel.common.components.CopyPopup
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphSpanBold
import com.garritix.ui.theme.paragraphSpanRegular
import com.garritix.ui.theme.paragraphSemiBold
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Lays out one data line and keeps its own popup, tooltip and copied-feedback state. The modifier
 * goes only on the outer gesture row. limitLines affects only the non-blurred Text, because the
 * blurred TextViews always cap at 2 lines. When onCopy is null, the copy icon still switches to
 * the check mark.
 */
@Composable
fun SmallParcelDataItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    iconRes: Int?,
    label: String,
    value: String,
    tooltipText: String? = null,
    showCopy: Boolean = false,
    blurred: Boolean = false,
    limitLines: Boolean = true,
    onCopy: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Popup and tooltip visibility use rememberSaveable, so they survive activity recreation. The
    // press position, row height, copy text and copied flag use plain remember and reset.
    var isPopupVisible by rememberSaveable { mutableStateOf(false) }
    var showTooltip by rememberSaveable { mutableStateOf(false) }
    // Held in dp because CopyPopup receives it together with rowHeight for placement.
    var pressOffset by remember { mutableStateOf(DpOffset.Zero) }
    var rowHeight by remember { mutableStateOf(0.dp) }
    // Stays empty while blurred, since only the non-blurred branch assigns it; long press is
    // disabled in that mode anyway.
    var textToCopy by remember { mutableStateOf("") }
    // Drives both the check icon and the animated "copied" caption, and is cleared by the 800 ms
    // effect.
    var showCopiedText by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val clipboardManager = LocalClipboardManager.current

    Box {
        Column {
            // The outer row takes all gestures. clickable fires onClick only when blurred, and
            // pointerInput is keyed on blurred, so its block restarts and the long-press detector
            // attaches or detaches whenever that flag flips.
            Row(
                modifier = modifier
                    .onSizeChanged {
                        // onSizeChanged reports pixels, so the height is converted with the
                        // current density; for example, 96 px at density 2.0 becomes 48.dp.
                        rowHeight = with(density) { it.height.toDp() }
                    }
                    .clickable { if (blurred) onClick?.invoke() }
                    .pointerInput(blurred) {
                        // When blurred, the block returns without detecting anything, which leaves
                        // taps to the clickable above.
                        if (!blurred) {
                            // On long press, the popup opens at the touch point, converted from
                            // pixels to dp through the PointerInputScope density. textToCopy is
                            // written straight to the clipboard, and onCopy is not called on this
                            // path.
                            detectTapGestures(
                                onLongPress = { offset ->
                                    isPopupVisible = true
                                    pressOffset = DpOffset(offset.x.toDp(), offset.y.toDp())
                                    clipboardManager.setText(AnnotatedString(textToCopy))
                                }
                            )
                        }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f, fill = false) lets this inner row shrink to its content but never
                // grow past the width left over, so the copy icon on the right keeps its room.
                Row(
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val context = LocalContext.current
                    // Coil loads imageUrl through an SVG decoder. Placeholder and error both use
                    // iconRes, or ic_note when iconRes is null, so the same drawable shows while
                    // loading and when the load fails, as with the empty URLs in the previews.
                    AsyncImage(
                        modifier = Modifier
                            .padding(1.dp)
                            .size(22.dp),
                        model = ImageRequest
                            .Builder(context)
                            .data(imageUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        placeholder = painterResource(iconRes ?: R.drawable.ic_note),
                        error = painterResource(iconRes ?: R.drawable.ic_note),
                        contentScale = ContentScale.Crop
                    )
                    // Non-blurred mode builds one styled string so label and value wrap together
                    // as a single paragraph.
                    if (!blurred) {
                        val annotatedString = buildAnnotatedString {
                            withStyle(MaterialTheme.typography.paragraphSpanRegular) {
                                // The label is drawn in the regular span style and the value in
                                // the bold one, each after useNonBreakingSpace.
                                append(label.useNonBreakingSpace())
                            }
                            // The U+00A0 separator is added only when both parts are non-blank, so
                            // label "Note" with an empty value gets no trailing separator.
                            if (value.isNotBlank() && label.isNotBlank()) {
                                append('\u00A0')
                            }
                            withStyle(MaterialTheme.typography.paragraphSpanBold) {
                                append(value.useNonBreakingSpace())
                            }
                        }
                        // Plain text of the styled string, with styles dropped: the label text,
                        // the optional no-break space, then the value text. Both copy paths read
                        // this.
                        textToCopy = annotatedString.text
                        // Padding 8/4/4 dp and includeFontPadding = false match the TextView
                        // settings in AndroidTextView, so the two modes line up. maxLines is 2
                        // with an ellipsis, or unbounded when limitLines is false.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 4.dp,
                                    bottom = 4.dp
                                )
                                .weight(weight = 1f, fill = false),
                            text = annotatedString,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (limitLines) 2 else Int.MAX_VALUE,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    } else {
                        // Blurred mode stacks two TextViews in one Box: the first gets an empty
                        // value at full alpha, and the second gets the real value at alpha 0.6
                        // drawn over it. Both texts come from blurSmallItemValue.
                        Box(modifier = Modifier.weight(weight = 1f, fill = false)) {
                            AndroidTextView(label = label, value = "")
                            AndroidTextView(label = label, value = value, 0.6f)
                        }
                    }
                    // The help icon is shown only for a non-null, non-empty tooltip. An empty
                    // string therefore shows no icon, even though the sheet condition below checks
                    // only for null.
                    if (!tooltipText.isNullOrEmpty()) {
                        Spacer(Modifier.width(6.dp))
                        // Top padding applied after size(19.dp) leaves the glyph 14 dp of height
                        // and pushes it 5 dp down, toward the first text line.
                        val offset = 5.dp
                        Icon(
                            painter = painterResource(id = com.garritix.ui.R.drawable.ic_helper),
                            contentDescription = null,
                            modifier = Modifier
                                .size(19.dp)
                                .padding(top = offset)
                                .noRippleClickable {
                                    // Only raises the flag; the bottom sheet itself is composed
                                    // outside the Box below.
                                    showTooltip = true
                                },
                            tint = colorResource(id = R.color.gray_scale_200)
                        )
                    }
                }
                // The copy icon is hidden in blurred mode even when showCopy is true.
                if (showCopy && !blurred) {
                    if (!showCopiedText) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    // The caller receives the same text a long press would copy.
                                    // This icon does not write to the clipboard itself.
                                    onCopy?.invoke(textToCopy)
                                    showCopiedText = true
                                }
                                .size(20.dp),
                            tint = colorResource(id = R.color.gray_scale_700)
                        )
                    } else {
                        // Keyed on Unit, this effect starts each time the else branch enters
                        // composition and is cancelled if the branch leaves. After 800 ms it
                        // clears the flag, which brings back the copy icon.
                        LaunchedEffect(Unit) {
                            delay(800L)
                            showCopiedText = false
                        }
                        Icon(
                            painter = painterResource(id = com.garritix.ui.R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = colorResource(id = R.color.links_300)
                        )
                    }
                }
            }

            // The caption sits under the row and uses the same showCopy and not-blurred gate as
            // the icon, so it only ever appears after an icon tap.
            if (!blurred && showCopy) {
                AnimatedVisibility(visible = showCopiedText) {
                    // Locale.US keeps the upper-casing independent of the device locale; for
                    // example, Turkish rules would map "i" to a dotted capital.
                    Text(
                        text = stringResource(R.string.map_parcel_info_copied).uppercase(Locale.US),
                        style = MaterialTheme.typography.paragraphSemiBold
                    )
                }
            }
        }
        // Composed in the outer Box so it overlays the row. It receives the visibility flag, the
        // press offset and the row height, and its dismiss callback clears the flag.
        CopyPopup(isPopupVisible, pressOffset, rowHeight) {
            isPopupVisible = false
        }
    }

    // The tooltip sheet is titled with the raw label and lowers showTooltip on dismiss.
    if (showTooltip && tooltipText != null) {
        ParcelDataItemBottomSheet(title = label, tooltip = tooltipText) {
            showTooltip = false
        }
    }
}

/**
 * Wraps a platform TextView for the blurred mode. The factory runs once per view and fixes layout
 * params, padding, the 2-line ellipsized limit and alpha. update re-sets only the text, so later
 * changes to alpha are not applied to an existing view.
 */
@Composable
fun AndroidTextView(label: String, value: String, alpha: Float = 1f) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Turned off to match the Compose Text in the non-blurred branch, which also drops
                // font padding.
                includeFontPadding = false
                editPadding(startPaddingDp = 8, topPaddingDp = 4, bottomPaddingDp = 4)
                // The same blurSmallItemValue call runs in update, so the text follows label and
                // value changes on recomposition.
                text = context.blurSmallItemValue(label, value)
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                this.alpha = alpha
            }
        },
        update = { textView ->
            textView.text = textView.context.blurSmallItemValue(label, value)
        }
    )
}

/**
 * Design-time gallery covering plain, copy, blurred, empty-value and long-text variants in one
 * column.
 */
@Preview
@Composable
fun ParcelDataItemWithTooltipPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Client Ref ID",
                value = "123",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = false
            )
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Client Ref ID",
                value = "123",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = true
            )
            // Blurred with showCopy true: the copy icon stays hidden, and a tap runs the empty
            // onClick.
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Client Ref ID",
                value = "123",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = true,
                blurred = true,
                onClick = {},
                onCopy = {}
            )
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.note,
                label = "Note",
                value = "Note value should be right aligned",
                tooltipText = "tooltip",
                showCopy = false
            )
            // An empty value exercises the case where no separator is appended after the label.
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "ClientÂ RefÂ ID",
                value = "",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = false,
                blurred = false
            )
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.note,
                label = "Long Key",
                value = "Long Value that should properly wrap to new two lines",
                tooltipText = "tooltip",
                showCopy = false,
                blurred = false
            )
            // Blurred without onClick, so a tap on the row does nothing.
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.note,
                label = "Long Key",
                value = "Long Value that should properly wrap to new two lines",
                tooltipText = "tooltip",
                showCopy = false,
                blurred = true
            )
        }
    }
}

/**
 * A single blurred item, for checking the stacked TextView rendering on its own.
 */
@Preview
@Composable
fun ParcelDataItemWithTooltipBlurredPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Client Ref ID",
                value = "123",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = false,
                blurred = true
            )
        }
    }
}

/**
 * Copy icon without a tooltip, so the help icon and its spacer are absent.
 */
@Preview
@Composable
fun ParcelDataItemWithCopyPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Client Ref ID",
                value = "123",
                tooltipText = null,
                showCopy = true
            )
        }
    }
}

/**
 * Neither tooltip nor copy icon: only the image and the text.
 */
@Preview
@Composable
fun ParcelDataItemWithoutToolTipPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Client Ref ID",
                value = "123",
                tooltipText = null,
                showCopy = false
            )
        }
    }
}

/**
 * Help icon and copy icon together, competing for width in the same row.
 */
@Preview
@Composable
fun ParcelDataItemWithTooltipAndCopyPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Client Ref ID",
                value = "123",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = true
            )
        }
    }
}

/**
 * limitLines = false removes the 2-line cap, so the long value wraps fully.
 */
@Preview
@Composable
fun ParcelDataItemWithTooltipAndLongTextPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Sits and annexes",
                value = "Lot C Map Bk 212 Pgs 32â€“33 Instrument #2004-772877",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = true,
                limitLines = false
            )
        }
    }
}

/**
 * Blurred, so limitLines = false has no effect and the TextViews still stop at 2 lines.
 */
@Preview
@Composable
fun ParcelDataItemWithTooltipAndLongTextBlurredPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Sits and annexes",
                value = "Lot C Map Bk 212 Pgs 32â€“33 Instrument #2004-772877",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = true,
                blurred = true,
                limitLines = false
            )
        }
    }
}

/**
 * A blurred address value with the same settings as the previous preview.
 */
@Preview
@Composable
fun ParcelDataItemAddressPreview() {
    LandIdTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            SmallParcelDataItem(
                imageUrl = "",
                iconRes = R.drawable.ic_clientrefid,
                label = "Import Address",
                value = "42 Sample Rd,Exampleville,NV",
                tooltipText = "DiscountÂ Price: Property not listed for sale â€” no price available.",
                showCopy = true,
                blurred = true,
                limitLines = false
            )
        }
    }
}
