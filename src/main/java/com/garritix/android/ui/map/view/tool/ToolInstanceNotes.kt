/*
 * Shows a notes heading and then the notes text, with URL annotations in that text opening when
 * tapped. The layout of the notes text is stored by onTextLayout and read by the tap handler. The
 * handler uses it to turn a tap position into a character offset and then looks for a "url"
 * annotation at that offset. A tap made before the first layout pass does nothing, because the
 * stored layout is still null.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.linkify
import com.garritix.android.helper.openUrl
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold

@Composable
fun ToolInstanceNotes(
    notes: String,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions, so the tap handler always reads the layout from the latest
    // pass and not one captured when the gesture started.
    val layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    // Recomputed on every recomposition; its annotations are the ones searched on tap.
    val linkifiedNotes = notes.linkify()
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.notes),
            style = MaterialTheme.typography.paragraphRegularBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Keying pointerInput on the annotated text restarts the gesture detector when the notes
        // change, so taps are not matched against stale annotations.
        Text(
            modifier = Modifier.pointerInput(linkifiedNotes) {
                // Opens the URL annotation under the tapped character, if any
                detectTapGestures { clickOffset ->
                    layoutResult.value?.apply {
                        val clickPosition = getOffsetForPosition(clickOffset)
                        // A zero-width range at the tapped offset returns only annotations
                        // covering that character; just the first is checked.
                        linkifiedNotes.getStringAnnotations(clickPosition, clickPosition).firstOrNull()
                            ?.let {
                                // Annotations with other tags are ignored.
                                if (it.tag == "url") {
                                    context.openUrl(it.item)
                                }
                            }
                    }
                }
            },
            text = linkifiedNotes,
            style = MaterialTheme.typography.paragraphRegular,
            onTextLayout = { layoutResult.value = it }
        )
    }
}

@Preview
@Composable
fun ToolInstanceNotesPreview() {
    LandIdTheme {
        ToolInstanceNotes(notes = "100 Sample Rd, Exampleville, PA 00000\n\nFarm size: 40 acres\nNotes: 1 grain bin (1K-bushel) with aeration system and sweep auger, 1 hopper bin with aeration system, 1 air drying bin ,1 + 3 truck loading augers")
    }
}
