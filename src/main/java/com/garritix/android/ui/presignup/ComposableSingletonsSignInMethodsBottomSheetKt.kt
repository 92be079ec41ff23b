/*
 * Holds a composable lambda that previews the sign-in methods bottom sheet. The lambda builds a
 * SheetState that allows partial expansion and starts partially expanded, using the current
 * composition's density.
 */
package com.garritix.android.ui.presignup

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * lambda1 reads LocalDensity, so it can only run inside a composition, and each run builds a new
 * SheetState.
 */
object ComposableSingletonsSignInMethodsBottomSheetKt {

    // Shows the bottom sheet partially expanded, with default click handlers
    @OptIn(ExperimentalMaterial3Api::class)
    internal val lambda1: @Composable () -> Unit = {
        val density = LocalDensity.current
        SignInMethodsBottomSheet(
            bottomSheetState = SheetState(
                skipPartiallyExpanded = false,
                density = density,
                initialValue = SheetValue.PartiallyExpanded
            ),
        )
    }
}
