/*
 * Keeps the selected team's id, name and role in the cache provider and refreshes subscription
 * data when the team changes. The getters turn missing cached values into 0 or an empty string, so
 * 0 means no team throughout. changeTeamAndUpdateSubscription writes the team fields first, then
 * runs the subscription and plan fetches concurrently and wraps the outcome in a Resource.
 * isCurrentTeamOwner reads the cached id and role back to decide ownership.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.helper.deleteCurrentTeamId
import com.garritix.android.helper.getCurrentTeamId
import com.garritix.android.helper.getCurrentTeamName
import com.garritix.android.helper.getCurrentTeamRole
import com.garritix.android.helper.setCurrentTeamId
import com.garritix.android.helper.setCurrentTeamName
import com.garritix.android.helper.setCurrentTeamRole
import com.garritix.android.model.user.Team
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import com.garritix.model.subscription.UserSubscription
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class ManageCurrentTeamUseCase(
    private val cacheProvider: CacheProvider,
    private val fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
    private val fetchAndSaveUserSubscriptionUseCase: FetchAndSaveUserSubscriptionUseCase
) {

    fun setCurrentTeamId(teamId: Long) {
        // A zero id deletes the cached entry instead of storing 0, which matches how
        // getCurrentTeamId maps an absent entry back to 0.
        teamId.takeIf { it != 0L }
            ?.also { cacheProvider.setCurrentTeamId(it) }
            ?: cacheProvider.deleteCurrentTeamId()
    }

    fun setCurrentTeamName(teamName: String) {
        cacheProvider.setCurrentTeamName(teamName)
    }

    fun setCurrentTeamRole(teamRole: String) {
        cacheProvider.setCurrentTeamRole(teamRole)
    }

    fun getCurrentTeamId(): Long = cacheProvider.getCurrentTeamId() ?: 0

    fun getCurrentTeamName(): String = cacheProvider.getCurrentTeamName() ?: ""

    private fun getCurrentTeamRole(): String = cacheProvider.getCurrentTeamRole() ?: ""

    /**
     * A null team leaves the cached selection untouched but still refreshes both the subscription
     * and the plan. The team fields are written before any fetch, and this method does not revert
     * them if a fetch fails.
     */
    suspend fun changeTeamAndUpdateSubscription(team: Team?): Resource<UserSubscription> {
        return coroutineScope {
            try {
                if (team != null) {
                    setCurrentTeamId(team.teamId)
                    setCurrentTeamName(team.teamName)
                    setCurrentTeamRole(team.role)
                }

                // Subscription and plan are fetched in parallel
                val subscriptionDeferred = async { fetchAndSaveUserSubscriptionUseCase.getUserSubscription() }
                val planDeferred = async { fetchAndSaveSubscriptionPlanUseCase.execute() }

                val subscriptionResult = subscriptionDeferred.await()
                val planResult = planDeferred.await()

                // Both fetches must succeed. The subscription comes back as a Kotlin Result and
                // the plan as a Resource. If either one fails, the subscription value is dropped
                // and a ChangingTeamException is returned instead.
                if (subscriptionResult.isSuccess && planResult.succeeded()) {
                    Resource.success(subscriptionResult.getOrThrow())
                } else {
                    Resource.error(ChangingTeamException())
                }
            } catch (e: Exception) {
                Timber.e(e, ManageCurrentTeamUseCase::class.java.simpleName)
                Resource.error(e)
            }
        }
    }

    fun isCurrentTeamOwner(): Boolean {
        // The role must match exactly and is case-sensitive, so "Owner" gives false. Any role also
        // gives false while the id is 0.
        return getCurrentTeamId() != 0L && getCurrentTeamRole() == TEAM_ROLE_OWNER
    }

    companion object {
        private const val TEAM_ROLE_OWNER = "owner"
    }

}
