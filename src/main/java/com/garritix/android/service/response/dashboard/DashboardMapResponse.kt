/*
 * Decodes one map entry from JSON and turns it into a DashboardItem of type MAP. The SerialName
 * annotations map the JSON's snake_case keys onto these fields. The timestamps rely on a
 * contextual ZonedDateTime serializer being registered with the Json instance.
 */
package com.garritix.android.service.response.dashboard

import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.DashboardItemType
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Every field except id accepts a JSON null.
 */
@Serializable
data class DashboardMapResponse(
    val id: Int,
    val name: String?,
    @SerialName("folder_id")
    val folderId: Int?,
    @SerialName("toolbox_slug")
    val toolboxSlug: String?,
    val slug: String?,
    val state: String?,
    val county: String?,
    @Contextual
    @SerialName("created_at")
    val createdAt: ZonedDateTime?,
    @Contextual
    @SerialName("updated_at")
    val updatedAt: ZonedDateTime?,
    @SerialName("creator_id")
    val creatorId: Long?,
    @SerialName("team_id")
    val teamId: Long?,
    @SerialName("organization_id")
    val organizationId: Long?
) {
    /**
     * folderId becomes the parent reference, and organizationId is dropped. A null teamId falls
     * back to currentTeamId, so teamId null with currentTeamId 7 yields 7.
     */
    fun toModel(currentTeamId: Long?) = DashboardItem(
        id = id,
        type = DashboardItemType.MAP,
        name = name,
        parentDashboardItem = folderId,
        toolboxSlug = toolboxSlug,
        slug = slug,
        state = state,
        county = county,
        createdAt = createdAt,
        updatedAt = updatedAt,
        creatorId = creatorId,
        teamId = teamId ?: currentTeamId
    )
}
