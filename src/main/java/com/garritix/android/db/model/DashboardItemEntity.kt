/*
 * Stores one dashboard item as a Room row in the DashboardItem table and converts it to and from
 * the app's DashboardItem model. A row can be built from a MapEntity, from a DashboardItem, or
 * from a DashboardItemWithOfflineAndSyncInfo view row, and toModel turns it back into a
 * DashboardItem. Only the primary-constructor fields are columns. offlineInfo, mapCount and
 * folderCount must be filled in by callers after loading, and hasChildren is computed from the two
 * counts. The fetch methods expose name, updatedAt and type through OrderedItem.
 */
package com.garritix.android.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.dashboard.OrderedItem
import com.garritix.android.model.map.MapEntity
import org.threeten.bp.ZonedDateTime

@Entity(tableName = DashboardItemEntity.TABLE_NAME)
data class DashboardItemEntity(
    @PrimaryKey val id: Int,
    val type: DashboardItemType,
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "parentDashboardItem") val parentDashboardItem: Int? = null,
    @ColumnInfo(name = "toolboxSlug")val toolboxSlug: String? = null,
    val slug: String? = null,
    @ColumnInfo(name = "state") val state: String? = null,
    @ColumnInfo(name = "county") val county: String? = null,
    @ColumnInfo(name = "createdAt") var createdAt: ZonedDateTime? = null,
    @ColumnInfo(name = "updatedAt") var updatedAt: ZonedDateTime? = null,
    @ColumnInfo(name = "creatorId") val creatorId: Long? = null,
    @ColumnInfo(name = "teamId") var teamId: Long? = null,
) : OrderedItem {

    /**
     * Builds a MAP-typed row that reuses the map's id and copies its descriptive fields. The map's
     * creatorId is widened to Long, and a null value stays null. The parent item and team are not
     * taken from the map, so callers pass them in, and both default to null.
     */
    constructor(
        mapEntity: MapEntity,
        parentItem: Int? = null,
        teamId: Long? = null,
    ): this(
        id = mapEntity.id,
        type = DashboardItemType.MAP,
        name = mapEntity.name,
        parentDashboardItem = parentItem,
        toolboxSlug = mapEntity.toolboxSlug,
        slug = mapEntity.slug,
        state = mapEntity.state,
        county = mapEntity.county,
        createdAt = mapEntity.createdAt,
        updatedAt = mapEntity.updatedAt,
        creatorId = mapEntity.creatorId?.toLong(),
        teamId = teamId,
    )

    companion object {
        const val TABLE_NAME = "DashboardItem"

        // Copies the model field for field. The ignored fields keep their defaults of null, 0 and
        // 0.
        fun fromModel(model: DashboardItem): DashboardItemEntity {
            return DashboardItemEntity(
                id = model.id,
                type = model.type,
                name = model.name,
                parentDashboardItem = model.parentDashboardItem,
                toolboxSlug = model.toolboxSlug,
                slug = model.slug,
                state = model.state,
                county = model.county,
                createdAt = model.createdAt,
                updatedAt = model.updatedAt,
                creatorId = model.creatorId,
                teamId = model.teamId,
            )
        }

        // Copies only the column fields of the view row. The ignored fields keep their defaults,
        // so callers must set offlineInfo and the counts themselves.
        fun fromDBView(model: DashboardItemWithOfflineAndSyncInfo): DashboardItemEntity {
            return DashboardItemEntity(
                id = model.id,
                type = model.type,
                name = model.name,
                parentDashboardItem = model.parentDashboardItem,
                toolboxSlug = model.toolboxSlug,
                slug = model.slug,
                state = model.state,
                county = model.county,
                createdAt = model.createdAt,
                updatedAt = model.updatedAt,
                creatorId = model.creatorId,
                teamId = model.teamId,
            )
        }
    }

    @Ignore var offlineInfo: MapOfflineInfo? = null
    @Ignore var mapCount: Int = 0
    @Ignore var folderCount: Int = 0

    /**
     * Either count being positive is enough: mapCount 0 and folderCount 2 gives true. A freshly
     * loaded row reads false until the counts are set.
     */
    val hasChildren: Boolean get() = (mapCount > 0 || folderCount > 0)

    override fun fetchName(): String? = name
    override fun fetchUpdatedAt(): ZonedDateTime? = updatedAt
    override fun fetchType(): DashboardItemType = type

    /**
     * Mirrors fromModel. offlineInfo and the counts are not carried into the model.
     */
    fun toModel(): DashboardItem {
        return DashboardItem(
            id = id,
            type = type,
            name = name,
            parentDashboardItem = parentDashboardItem,
            toolboxSlug = toolboxSlug,
            slug = slug,
            state = state,
            county = county,
            createdAt = createdAt,
            updatedAt = updatedAt,
            creatorId = creatorId,
            teamId = teamId,
        )
    }
}
