/*
 * Runs two sign-in flows for a fragment: Apple through Firebase's provider activity, reporting
 * back through callbacks, and Google through the Credential Manager, returning a Result that holds
 * the ID token. The Apple path goes from launchAppleSSOWithFB into handleAuthResult, which turns
 * the Firebase result into AppleSSOAuthenticationData or an error. The Google path builds a
 * request from the injected option, maps the response in handleSignIn, and clears stored
 * credential state afterwards whatever the outcome. Both paths call requireActivity, so the
 * fragment must be attached when they start.
 */
package com.garritix.android.helper

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.Fragment
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.garritix.android.model.user.AppleSSOAuthenticationData
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.model.user.exceptions.UserCancelledGoogleSSOException
import com.garritix.network.model.auth.UnexpectedCredentialException
import timber.log.Timber

class SSOAuthenticationManager(
    private val credentialManager: CredentialManager,
    private val fragment: Fragment,
    private val auth: FirebaseAuth,
    private val googleIdOption: GetGoogleIdOption
) {

    fun launchAppleSSOWithFB(
        onError: (Exception) -> Unit,
        onSuccess: (AppleSSOAuthenticationData) -> Unit
    ) {
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.setScopes(listOf("email", "name"))

        // Firebase shows the Apple sign-in over the host activity; requireActivity throws
        // IllegalStateException if the fragment is detached. On success the result goes to
        // handleAuthResult, and on failure the exception is logged and passed straight to onError.
        auth
            .startActivityForSignInWithProvider(fragment.requireActivity(), provider.build())
            .addOnSuccessListener { authResult ->
                handleAuthResult(authResult, onError, onSuccess)
            }
            .addOnFailureListener { exception ->
                Timber.e(this::class.java.simpleName, exception)
                onError(exception)
            }
    }

    private fun handleAuthResult(
        authResult: AuthResult,
        onError: (Exception) -> Unit,
        onSuccess: (AppleSSOAuthenticationData) -> Unit
    ) {
        // A safe cast, so a missing credential or one that is not an OAuthCredential takes the
        // else branch and reports UserNotFoundException.
        val credential = authResult.credential as? OAuthCredential
        if (credential != null) {
            val idToken = credential.idToken
            val accessToken = credential.accessToken
            val fullName = authResult.user?.displayName

            // Only the ID token is required; accessToken and fullName may be null and are passed
            // on unchanged.
            if (idToken != null) {
                onSuccess(
                    AppleSSOAuthenticationData(
                        idToken,
                        accessToken,
                        fullName
                    )
                )
            } else {
                onError(UserNotFoundException())
            }
        } else {
            onError(UserNotFoundException())
        }
    }

    /**
     * Gives Result.success with the Google ID token string, or Result.failure; a user cancel
     * becomes UserCancelledGoogleSSOException, and other GetCredentialException values pass
     * through unchanged.
     */
    suspend fun signInWithGoogle(): Result<String> {
        return try {
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
            val result = credentialManager
                .getCredential(fragment.requireActivity(), request)
            handleSignIn(result)
        } catch (e: GetCredentialCancellationException) {
            Timber.e(e)
            Result.failure(UserCancelledGoogleSSOException())
        } catch (e: GetCredentialException) {
            Timber.e(e)
            Result.failure(e)
        } finally {
         // Runs on success and on failure alike, so no credential state is left behind for the
         // next call.
         credentialManager.clearCredentialState(ClearCredentialStateRequest())
        }
    }

    /**
     * Accepts only a CustomCredential of the Google ID token type; any other credential gives
     * UnexpectedCredentialException.
     */
    private fun handleSignIn(result: GetCredentialResponse): Result<String> {
        return when (val credential = result.credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // createFrom parses the credential's data bundle; a malformed bundle
                        // throws GoogleIdTokenParsingException, which is returned as the failure.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        Result.success(googleIdTokenCredential.idToken)
                    } catch (e: GoogleIdTokenParsingException) {
                        Timber.e(this::class.java.simpleName,
                            "Received an invalid google id token response",
                            e)
                        Result.failure(e)
                    }

                } else {
                    Timber.e(this::class.java.simpleName,"Unexpected type of credential")
                    Result.failure(UnexpectedCredentialException())
                }
            }
            else -> {
                Timber.e(this::class.java.simpleName,"Unexpected type of credential")
                Result.failure(UnexpectedCredentialException())
            }
        }
    }
}
