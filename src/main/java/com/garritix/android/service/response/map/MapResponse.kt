/*
 * Turns a Retrofit map reply into a status code plus a converted map entity, so callers need no
 * Retrofit type.
 */
package com.garritix.android.service.response.map

import com.garritix.android.model.map.MapDTO
import com.garritix.android.model.map.MapEntity
import retrofit2.Response

data class MapResponse(
    val responseCode: Int,
    val map: MapEntity?,
    val errorBody: String? = null
) {
    companion object {
        fun fromRetrofitResponse(
            retrofitResponse: Response<MapDTO>,
            isImageGalleryEnabled: Boolean
        ): MapResponse {
            // networkResponse is null when OkHttp served the reply from cache, so the code then
            // becomes 0.
            val response = retrofitResponse.raw().networkResponse
            val dto = retrofitResponse.body()
            // A missing body leaves map null, and errorBody is not filled here.
            return MapResponse(
                responseCode = response?.code ?: 0,
                map = dto?.toMapEntity(true, isImageGalleryEnabled),
                errorBody = null
            )
        }
    }
}
