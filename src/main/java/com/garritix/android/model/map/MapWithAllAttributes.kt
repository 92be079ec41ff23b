/*
 * Bundles a map entity with its tool instances, creator user and photo records.
 */
package com.garritix.android.model.map

import com.garritix.database.model.UserEntity
import com.garritix.database.model.map.PhotoInfoEntity

data class MapWithAllAttributes(
    val mapEntity: MapEntity,
    val toolInstances: List<ToolInstanceWithGeometry>,
    val creator: UserEntity,
    val photos: List<PhotoInfoEntity>
)
