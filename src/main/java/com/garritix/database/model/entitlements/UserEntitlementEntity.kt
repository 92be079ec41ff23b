/*
 * Room table row storing an integer quota for each entitlement code, with the code as the unique
 * primary key.
 */
package com.garritix.database.model.entitlements

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = UserEntitlementEntity.USER_ENTITLEMENT_TABLE_NAME)
data class UserEntitlementEntity(
    @PrimaryKey val code: String,
    val quota: Int
) {
    companion object {
        const val USER_ENTITLEMENT_TABLE_NAME = "UserEntitlement"
    }
}
