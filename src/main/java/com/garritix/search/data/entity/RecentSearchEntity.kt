/*
 * Room row for one recently queried search result, keyed by id, with nullable detail fields and a
 * query timestamp that the DAO sorts and prunes by.
 */
package com.garritix.search.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.search.data.QueryFieldMatches
import com.garritix.search.data.SearchResultType

/**
 * Room entity representing a recently queried search result
 */
@Entity(tableName = RecentSearchEntity.TABLE_NAME)
data class RecentSearchEntity(
    @PrimaryKey
    val id: String,
    val type: SearchResultType,
    val title: String,
    val displaySubtitle: String?,
    val location: LandIdPoint?,
    val acres: Double?,
    val address: String?,
    val ownerAddress: String?,
    val apn: String?,
    val cityName: String?,
    val countyName: String?,
    val stateCode: String?,
    val fips: String?,
    val legal: String?,
    val queryFieldMatches: QueryFieldMatches?,
    val queryTerm: String?,
    val lastQueriedAt: Long = System.currentTimeMillis(),
) {
    companion object {
        const val TABLE_NAME = "recent_search"
    }
}
