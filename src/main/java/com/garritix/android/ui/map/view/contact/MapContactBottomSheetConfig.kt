/*
 * Bundles the creator user that is passed to the map contact bottom sheet.
 */
package com.garritix.android.ui.map.view.contact

import com.garritix.database.model.UserEntity

data class MapContactBottomSheetConfig(
    val creator: UserEntity,
)
