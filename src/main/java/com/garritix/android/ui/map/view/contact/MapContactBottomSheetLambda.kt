package com.garritix.android.ui.map.view.contact

import androidx.compose.runtime.Composable
import com.garritix.database.model.UserEntity
import com.garritix.ui.composables.bottomsheet.models.BackAction

// Sample content for the contact bottom sheet, built from placeholder creator data.
internal val lambda1: @Composable () -> Unit = {
    MapContactBottomSheet(
        config = MapContactBottomSheetConfig(
            creator = UserEntity(
                1,
                "123 Main St, Anytown USA",
                null,
                "john.doe@example.com",
                "John",
                "Doe",
                null,
                "+1234567890",
                "https://example.com",
                null,
                true,
                null,
                null,
                null,
                null,
                "https://example.com/profile.jpg",
                null,
                null,
                null,
                null,
            ),
        ),
        onBackPressed = BackAction(),
        onEvent = {},
    )
}
