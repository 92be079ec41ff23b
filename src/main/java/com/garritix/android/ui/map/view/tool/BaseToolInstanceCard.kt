/*
 * Builds the Compose content of a tool-instance sheet: a vertical stack with a drag bar, a title,
 * an optional button row, optional previews, optional details and notes sections, and bottom
 * padding. It also provides a reusable row of up to three action buttons. Callers fill the card's
 * two slots with lambdas, and EditToolInstanceCardPreview shows them combined:
 * ToolInstanceButtonSection as buttons and an AttachmentList as previews. Each section appears or
 * not depending only on whether its argument is null or empty, so the vertical spacing varies with
 * the inputs.
 */
package com.garritix.android.ui.map.view.tool

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.garritix.android.R
import com.garritix.ui.composables.bottomsheet.components.DragBar
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.theme.paragraphSpanBold
import com.garritix.ui.theme.paragraphSpanRegular
import com.garritix.ui.theme.typography

/**
 * Only title is required; notes and details default to empty and both slots default to null. A
 * title-only call, as in BaseToolInstanceCardPreview without notes, renders the top spacer, the
 * drag bar, the title, the title-to-buttons spacer, the empty-previews spacer and the bottom
 * padding.
 */
@Composable
fun BaseToolInstanceCard(
    modifier: Modifier = Modifier,
    title: String,
    notes: String = "",
    details: String = "",
    buttons: @Composable (() -> Unit)? = null,
    previews: @Composable (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.draggable_sheet_top_bar_margin)))
        DragBar(modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_title_top_margin)))
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.feature_sheet_horizontal_padding)
            ),
            style = typography.h2
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_spacer_title_buttons)))

        // A null buttons slot draws nothing and adds no spacing of its own, so the title spacer is
        // followed directly by the previews area.
        buttons?.invoke()

        // A previews slot supplies its own height. Without one, a fixed spacer holds the space, so
        // the details or notes headings do not sit right under the buttons.
        if (previews != null) {
            previews()
        } else {
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_empty_previews_space)))
        }

        // Only an empty string hides this block, including its heading and spacers. A string made
        // only of spaces still shows the heading.
        if (details.isNotEmpty()) {
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_details_top_margin)))
            Text(
                text = stringResource(id = R.string.details),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.feature_sheet_horizontal_padding)
                ),
                style = typography.paragraphRegularBold
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_details_spacer)))
            Text(
                text = buildAnnotatedString {
                    // The label and the value share one Text: the bold attribute-colon string,
                    // then a non-breaking space so that line wrapping cannot split the label from
                    // the first word of the value, then details in the regular span style.
                    withStyle(
                        style = MaterialTheme.typography.paragraphSpanBold
                    ) {
                        append(stringResource(id = R.string.attribute_colon))
                    }
                    append('\u00A0')
                    withStyle(
                        style = MaterialTheme.typography.paragraphSpanRegular
                    ){
                        append(details)
                    }
                },
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.feature_sheet_horizontal_padding)
                ),
                style = TextStyle(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                ),
            )
            // The details block ends with a spacer the same size as the one under its heading, so
            // a following notes block gets both this spacer and its own top margin.
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_details_spacer)))
        }

        // The notes block mirrors the details block, but the body is a plain Text in the regular
        // paragraph style and there is no trailing spacer. The bottom padding comes right after
        // it.
        if (notes.isNotEmpty()) {
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_details_top_margin)))
            Text(
                text = stringResource(id = R.string.notes),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.feature_sheet_horizontal_padding)
                ),
                style = typography.paragraphRegularBold
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_details_spacer)))
            Text(
                text = notes,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.feature_sheet_horizontal_padding)
                ),
                style = typography.paragraphRegular
            )
        }
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_bottom_padding)))
    }
}

/**
 * Lays out the buttons left to right in a fixed order: primary, tertiary, destructive. With the
 * defaults, primaryLabel is null, so only the edit and delete buttons appear, each with its icon.
 * A button is drawn only when its label is non-null; a null icon only removes the painter. All
 * actions default to no-ops.
 */
@Composable
fun ToolInstanceButtonSection(
    @DrawableRes primaryIcon: Int? = null,
    @StringRes primaryLabel: Int? = null,
    @DrawableRes tertiaryIcon: Int? = R.drawable.ic_edit_tools,
    @StringRes tertiaryLabel: Int? = R.string.edit,
    @DrawableRes destructiveIcon: Int? = R.drawable.ic_delete,
    @StringRes destructiveLabel: Int? = R.string.delete_label,
    primaryAction: () -> Unit = {},
    tertiaryAction: () -> Unit = {},
    destructiveAction: () -> Unit = {},
    showTertiary: Boolean = true,
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.feature_sheet_horizontal_padding)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each button except the last brings its own trailing spacer, so leaving one out never
        // leaves a gap.
        primaryLabel?.let { primaryString ->
            Button.Primary(
                label = stringResource(primaryString),
                sizeConfig = ButtonSize.small(),
                painter = primaryIcon?.let { painterResource(id = it) },
                alignment = com.garritix.ui.composables.button.IconAlignment.LEFT,
                onClick = primaryAction
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_button_horizontal_spacer)))
        }
        // Either showTertiary set to false or a null tertiaryLabel removes the tertiary button
        // together with its spacer.
        if (showTertiary) {
            tertiaryLabel?.let { tertiaryString ->
                Button.Tertiary(
                    label = stringResource(tertiaryString),
                    sizeConfig = ButtonSize.small(),
                    painter = tertiaryIcon?.let { painterResource(id = it) },
                    onClick = tertiaryAction
                )
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.feature_sheet_button_horizontal_spacer)))
            }
        }
        // The destructive button comes last and has no trailing spacer. If its label is null, the
        // row ends with the spacer of whichever button came before it.
        destructiveLabel?.let { destructiveString ->
            Button.Destructive(
                label = stringResource(destructiveString),
                sizeConfig = ButtonSize.small(),
                painter = destructiveIcon?.let { painterResource(id = it) },
                onClick = destructiveAction
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ToolInstanceButtonSectionPreview(){
    // The positional arguments fill primaryIcon and primaryLabel, so this preview shows all three
    // buttons: add-video, then edit, then delete.
    ToolInstanceButtonSection(R.drawable.ic_video_point, R.string.add_video)
}

@Preview(showBackground = true)
@Composable
fun BaseToolInstanceCardPreview() {
    BaseToolInstanceCard(
        title = stringResource(id = R.string.panoramic_view),
        notes = stringResource(id = R.string.lorem_ipsum_long)
    )
}

@Preview(showBackground = true)
@Composable
fun EditToolInstanceCardPreview() {
    // Combines both slots. The buttons slot uses the default button section, so only edit and
    // delete show, and the previews slot holds an AttachmentList with a default view state and an
    // empty callback.
    BaseToolInstanceCard(
        title = stringResource(id = R.string.panoramic_view),
        notes = stringResource(id = R.string.lorem_ipsum_long),
        buttons = {
          ToolInstanceButtonSection()
        },
        previews = {
            AttachmentList(viewState = AttachmentListViewState()) { }
        }
    )
}
