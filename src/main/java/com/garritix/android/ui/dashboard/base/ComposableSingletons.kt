package com.garritix.android.ui.dashboard.base

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.ui.theme.gray_scale_100

/**
 * Each lambda is a val of a singleton object, so it is built once and the same instance is reused
 * on every recomposition. The preview lambdas all pass the name "Test" and a no-op handler.
 * lambda_4 and lambda_5 both use the FOLDER type and differ only in hasMaps.
 */
object `ComposableSingletons$DashboardItemOptionsBottomSheetKt` {

    // Drag handle of the item options bottom sheet
    internal val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            color = gray_scale_100
        )
    }

    // List item showing the disabled delete folder button
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        DeleteFolderDisabledButton()
    }

    // Preview content for a map with the default options
    internal val lambda_3: @Composable () -> Unit = {
        DashboardItemOptionsBottomSheetContent(
            title = "Test",
            config = DashboardItemOptionsConfig(),
            emitEvent = {},
            type = DashboardItemType.MAP
        )
    }

    // Preview content for a folder
    internal val lambda_4: @Composable () -> Unit = {
        DashboardItemOptionsBottomSheetContent(
            title = "Test",
            config = DashboardItemOptionsConfig(hasMaps = false),
            emitEvent = {},
            type = DashboardItemType.FOLDER
        )
    }

    // Preview content for a folder
    internal val lambda_5: @Composable () -> Unit = {
        DashboardItemOptionsBottomSheetContent(
            title = "Test",
            config = DashboardItemOptionsConfig(hasMaps = true),
            emitEvent = {},
            type = DashboardItemType.FOLDER
        )
    }
}
