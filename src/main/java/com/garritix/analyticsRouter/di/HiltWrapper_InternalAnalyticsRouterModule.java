/*
 * Pulls InternalAnalyticsRouterModule into the graph through an empty Dagger module that includes
 * it.
 */
package com.garritix.analyticsRouter.di;

@dagger.Module(
    includes = {
        InternalAnalyticsRouterModule.class,
    }
)
public final class HiltWrapper_InternalAnalyticsRouterModule {
}
