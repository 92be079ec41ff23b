/*
 * Dagger factory that supplies a `RecentSearchDao`. `get()` pulls a `SearchDatabase` from the held
 * provider and passes it to the static `provideRecentSearchDao`, which delegates to
 * `SearchProvidesModule.INSTANCE`. This factory keeps no cached instance, so each `get()` asks the
 * module again. The two `create` overloads accept either a `javax.inject` or a Dagger provider.
 */
package com.garritix.search.di;

import com.garritix.search.data.dao.RecentSearchDao;
import com.garritix.search.data.db.SearchDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchProvidesModule_ProvideRecentSearchDaoFactory implements Factory<RecentSearchDao> {
    private final Provider<SearchDatabase> searchDatabaseProvider;

    public SearchProvidesModule_ProvideRecentSearchDaoFactory(Provider<SearchDatabase> searchDatabaseProvider) {
        this.searchDatabaseProvider = searchDatabaseProvider;
    }

    @Override // javax.inject.Provider
    public RecentSearchDao get() {
        // The database is resolved on each call, not when the factory is built.
        return provideRecentSearchDao(this.searchDatabaseProvider.get());
    }

    public static SearchProvidesModule_ProvideRecentSearchDaoFactory create(javax.inject.Provider<SearchDatabase> searchDatabaseProvider) {
        // Wraps a `javax.inject.Provider` so it fits the Dagger `Provider` field type.
        return new SearchProvidesModule_ProvideRecentSearchDaoFactory(Providers.asDaggerProvider(searchDatabaseProvider));
    }

    public static SearchProvidesModule_ProvideRecentSearchDaoFactory create(Provider<SearchDatabase> searchDatabaseProvider) {
        return new SearchProvidesModule_ProvideRecentSearchDaoFactory(searchDatabaseProvider);
    }

    public static RecentSearchDao provideRecentSearchDao(SearchDatabase searchDatabase) {
        // `checkNotNullFromProvides` throws if the module returns null, so callers never receive a
        // null DAO.
        return Preconditions.checkNotNullFromProvides(SearchProvidesModule.INSTANCE.provideRecentSearchDao(searchDatabase));
    }
}
