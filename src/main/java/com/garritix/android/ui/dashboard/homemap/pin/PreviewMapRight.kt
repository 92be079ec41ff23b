package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a pin screen piece on a white background at phone width.
 */
@Preview(showBackground = true, widthDp = 360)
annotation class PreviewMapRight
