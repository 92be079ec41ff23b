/*
 * Dagger factory that builds the `SearchDatabase`. `get()` resolves a `Context` and then a
 * `BuildInfo` from the two held providers and passes them to the static
 * `provideRecentSearchesDatabase`, which delegates to `SearchProvidesModule.INSTANCE`. This
 * factory keeps no cached instance, so each `get()` asks the module for a database again. The
 * `create` overloads accept `javax.inject` or Dagger providers and keep the argument order context
 * first, then build info.
 */
package com.garritix.search.di;

import android.content.Context;

import com.garritix.common.models.BuildInfo;
import com.garritix.search.data.db.SearchDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchProvidesModule_ProvideRecentSearchesDatabaseFactory implements Factory<SearchDatabase> {
    private final Provider<BuildInfo> buildInfoProvider;
    private final Provider<Context> contextProvider;

    /**
     * The parameter order is context then build info, even though the fields are declared the
     * other way round. Callers must pass them in this order.
     */
    public SearchProvidesModule_ProvideRecentSearchesDatabaseFactory(Provider<Context> contextProvider, Provider<BuildInfo> buildInfoProvider) {
        this.contextProvider = contextProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    @Override // javax.inject.Provider
    public SearchDatabase get() {
        // Both dependencies are fetched at call time, context first.
        return provideRecentSearchesDatabase(this.contextProvider.get(), this.buildInfoProvider.get());
    }

    public static SearchProvidesModule_ProvideRecentSearchesDatabaseFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BuildInfo> buildInfoProvider) {
        // Each `javax.inject.Provider` is wrapped so it fits the Dagger `Provider` fields.
        return new SearchProvidesModule_ProvideRecentSearchesDatabaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(buildInfoProvider));
    }

    public static SearchProvidesModule_ProvideRecentSearchesDatabaseFactory create(Provider<Context> contextProvider, Provider<BuildInfo> buildInfoProvider) {
        return new SearchProvidesModule_ProvideRecentSearchesDatabaseFactory(contextProvider, buildInfoProvider);
    }

    public static SearchDatabase provideRecentSearchesDatabase(Context context, BuildInfo buildInfo) {
        // `checkNotNullFromProvides` throws if the module returns null, so a missing database
        // surfaces here rather than at first use.
        return Preconditions.checkNotNullFromProvides(SearchProvidesModule.INSTANCE.provideRecentSearchesDatabase(context, buildInfo));
    }
}
