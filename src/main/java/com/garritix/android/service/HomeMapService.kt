/*
 * Retrofit endpoints for the home map: one posts a CreateMapRequest to the get-or-create path, the
 * other posts a SaveMapRequest to the update path. Both decode a MapDTO and carry the GSON
 * qualifier from GsonModule.
 */
package com.garritix.android.service

import com.garritix.android.di.service.GsonModule.GSON
import com.garritix.android.model.map.MapDTO
import com.garritix.android.service.request.CreateMapRequest
import com.garritix.android.service.request.SaveMapRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeMapService {

    @GSON
    @POST(GET_OR_CREATE_MAP)
    suspend fun getOrCreateMap(@Body request: CreateMapRequest): MapDTO

    @GSON
    @POST(UPDATE_MAP)
    suspend fun saveMap(@Body saveMapRequest: SaveMapRequest): MapDTO

    companion object {
        private const val GET_OR_CREATE_MAP = "get_or_create_home_map.json"
        private const val UPDATE_MAP = "update_home_map"
    }
}
