/*
 * Deserializes a dashboard folder, which can nest child folders and maps, and turns just this
 * folder into a folder-typed DashboardItem.
 */
package com.garritix.android.service.response.dashboard

import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.DashboardItemType
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * The createdAt field needs a ZonedDateTime serializer supplied at runtime because it is marked
 * Contextual; absent folders or maps decode as null.
 */
@Serializable
data class DashboardFolderResponse(
    val id: Int,
    @SerialName("folder_id")
    val parentFolderId: Int?,
    @SerialName("created_at")
    @Contextual
    val createdAt: ZonedDateTime?,
    val name: String?,
    val folders: List<DashboardFolderResponse>? = null,
    val maps: List<DashboardMapResponse>? = null
) {
    /**
     * Nested folders and maps are not converted here; creatorId must come from the caller.
     */
    fun toModel(
        teamId: Long? = null,
        creatorId: Long
    ) = DashboardItem(
        id = id,
        type = DashboardItemType.FOLDER,
        name = name,
        parentDashboardItem = parentFolderId,
        createdAt = createdAt,
        creatorId = creatorId,
        teamId = teamId
    )
}
