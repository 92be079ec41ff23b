/*
 * Draws a full-width, centered header: a 56 dp logo image, then a caption built from string
 * resources in which the land and id words are bold and joined by a red dot, then a divider, with
 * 10 dp and 12 dp spacers between them.
 */
package com.garritix.android.ui.map.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.ui.R
import com.garritix.ui.composables.divider.HorizontalDivider
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.paragraphSmallSpanBold

@Composable
fun LandIdLogoHeader(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {
        // The logo uses the imported UI-library R, while the caption strings below are fully
        // qualified to the app module's R.
        Image(
            painter = painterResource(R.drawable.land_id_logo_dark),
            contentDescription = stringResource(R.string.land_id_logo),
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
        val landIdLogoText = buildAnnotatedString {
            // The space is appended by hand so the plain title and the bold word after it never
            // run together.
            append(stringResource(com.garritix.android.R.string.map_info_card_header_title) + " ")
            withStyle(style = MaterialTheme.typography.paragraphSmallSpanBold) {
                append(stringResource(com.garritix.android.R.string.map_info_card_header_land))
            }
            // Copying the bold style keeps its weight and overrides only the color, so the dot
            // stays bold but turns red.
            withStyle(
                style = MaterialTheme.typography.paragraphSmallSpanBold.copy(
                    color = colorResource(com.garritix.android.R.color.red)
                )
            ) {
                append(stringResource(com.garritix.android.R.string.dot))
            }
            withStyle(style = MaterialTheme.typography.paragraphSmallSpanBold) {
                append(stringResource(com.garritix.android.R.string.map_info_card_header_id))
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // paragraphSmall is the base style for the whole line, and the spans inside the annotated
        // string are layered over it.
        Text(
            text = landIdLogoText,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.paragraphSmall,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider()
    }
}

/**
 * Wrapping in LandIdTheme makes MaterialTheme typography, including the custom paragraph styles,
 * resolve in the preview as it does in the app.
 */
@Preview
@Composable
fun LandIdLogoHeaderPreview() {
    LandIdTheme {
        LandIdLogoHeader()
    }
}
