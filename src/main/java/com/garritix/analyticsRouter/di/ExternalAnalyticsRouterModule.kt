/*
 * Bundles the internal router bindings with the data module, so one include supplies both.
 */
package com.garritix.analyticsRouter.di

import dagger.Module

@Module(
    includes = [
        InternalAnalyticsRouterModule::class,
        AnalyticsDataModule::class
    ]
)
interface ExternalAnalyticsRouterModule
