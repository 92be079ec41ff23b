/*
 * Declares user account operations: observing the user with its subscription as a Flow, reading,
 * saving and removing UserEntity records, and signing up, in, out or through single sign-on. The
 * sign-in calls return nullable entities, verifySSO wraps its result in Resource, and setDeviceId
 * returns a raw Retrofit Response. Each of these needs its own failure check.
 */
package com.garritix.android.provider

import com.garritix.android.db.views.UserAndSubscription
import com.garritix.android.model.user.SSOUser
import com.garritix.android.repository.core.Resource
import com.garritix.database.model.UserEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface UserProvider {
    fun getUserFlow(): Flow<UserAndSubscription>
    fun reloadUserFlow()
    suspend fun fetchFromDb(id: Int): UserEntity?
    suspend fun getProfile(): UserEntity?
    suspend fun singleSignOn(
        token: String? = null,
        code: String? = null,
        provider: String,
        adId: String,
        deviceId: String,
        displayName: String?,
    ): SSOUser?
    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        adId: String,
        deviceId: String,
    ): UserEntity?
    suspend fun signIn(
        email: String,
        password: String,
        adId: String,
        deviceId: String
    ): UserEntity?
    suspend fun verifySSO(clientId: String, provider: String, email: String, refreshToken: String?): Resource<UserEntity?>
    suspend fun signOut(userEntity: UserEntity)
    suspend fun setDeviceId(userId: Int, deviceId: String): Response<Boolean>
    suspend fun save(userEntity: UserEntity)
    suspend fun remove(userEntity: UserEntity)
    suspend fun removeAll()
    /**
     * password defaults to null, so callers may omit it. The returned UserEntity is non-null.
     */
    suspend fun deleteUser(password: String? = null): UserEntity
}
