/*
 * Retrofit endpoints for the dashboard: fetch the lists of maps and folders, create a folder from
 * a JSON request body, and delete a folder by id. The companion object's private constants supply
 * the folder paths and the form field name.
 */
package com.garritix.android.service

import com.garritix.android.service.request.CreateFolderRequest
import com.garritix.android.service.response.dashboard.DashboardFolderResponse
import com.garritix.android.service.response.dashboard.DashboardMapResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface DashboardService {

    @GET(MAPS_URL)
    suspend fun getMaps(): List<DashboardMapResponse>

    @GET(GET_FOLDERS_URL)
    suspend fun getFolders(): List<DashboardFolderResponse>

    @FormUrlEncoded
    @HTTP(method = DELETE_METHOD, path = FOLDERS_URL, hasBody = true)
    suspend fun deleteFolder(@Field(FOLDER_ID_PATH) id: Int): Response<Unit>

    @POST(FOLDERS_URL)
    suspend fun createFolder(@Body createRequest: CreateFolderRequest): DashboardFolderResponse

    companion object {
        private const val MAPS_URL = "dashboard.json"
        private const val FOLDERS_URL = "folders.json"
        private const val GET_FOLDERS_URL = "dashboard/show_folders.json"
        private const val DELETE_METHOD = "DELETE"
        private const val FOLDER_ID_PATH = "id"
    }
}
