/*
 * Verifies an SSO sign-in for the current user by passing the client id, provider and optional
 * refresh token to UserProvider.verifySSO along with that user's email.
 */
package com.garritix.android.domain.auth

import com.garritix.android.domain.user.GetCurrentUserEmailUseCase
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.database.model.UserEntity

class SSOToDeleteUseCase(
    private val userProvider: UserProvider,
    private val getCurrentUserEmailUseCase: GetCurrentUserEmailUseCase
) {

    suspend operator fun invoke(
        clientId: String,
        provider: String,
        refreshToken: String?
    ): Resource<UserEntity?> {
        // The email is looked up fresh on each call, so callers pass only the SSO details; errors
        // are not caught here and reach the caller.
        return userProvider.verifySSO(
            clientId = clientId,
            provider = provider,
            email = getCurrentUserEmailUseCase.getCurrentUserEmail(),
            refreshToken = refreshToken
        )
    }
}
