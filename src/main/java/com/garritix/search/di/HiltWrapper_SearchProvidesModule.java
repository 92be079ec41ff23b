/*
 * Dagger module whose only role is including `SearchProvidesModule` in the graph.
 */
package com.garritix.search.di;

@dagger.Module(includes = {SearchProvidesModule.class})
public final class HiltWrapper_SearchProvidesModule {
}
