/*
 * Dagger module whose only role is including `SearchModule` in the graph.
 */
package com.garritix.search.di;

@dagger.Module(includes = {SearchModule.class})
public final class HiltWrapper_SearchModule {
}
