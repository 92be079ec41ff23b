/*
 * Room row for a filter keyed by id. Its tools list is ignored by Room and is not stored.
 */
package com.garritix.android.model.filter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garritix.android.model.tool.core.Tool
import com.garritix.network.model.filter.FilterTypeDTO

@Entity(tableName = FilterEntity.TABLE_NAME)
data class FilterEntity(
    @PrimaryKey
    @ColumnInfo
    val id: Int,
    @ColumnInfo
    val type: FilterTypeDTO,
    @ColumnInfo
    val name: String?
) {
    companion object {
        const val TABLE_NAME = "Filter"
    }

    /**
     * Defaults to 0 until a caller assigns the owning map.
     */
    @ColumnInfo
    var mapId: Int = 0

    @Ignore
    var tools: List<Tool> = emptyList()
}
