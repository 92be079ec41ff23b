/*
 * Runs a search as an Apollo GraphQL query on the IO dispatcher. It reads the feature flag first,
 * then packs the query string, the optional bounding box and the limit into the query's variables.
 * GraphQL errors and thrown failures both end as a failed Result, which is logged, with network
 * errors logged apart from others, before being returned.
 */
package com.garritix.search.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.garritix.common.provider.DispatcherProvider
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.model.map.geometry.BBOX
import com.garritix.search.SearchQuery
import com.garritix.search.type.NewBBOX
import com.garritix.search.type.SearchFilter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
@Suppress("TooGenericExceptionCaught")
class SearchRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
    private val getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase
) : SearchProvider {

    override suspend fun search(
        query: String,
        bbox: BBOX?,
        limit: Int
    ): Result<List<SearchQuery.Hit>> = withContext(dispatcherProvider.io) {

        // Only the flag's first emission is read; an empty flow and a false value both send useAI
        // as false.
        val isSearchNaturalLanguageFFEnabled =
            getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.ENABLE_NL_SEARCH).firstOrNull() == true

        // Cancellation is rethrown; every other failure becomes a failed Result
        val result = try {

            // A null bbox becomes absent rather than present(null), so the variable is left out of
            // the request instead of being sent as null.
            val mappedBBOX: Optional<NewBBOX?> = bbox?.let {
                Optional.present(
                    NewBBOX(
                        top = it.top,
                        left = it.left,
                        bottom = it.bottom,
                        right = it.right
                    )
                )
            } ?: Optional.absent()

            val filter = SearchFilter(
                q = Optional.present(query),
                bbox = mappedBBOX,
                useAI = Optional.present(isSearchNaturalLanguageFFEnabled)
            )
            val limitOptional: Optional<Int> = Optional.present(limit)

            val searchQuery = SearchQuery(filter = filter, limit = limitOptional)
            val response = apolloClient.query(searchQuery).execute()
            // Any error drops whatever data came with it and is thrown, so the catch below turns
            // it into a failure with the first error's message, or a null message when the list is
            // empty.
            if (response.hasErrors()) {
                val errors = response.errors.orEmpty()
                Timber.e("search graphql errors: $errors")
                throw ApolloException(errors.firstOrNull()?.message)
            }

            // Missing data, search or hits all give a successful empty list.
            Result.success(response.data?.search?.hits.orEmpty())
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }

        // The logging sits outside the try, so each failed Result is logged once, whatever its
        // source.
        result.exceptionOrNull()?.let { error ->
            if (error is ApolloNetworkException) {
                Timber.e(error, "search network error: ${error.message}")
            } else {
                Timber.e(error, "search error: ${error.message}")
            }
        }

        result
    }

    companion object {
        const val SEARCH_LIMIT = 100
    }
}
