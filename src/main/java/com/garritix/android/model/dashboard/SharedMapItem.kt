/*
 * Room row for a map shown on the dashboard, created either from a MapEntity or loaded from the
 * SharedMapItem table. The offlineInfo property is not stored, so it stays null until a caller
 * sets it after loading. toUIModel turns the row into a DashboardItemUIModel, and offlineInfo
 * decides whether the more option is shown. equals and hashCode are written by hand so that
 * offlineInfo is part of equality.
 */
package com.garritix.android.model.dashboard

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Entity(
    tableName = SharedMapItem.TABLE_NAME,
)
data class SharedMapItem(
    @ColumnInfo
    val slug: String,
    @ColumnInfo
    var name: String?,
    @ColumnInfo
    val toolboxSlug: String? = null,
    @ColumnInfo
    var updatedAt: ZonedDateTime? = null,
    @ColumnInfo
    var ownerEmail: String? = null,
    @ColumnInfo
    var ownerName: String? = null,
    @ColumnInfo
    var sharedWithEmail: String = "",
    @ColumnInfo
    var isSharedFromService: Boolean = false,
    @ColumnInfo
    var isUnbranded: Boolean = false,
    @PrimaryKey(true)
    @ColumnInfo
    var id: Int? = null,
) : OrderedItem {
    companion object {
        const val TABLE_NAME = "SharedMapItem"
    }

    /**
     * Because this property is declared in the body and ignored by Room, it is never saved or
     * loaded and starts as null.
     */
    @Ignore
    var offlineInfo: MapOfflineInfo? = null

    /**
     * Items built from a MapEntity keep the defaults of an empty sharedWithEmail and
     * isSharedFromService false, and they reuse the map's id.
     */
    constructor(mapEntity: MapEntity, isUnbranded: Boolean) :
            this(
                id = mapEntity.id,
                slug = mapEntity.slug.toString(),
                name = mapEntity.name,
                toolboxSlug = mapEntity.toolboxSlug,
                updatedAt = mapEntity.updatedAt,
                ownerEmail = mapEntity.creator?.email,
                ownerName = mapEntity.creator?.fullName(),
                isUnbranded = isUnbranded
            )

    override fun fetchName(): String? = name

    override fun fetchUpdatedAt(): ZonedDateTime? = updatedAt

    /**
     * createdAt reuses updatedAt and both counts are zero. For example, if userEmail equals
     * sharedWithEmail and offlineInfo is null, the more option is hidden; for a map the user does
     * not receive by sharing, it is always shown.
     */
    fun toUIModel(userEmail: String?) = DashboardItemUIModel(
        id = id,
        type = DashboardItemType.MAP,
        name = name,
        updatedAt = updatedAt,
        createdAt = updatedAt,
        mapCount = 0,
        folderCount = 0,
        offlineInfo = offlineInfo,
        owner = ownerName,
        // Maps shared with this user (or from a service) depend on whether they are saved offline
        shouldShowMoreOption = if (isSharedFromService || userEmail == sharedWithEmail) {
            offlineInfo?.savedForOffline == true
        } else {
            true
        }
    )

    /**
     * Every field is compared, including offlineInfo, which the generated data-class equals would
     * skip because it is not a constructor property.
     */
    override fun equals(other: Any?): Boolean {
        val item = other as? SharedMapItem ?: return false
        return item.id == id &&
            item.name == name &&
            item.slug == slug &&
            item.toolboxSlug == toolboxSlug &&
            item.updatedAt == updatedAt &&
            item.ownerEmail == ownerEmail &&
            item.ownerName == ownerName &&
            item.sharedWithEmail == sharedWithEmail &&
            item.isSharedFromService == isSharedFromService &&
            item.offlineInfo == offlineInfo &&
            item.isUnbranded == isUnbranded
    }

    /**
     * This covers the same fields as equals, so equal items hash alike; each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (toolboxSlug?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (ownerEmail?.hashCode() ?: 0)
        result = 31 * result + (ownerName?.hashCode() ?: 0)
        result = 31 * result + sharedWithEmail.hashCode()
        result = 31 * result + isSharedFromService.hashCode()
        result = 31 * result + (id ?: 0)
        result = 31 * result + (offlineInfo?.hashCode() ?: 0)
        result = 31 * result + isUnbranded.hashCode()
        return result
    }
}
