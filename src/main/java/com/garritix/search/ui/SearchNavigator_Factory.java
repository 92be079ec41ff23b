/*
 * Supplies SearchNavigator objects. It has no dependencies, so one shared factory suffices.
 */
package com.garritix.search.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchNavigator_Factory implements Factory<SearchNavigator> {
  @Override
  public SearchNavigator get() {
    return newInstance();
  }

  public static SearchNavigator_Factory create() {
    // The holder class is initialized on first use, so there is only one factory instance, yet
    // each get still returns a new SearchNavigator.
    return InstanceHolder.INSTANCE;
  }

  public static SearchNavigator newInstance() {
    return new SearchNavigator();
  }

  private static final class InstanceHolder {
    static final SearchNavigator_Factory INSTANCE = new SearchNavigator_Factory();
  }
}
