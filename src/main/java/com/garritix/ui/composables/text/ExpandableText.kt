/*
 * Shows a paragraph that, once it overflows its line limit, is cut short with an underlined link
 * to expand it, and when expanded shows the full text with a link to collapse it. The Text's
 * layout callback detects the overflow and records where the last allowed line ends. That state
 * decides which string is built on the next composition, and a tap on the box switches between the
 * two forms. All state is keyed to the text, so new text starts collapsed and unmeasured.
 */
package com.garritix.ui.composables.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegular

private const val COLLAPSED_MAX_LINES = 10

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = COLLAPSED_MAX_LINES,
    moreText: String = "More",
    lessText: String = "Show Less"
) {
    var isExpanded by remember(text) { mutableStateOf(false) }
    // Latches true on the first overflowing layout and is reset only when text changes, so the
    // toggle stays available after expanding.
    var isTruncated by remember(text) { mutableStateOf(false) }
    // Character offset just past the last allowed line, taken from layout; it stays zero until an
    // overflow is seen.
    var lineEnd by remember(text) { mutableIntStateOf(0) }
    val linkStyle = SpanStyle(textDecoration = TextDecoration.Underline)

    // A tap anywhere in the box toggles the state, but only after an overflow has been detected.
    Box(
        modifier = modifier
            .clickable(
                enabled = isTruncated,
                onClick = {
                    isExpanded = !isExpanded
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        val annotatedString = buildAnnotatedString {
            if (isTruncated) {
                if (!isExpanded) {
                    // Make room for the "more" link and strip trailing whitespace and dots before the ellipsis
                    val adjustedText = text.substring(startIndex = 0, endIndex = lineEnd)
                        .dropLast(moreText.length)
                        .dropLastWhile { char: Char ->
                            char.isWhitespace() || char == '.'
                        }
                    // For example, with lineEnd 300 and "More", the first 296 characters are kept,
                    // then trailing spaces and dots are dropped so the added " ..." does not
                    // double up.
                    append(adjustedText)
                    append(" ...")
                    withStyle(linkStyle) {
                        append(moreText)
                    }
                } else {
                    append(text)
                    append(" ")
                    withStyle(linkStyle) {
                        append(lessText)
                    }
                }
            } else {
                append(text)
            }
        }

        // The layout callback records overflow only while collapsed, so expanding never clears
        // isTruncated.
        Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            style = MaterialTheme.typography.paragraphRegular,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                if (!isExpanded && textLayoutResult.hasVisualOverflow) {
                    isTruncated = true
                    lineEnd = textLayoutResult.getLineEnd(maxLines - 1)
                }
            }
        )
    }
}

@Preview(
    device = "spec:width=2340px,height=1080px,dpi=440",
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun ExpandableTextPreview() {
    LandIdTheme {
        // Four characters never fill ten lines, so this preview shows plain text with no link.
        ExpandableText(
            text = "test",
            modifier = Modifier.fillMaxWidth()
        )
    }
}
