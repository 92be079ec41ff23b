// Stand-in for androidx.credentials (androidx.credentials:credentials and its Play services
// provider; a sign-in service). The served library hands requests on Android 14 and up to the
// platform's credential service, which no provider answers here. This CredentialManager answers a
// Google ID option (googleid's GetGoogleIdOption, served) itself, for the one account of this
// machine: its user name at localhost, with the id token "local-google:<email>" that the backend
// replacement (stubs/backend) checks. No account picker, no Google server.
package androidx.credentials

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

abstract class Credential(val type: String, val data: Bundle)

open class CustomCredential(type: String, data: Bundle) : Credential(type, data)

abstract class CredentialOption(
    val type: String,
    val requestData: Bundle,
    val candidateQueryData: Bundle,
    val isSystemProviderRequired: Boolean,
    val isAutoSelectAllowed: Boolean,
    val allowedProviders: Set<ComponentName>,
    val typePriorityHint: Int,
)

/** googleid's options extend this; its constructor keeps the served one's form. */
open class GetCustomCredentialOption(
    type: String,
    requestData: Bundle,
    candidateQueryData: Bundle,
    isSystemProviderRequired: Boolean,
    isAutoSelectAllowed: Boolean = false,
    allowedProviders: Set<ComponentName> = emptySet(),
    typePriorityHint: Int = 2000,
) : CredentialOption(
    type, requestData, candidateQueryData, isSystemProviderRequired, isAutoSelectAllowed, allowedProviders,
    typePriorityHint
)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(option: CredentialOption): Builder = apply { options += option }

        fun build() = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)

class ClearCredentialStateRequest

class CredentialManager private constructor() {

    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        if (request.credentialOptions.none { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }) {
            throw NoCredentialException("No credential of the requested types on this device")
        }
        val name = System.getProperty("user.name").orEmpty().ifBlank { "user" }
        val email = "$name@localhost"
        return GetCredentialResponse(
            GoogleIdTokenCredential.Builder()
                .setId(email)
                .setIdToken("local-google:$email")
                .setDisplayName(name)
                .build()
        )
    }

    /** Nothing is kept between sign-ins. */
    suspend fun clearCredentialState(request: ClearCredentialStateRequest) = Unit

    companion object {
        @JvmStatic
        fun create(context: Context) = CredentialManager()
    }
}
