/*
 * Binds the search repository classes to their provider interfaces, so code that injects
 * SearchProvider or RecentSearchResultsProvider gets SearchRepository or
 * RecentSearchResultsRepository.
 */
package com.garritix.search.di

import com.garritix.search.repository.RecentSearchResultsProvider
import com.garritix.search.repository.RecentSearchResultsRepository
import com.garritix.search.repository.SearchProvider
import com.garritix.search.repository.SearchRepository
import dagger.Binds
import dagger.Module

@Module
internal interface SearchModule {
    @Binds
    fun bindSearchRepository(searchRepository: SearchRepository): SearchProvider

    @Binds
    fun bindRecentSearchRepository(searchRepository: RecentSearchResultsRepository): RecentSearchResultsProvider
}
