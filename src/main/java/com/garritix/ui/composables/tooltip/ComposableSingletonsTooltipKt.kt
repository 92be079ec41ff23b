/*
 * Holds two fixed composable lambdas that draw a sample tooltip. The second fills a
 * TooltipUIConfig with demo text and theme colors, passes the first as its action button, and
 * renders Tooltip with 20 dp padding. Neither click handler does anything.
 */
package com.garritix.ui.composables.tooltip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.links_300

internal object ComposableSingletonsTooltipKt {
    /**
     * A full-width primary button whose onClick is empty, so tapping it has no effect.
     */
    val lambda1: @Composable () -> Unit =  {
        Button.Primary(
            label = "Got it!",
            modifier = Modifier.fillMaxWidth(),
            onClick = {}
        )
    }
    /**
     * This lambda reads lambda1 only when it is invoked. By then the object has finished
     * initializing, so the field is already set.
     */
    val lambda2: @Composable () -> Unit = {
        val uiConfig = TooltipUIConfig(
            title = "Smart Search",
            titlePrefix = "New",
            description = "Something exciting",
            backgroundColor = Color.White
                .copy(alpha = 0.95f),
            titleColor = MaterialTheme.colorScheme
                .onBackground,
            titleSuffixColor = links_300,
            descriptionColor = MaterialTheme.colorScheme
                .onBackground,
            actionButton = lambda1
        )
        Tooltip(
            modifier = Modifier.padding(20.dp),
            config = uiConfig,
            onCloseClick = {}
        )
    }
}
