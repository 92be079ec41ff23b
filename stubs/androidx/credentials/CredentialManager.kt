// Stand-in for androidx.credentials (androidx.credentials:credentials and its Play services
// provider; a sign-in service). The served library hands requests on Android 14 and up to the
// platform's credential service, which no provider answers here. This CredentialManager answers a
// Google ID option (googleid's GetGoogleIdOption, served) itself, for the one account of this
// machine (LocalAccount): its user name at localhost, with an unsigned id token (a JWT, as Google's)
// whose claims give its email and names, which the backend replacement (stubs/backend) reads. No
// account picker, no Google server.
package androidx.credentials

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.io.File
import java.util.Base64
import org.json.JSONObject

/**
 * This machine's account, that the sign-in stand-ins sign in: its login name at localhost, and its given and family
 * names from its full name (its passwd entry's GECOS field; of two words or more, the last is the family name), else
 * the login name as the given name.
 */
internal object LocalAccount {
    val login = System.getProperty("user.name").orEmpty().ifBlank { "user" }
    val email = "$login@localhost"
    private val names = runCatching { File("/etc/passwd").readLines() }.getOrDefault(emptyList())
        .firstOrNull { it.startsWith("$login:") }?.split(":")?.getOrNull(4)?.substringBefore(',').orEmpty()
        .split(' ').filter { it.isNotEmpty() }.ifEmpty { listOf(login) }
    val givenName = names.dropLast(1).ifEmpty { names }.joinToString(" ")
    val familyName = names.last().takeIf { names.size > 1 }
}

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
        val account = LocalAccount
        val claims = JSONObject().put("sub", account.email).put("email", account.email)
            .put("given_name", account.givenName).put("family_name", account.familyName)
        val token = listOf("{\"alg\":\"none\"}", claims.toString())
            .joinToString(".", postfix = ".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        return GetCredentialResponse(
            GoogleIdTokenCredential.Builder()
                .setId(account.email)
                .setIdToken(token)
                .setDisplayName(listOfNotNull(account.givenName, account.familyName).joinToString(" "))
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
