/*
 * Supplies the Purchases SDK object and its configuration as app-wide singletons. The
 * configuration reads its public key from a string resource.
 */
package com.garritix.android.di.purchases

import android.content.Context

import com.garritix.android.R
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PurchasesModule {

    @Provides
    @Singleton
    fun providePurchasesInstance(): Purchases {
        // This is read once, on first injection, and then cached, so the SDK has to be configured
        // before anything injects Purchases.
        return Purchases.sharedInstance
    }

    @Provides
    @Singleton
    fun providePurchasesConfiguration(
        context: Context
    ): PurchasesConfiguration {
        val apiKey = context.getString(R.string.revenuecat_public_api_key)

        return PurchasesConfiguration.Builder(context, apiKey).build()
    }
}
