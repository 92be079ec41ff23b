/*
 * Supplies the sign-in bindings: a CredentialManager created from the Fragment's host activity,
 * and an SSOAuthenticationManager built from that manager, the same Fragment, FirebaseAuth and a
 * GetGoogleIdOption that come from elsewhere in the graph.
 */
package com.garritix.android.di.service

import androidx.credentials.CredentialManager
import androidx.fragment.app.Fragment
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.firebase.auth.FirebaseAuth
import com.garritix.android.helper.SSOAuthenticationManager
import dagger.Module
import dagger.Provides

@Module
class AuthModule {

    @Provides
    fun provideSSOAuthenticationManager(
        credentialManager: CredentialManager,
        fragment: Fragment,
        auth: FirebaseAuth,
        googleIdOption: GetGoogleIdOption
    ) = SSOAuthenticationManager(
        credentialManager,
        fragment,
        auth,
        googleIdOption
    )

    @Provides
    fun provideCredentialManager(fragment: Fragment): CredentialManager {
        // requireActivity throws if the Fragment is not attached to an activity, so this provider
        // can only be resolved once the Fragment is attached.
        val requireActivity = fragment.requireActivity()
        return CredentialManager.create(requireActivity)
    }
}
