/*
 * Supplies SearchEventHelper objects to Dagger; every get call builds a new helper through
 * newInstance.
 */
package com.garritix.search.utils;

import dagger.internal.Factory;

public final class SearchEventHelper_Factory implements Factory<SearchEventHelper> {
  @Override
  public SearchEventHelper get() {
    return newInstance();
  }

  public static SearchEventHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchEventHelper newInstance() {
    return new SearchEventHelper();
  }

  /**
   * Nested holder lets the JVM create the single shared factory lazily and thread-safely, on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final SearchEventHelper_Factory INSTANCE = new SearchEventHelper_Factory();
  }
}
