/*
 * Prepares a map for saving. It records listed temporary tools on the entity and deletes unlisted
 * ones, then builds a SaveMapRequest from the updated entity.
 */
package com.garritix.android.domain.map.sync

import com.google.gson.Gson
import com.garritix.android.model.map.MapEntity
import com.garritix.android.service.request.MapRequest
import com.garritix.android.service.request.SaveMapRequest
import com.garritix.android.service.request.ToolChanges

import javax.inject.Inject

class CreateMapRequestUseCase @Inject constructor(
    private val addMapTemporaryToolsUseCase: AddMapTemporaryToolsUseCase,
    private val cleanMapFiltersUseCase: CleanMapFiltersUseCase,
    private val gson: Gson
) {
    suspend fun execute(mapEntity: MapEntity): SaveMapRequest {
        // These calls run first, so the entity already carries its temporary tool entries when it
        // is converted below.
        addMapTemporaryToolsUseCase.execute(mapEntity)
        cleanMapFiltersUseCase.execute(mapEntity)
        return SaveMapRequest(
            maps = MapRequest.fromModel(mapEntity, gson),
            toolsChanges = ToolChanges.fromModel(mapEntity)
        )
    }
}
