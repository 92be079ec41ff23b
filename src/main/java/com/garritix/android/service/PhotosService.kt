/*
 * Deletes photos in one request by placing the caller's ids string as a single path segment after
 * photos/.
 */
package com.garritix.android.service

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

interface PhotosService {

    @DELETE("$PHOTOS/{$IDS_PATH}")
    suspend fun deletePhotos(@Path(IDS_PATH) ids: String): Response<Unit>

    companion object {
        private const val IDS_PATH = "ids"
        private const val PHOTOS = "photos"
    }
}
