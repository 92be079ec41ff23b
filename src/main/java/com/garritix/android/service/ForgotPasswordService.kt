/*
 * Single Retrofit endpoint that posts a forgot-password request as the JSON body and hands the raw
 * Response back to the caller to inspect its status.
 */
package com.garritix.android.service

import com.garritix.android.service.request.ForgotPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordService {

    @POST(FORGOT_PASSWORD)
    suspend fun recoverPassword(@Body request: ForgotPasswordRequest): Response<Unit>

    companion object {
        private const val FORGOT_PASSWORD = "password/forgot.json"
    }
}
