/*
 * A kotlinx-serializable body for creating a folder; folderId is sent as folder_id and may be
 * null.
 */
package com.garritix.android.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateFolderRequest(
    val name: String,
    @SerialName("folder_id")
    val folderId: Int?,
    val subfolder: Boolean
)
