/*
 * Keeps the signed-in user's data in step between the remote user service and the local database,
 * and exposes it as a state flow. On construction and on each reload, it fetches the profile,
 * upserts it through the DAO, then collects the database view for the cached user id into a state
 * flow, passing each non-null row to analytics. The sign-in, sign-up, single sign-on, verification
 * and delete calls run on the IO dispatcher and map service responses to UserEntity. Local reads
 * and writes go through UserDao.
 */
package com.garritix.android.repository.user

import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.user.AnalyticsUserData
import com.garritix.android.db.daos.UserDao
import com.garritix.android.db.views.UserAndSubscription
import com.garritix.android.helper.getToken
import com.garritix.android.helper.getUserId
import com.garritix.android.helper.isHttpBadRequestException
import com.garritix.android.helper.isHttpNotFoundException
import com.garritix.android.model.user.DeleteUserException
import com.garritix.android.model.user.SSOUser
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.UserService
import com.garritix.android.service.request.DeleteUserRequest
import com.garritix.android.service.request.DeviceIdRequest
import com.garritix.android.service.request.LoginRequest
import com.garritix.android.service.request.SSODisplayName
import com.garritix.android.service.request.SingUpRequest
import com.garritix.android.service.request.SingleSignOnRequest
import com.garritix.android.service.request.VerifySSORequest
import com.garritix.android.service.response.login.SingleSignOnDTO
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.model.UserEntity
import com.garritix.network.service.connectivity.NoConnectivityException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Scoped as a singleton, so every consumer shares the same state flow and the same collecting job.
 */
@Singleton
class UserRepository @Inject constructor(
	private val dispatcherProvider: DispatcherProvider,
	private val networkInfoProvider: NetworkInfoProvider,
	private val userDao: UserDao,
	internal val userService: UserService,
	private val scope: CoroutineScope,
	private val cacheProvider: CacheProvider,
	private val analyticsRouterClient: AnalyticsEventRouterClient
) : UserProvider {
	
	/**
	 * Starts as null until the database view emits, and is written only by the coroutine launched
	 * in reloadUserFlow.
	 */
	internal val _userFlow = MutableStateFlow<UserAndSubscription?>(null)
	val userFlow: StateFlow<UserAndSubscription?> = _userFlow.asStateFlow()

	/**
	 * Holds the current fetch-and-collect coroutine so that a reload can cancel the previous
	 * collector before starting another.
	 */
	private var userFlowJob: Job? = null

	/**
	 * Drops null emissions, so collectors receive only real rows and simply wait until one exists.
	 */
	override fun getUserFlow(): Flow<UserAndSubscription> = userFlow.filterNotNull()

	init {
		// Runs at construction, so a cached user id starts syncing as soon as the repository is
		// created.
		reloadUserFlow()
	}

	override fun reloadUserFlow() {
		// Cancelling first keeps two collectors, possibly for different user ids, from emitting
		// into _userFlow at once.
		userFlowJob?.cancel()
		val userId = cacheProvider.getUserId()
		// A user id of 0 is treated as no signed-in user: no job is launched, and the state flow
		// keeps whatever value it last held.
		if (userId != 0) {
			// update the entity
			userFlowJob = scope.launch(dispatcherProvider.io) {
				// Network and HTTP failures are only logged, so the database view is still
				// observed with whatever row is already stored locally.
				try {
					val user = userService.getProfile().toUserEntity()
					save(user)
				} catch (e: HttpException) {
					Timber.e(e)
				} catch (e: NoConnectivityException) {
					Timber.e(e)
				} catch (e: IOException) {
					Timber.e(e)
				}
				// observe changes on the view
				userDao.getLoggedInUserDbView(userId).collect { value ->
					_userFlow.emit(value)
					// Null rows still reach the state flow, but analytics is updated only for
					// present rows.
					if (value != null) {
						setAnalyticsUserData(value)
					}
				}
			}
		}
	}

	override suspend fun signIn(
		email: String,
		password: String,
		adId: String,
		deviceId: String
	): UserEntity? = withContext(dispatcherProvider.io) {
		val request = LoginRequest.build(email, password)
		userService.login(deviceId, adId, request).userDTO?.toUserEntity()
	}

	override suspend fun signUp(
		firstName: String,
		lastName: String,
		email: String,
		password: String,
		adId: String,
		deviceId: String
	): UserEntity = withContext(dispatcherProvider.io) {
		val request = SingUpRequest.build(firstName, lastName, email, password)
		userService.singUp(deviceId, adId, request).toUserEntity()
	}

	override suspend fun getProfile(): UserEntity? = withContext(dispatcherProvider.io) {
		try {
			userService.getProfile().toUserEntity()
		} catch (e: HttpException) {
			Timber.e(e)
			null
		} catch (e: NoConnectivityException) {
			Timber.e(e)
			null
		} catch (e: IOException) {
			Timber.e(e)
			null
		}
	}

	override suspend fun fetchFromDb(id: Int): UserEntity? = withContext(dispatcherProvider.io) {
		userDao.getById(id)
	}

	override suspend fun save(userEntity: UserEntity) = withContext(dispatcherProvider.io) {
		userDao.upsert(userEntity)
	}

	override suspend fun remove(userEntity: UserEntity) = withContext(dispatcherProvider.io) {
		userDao.remove(userEntity)
	}

	override suspend fun signOut(userEntity: UserEntity) = withContext(dispatcherProvider.io) {
		// Server logout is attempted only while online; the local row is removed in both cases.
		if (networkInfoProvider.isOnline().value) {
			userService.logout()
		}
		remove(userEntity)
	}

	override suspend fun deleteUser(password: String?): UserEntity = withContext(dispatcherProvider.io) {
		// Fails before building the request when offline, so the caller gets
		// NoConnectivityException rather than a service error.
		if (!networkInfoProvider.isOnline().value) {
			throw NoConnectivityException()
		}
		val request = DeleteUserRequest(password)
		// A null response becomes DeleteUserException, so this method never returns null.
		userService.deleteUser(request)?.toUserEntity() ?: throw DeleteUserException()
	}

	override suspend fun removeAll() = withContext(dispatcherProvider.io) {
		userDao.removeAll()
	}

	override suspend fun setDeviceId(
		userId: Int,
		deviceId: String
	): Response<Boolean> = withContext(dispatcherProvider.io) {
		userService.setDeviceId(userId, DeviceIdRequest.build(deviceId))
	}

	override suspend fun singleSignOn(
		token: String?,
		code: String?,
		provider: String,
		adId: String,
		deviceId: String,
		displayName: String?
	): SSOUser? = withContext(dispatcherProvider.io) {
		try {
			// Falls back to an empty SSODisplayName when parsing the given display name yields
			// null.
			val displayNameObject = SSODisplayName.fromAppleDisplayName(displayName) ?: SSODisplayName()
			val body = SingleSignOnRequest(provider, token, code, displayNameObject)
			val response: SingleSignOnDTO = userService.singleSignOn(deviceId, adId, body)
			val user = response.user ?: throw UserNotFoundException()
			val userEntity = user.toUserEntity()
			// The second argument is true unless redirectTo equals REDIRECT_EXISTING_USER; for
			// example "/dashboard" gives false, while null or any other path gives true.
			SSOUser(userEntity, response.redirectTo != REDIRECT_EXISTING_USER)
		} catch (e: Exception) {
			// Every failure, including a missing user, is logged and turned into a null result
			// instead of being thrown.
			Timber.e(e, javaClass.simpleName)
			null
		}
	}

	override suspend fun verifySSO(
		clientId: String,
		provider: String,
		email: String,
		refreshToken: String?
	): Resource<UserEntity> = withContext(dispatcherProvider.io) {
		// Places clientId in the slot matching the provider; for example "google" gives
		// googleClientId = clientId and appleClientId = null, while unknown providers send both as
		// null.
		val (googleClientId, appleClientId) = when (provider) {
			"apple" -> listOf(null, clientId)
			"google" -> listOf(clientId, null)
			else -> listOf(null, null)
		}

		try {
			val body = VerifySSORequest(provider, email, appleClientId, googleClientId, refreshToken)
			val user = userService.verifySingleSignOn(body)?.toUserEntity()
				?: throw UserNotFoundException()
			Resource.success(user)
		} catch (e: Exception) {
			Timber.e(e, javaClass.simpleName)
			// HTTP 404 or 400 responses become EmailsDoNotMatchException; other errors, including
			// UserNotFoundException, are passed through unchanged.
			if (e.isHttpNotFoundException() || e.isHttpBadRequestException()) {
				Resource.error(EmailsDoNotMatchException())
			} else {
				Resource.error(e)
			}
		}
	}

	internal fun setAnalyticsUserData(userAndSubscription: UserAndSubscription) {
		// Null profile fields become empty strings, and the user id and token come from the cache
		// rather than from the row.
		val userData = AnalyticsUserData(
			userId = cacheProvider.getUserId(),
			firstName = userAndSubscription.firstName.orEmpty(),
			lastName = userAndSubscription.lastName.orEmpty(),
			email = userAndSubscription.email.orEmpty(),
			token = cacheProvider.getToken() ?: "",
			planInfoCode = userAndSubscription.planInfoCode.orEmpty(),
			subscriptionStatus = userAndSubscription.status.orEmpty()
		)
		analyticsRouterClient.setUserData(userData)
	}

	companion object {
		/**
		 * Redirect path that the single sign-on response carries for an existing account.
		 */
		private const val REDIRECT_EXISTING_USER = "/dashboard"
	}
}
