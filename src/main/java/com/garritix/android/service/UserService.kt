/*
 * Retrofit endpoints for account work: sign-in, single sign-on and its verification, sign-up,
 * sign-out, profile fetch, storing a device id and account deletion. Login, single sign-on and
 * sign-up attach the device id and advertising id as the DEVICE-ID and ADVERTISERS-ID headers.
 * Methods that return a Response leave status checks to the caller, and the rest throw on a
 * non-2xx reply.
 */
package com.garritix.android.service

import com.garritix.android.model.user.UserDTO
import com.garritix.android.service.request.DeleteUserRequest
import com.garritix.android.service.request.DeviceIdRequest
import com.garritix.android.service.request.LoginRequest
import com.garritix.android.service.request.SingUpRequest
import com.garritix.android.service.request.SingleSignOnRequest
import com.garritix.android.service.request.VerifySSORequest
import com.garritix.android.service.response.login.LoginDTO
import com.garritix.android.service.response.login.SingleSignOnDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {

    @POST(LOGIN_URL)
    suspend fun login(
        @Header(DEVICE_ID) deviceId: String,
        @Header(ADVERTISERS_ID) adId: String,
        @Body request: LoginRequest
    ): LoginDTO

    @POST(SSO_URL)
    suspend fun singleSignOn(
        @Header(DEVICE_ID) deviceId: String,
        @Header(ADVERTISERS_ID) adId: String,
        @Body request: SingleSignOnRequest
        ): SingleSignOnDTO

    @POST(VERIFY_SSO_URL)
    suspend fun verifySingleSignOn(@Body request: VerifySSORequest): UserDTO

    @POST(SIGN_UP_URL)
    suspend fun singUp(
        @Header(DEVICE_ID) deviceId: String,
        @Header(ADVERTISERS_ID) adId: String,
        @Body request: SingUpRequest
    ): UserDTO

    /**
     * Returns Response<Unit> so a failed sign-out status can be checked without catching an
     * exception.
     */
    @DELETE(LOGOUT_URL)
    suspend fun logout(): Response<Unit>

    @GET(PROFILE_USER)
    suspend fun getProfile(): UserDTO

    /**
     * userId fills {userId}; for example, 17 gives "users/17/store_device_id.json". The reply body
     * is decoded as a Boolean.
     */
    @POST(DEVICE_ID_URL)
    suspend fun setDeviceId(
        @Path(USER_ID_PATH) userId: Int,
        @Body request: DeviceIdRequest
    ): Response<Boolean>

    @HTTP(method = DELETE_METHOD, path = DELETE_USER_URL, hasBody = true)
    suspend fun deleteUser(@Body request: DeleteUserRequest): UserDTO

    companion object {
        private const val BASE_URL = "users/"
        private const val LOGIN_URL = BASE_URL + "sign_in.json"
        private const val SSO_URL = "auth/oauth.json"
        private const val VERIFY_SSO_URL = "oauth_validation.json"
        private const val DELETE_USER_URL = "mobile/users.json"
        private const val LOGOUT_URL = BASE_URL + "sign_out.json"
        private const val PROFILE_USER = "profile.json"
        private const val USER_ID_PATH = "userId"
        private const val SIGN_UP_URL = "users.json"
        private const val DELETE_METHOD = "DELETE"
        private const val DEVICE_ID_URL = BASE_URL + "{" + USER_ID_PATH + "}/store_device_id.json"
        private const val DEVICE_ID = "DEVICE-ID"
        private const val ADVERTISERS_ID = "ADVERTISERS-ID"
    }
}
