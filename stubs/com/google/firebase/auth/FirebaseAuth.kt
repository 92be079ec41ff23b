// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here; a sign-in
// service). Signing in through a provider answers for the one account of this machine
// (androidx.credentials.LocalAccount): its user name at localhost, its names in the user's display
// name as Apple gives it (given and family name, a space between them, '+' for a space within one).
// The credential's id token is "local-<provider>:<email>", which the backend replacement
// (stubs/backend) checks; no browser flow, no Google or Apple server.
package com.google.firebase.auth

import android.app.Activity
import androidx.credentials.LocalAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

open class FederatedAuthProvider internal constructor(internal val providerId: String)

class OAuthProvider private constructor(providerId: String, internal val scopes: List<String>) :
    FederatedAuthProvider(providerId) {

    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }

        fun build() = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

open class AuthCredential internal constructor(internal val provider: String)

class OAuthCredential internal constructor(
    provider: String,
    val idToken: String?,
    val accessToken: String?,
) : AuthCredential(provider)

class FirebaseUser internal constructor(val email: String?, val displayName: String?)

interface AuthResult {
    val user: FirebaseUser?
    val credential: AuthCredential?
}

class FirebaseAuth private constructor() {

    fun startActivityForSignInWithProvider(
        activity: Activity,
        provider: FederatedAuthProvider,
    ): Task<AuthResult> {
        val email = LocalAccount.email
        val name = listOfNotNull(LocalAccount.givenName, LocalAccount.familyName).joinToString(" ") { it.replace(' ', '+') }
        val user = FirebaseUser(email = email, displayName = name)
        val credential = OAuthCredential(
            provider = provider.providerId,
            idToken = "local-${provider.providerId.substringBefore('.')}:$email",
            accessToken = UUID.randomUUID().toString(),
        )
        return Tasks.forResult(object : AuthResult {
            override val user = user
            override val credential = credential
        })
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
