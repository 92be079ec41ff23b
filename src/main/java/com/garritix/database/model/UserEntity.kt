/*
 * Holds one user row in Room and converts it to and from the User model. toUser builds the model
 * from the stored columns and fills some nulls with defaults. fromModel builds a row from a model,
 * with createdAt taken from memberSince.
 */
package com.garritix.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garritix.model.user.User
import org.threeten.bp.ZonedDateTime

/**
 * The table name comes from the companion constant, so it is defined in one place. The email
 * column is indexed, which speeds queries that filter on it.
 */
@Entity(UserEntity.TABLE_NAME)
data class UserEntity(
    @PrimaryKey val id: Int,
    val address: String?,
    val company: String?,
    @ColumnInfo(index = true)
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val liteMapId: Int?,
    val phone: String?,
    val website: String?,
    val defaultState: String?,
    val admin: Boolean?,
    val authenticationToken: String?,
    val createdAt: ZonedDateTime?,
    val updatedAt: ZonedDateTime?,
    val onTrial: Boolean?,
    val url: String? = null,
    val signUpTracking: String?,
    val skippedPayment: Boolean?,
    val role: String? = null,
    val oauthProvider: String? = null,
) {
    /**
     * Joins only the non-null parts with a space. For example, firstName "X" with a null lastName
     * gives "X", and two nulls give an empty string.
     */
    fun fullName(): String {
        return listOfNotNull(firstName, lastName).joinToString(" ")
    }

    /**
     * The arguments are positional, so they must follow User's constructor order, and swapping two
     * fields of the same type would not be caught by the compiler. Null names become empty strings
     * and a null admin or skippedPayment becomes false, while onTrial stays nullable.
     */
    fun toUser(): User =
        User(
            id,
            firstName.orEmpty(),
            lastName.orEmpty(),
            admin ?: false,
            email,
            address,
            company,
            website,
            phone,
            createdAt,
            role,
            oauthProvider,
            onTrial,
            url,
            signUpTracking,
            skippedPayment ?: false,
        )

    companion object {
        // Also used by the @Entity annotation above.
        const val TABLE_NAME = "User"

        // Fields that User does not carry are stored as null, so these values are lost on a round
        // trip. url is taken from avatar.
        fun fromModel(user: User): UserEntity =
            UserEntity(
                id = user.id,
                address = user.address,
                company = user.company,
                email = user.email,
                firstName = user.firstName,
                lastName = user.lastName,
                liteMapId = null,
                phone = user.phone,
                website = user.website,
                defaultState = null,
                admin = user.admin,
                authenticationToken = null,
                createdAt = user.memberSince,
                updatedAt = null,
                onTrial = user.onTrial,
                url = user.avatar,
                signUpTracking = user.signUpTracking,
                skippedPayment = user.skippedPayment,
                role = user.role,
                oauthProvider = user.oauthProvider,
            )
    }
}
