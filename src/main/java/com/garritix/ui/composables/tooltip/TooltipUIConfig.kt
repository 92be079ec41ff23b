/*
 * Bundles the text, colors, arrow placement and optional action content that describe one tooltip.
 * Only title and description are required, and every other field has a default, such as a Top
 * arrow with zero offset.
 */
package com.garritix.ui.composables.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class TooltipUIConfig(
    val title: String,
    val titlePrefix: String? = null,
    val description: String,
    val showCloseButton: Boolean = false,
    val backgroundColor: Color = Color.Black,
    val titleColor: Color = Color.White,
    val titleSuffixColor: Color = Color.Gray,
    val descriptionColor: Color = Color.White,
    val arrowPosition: TooltipArrowPosition = TooltipArrowPosition.Top(),
    val actionButton: (@Composable () -> Unit)? = null
)
