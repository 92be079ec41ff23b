/*
 * Creates ParcelCardViewModel instances, which take no dependencies. create() returns one shared
 * factory held in InstanceHolder, and each get() or newInstance() call builds a new view model.
 */
package com.garritix.android.ui.map.parcel.pager;

import dagger.internal.Factory;

public final class ParcelCardViewModel_Factory implements Factory<ParcelCardViewModel> {
  @Override
  public ParcelCardViewModel get() {
    return newInstance();
  }

  public static ParcelCardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelCardViewModel newInstance() {
    return new ParcelCardViewModel();
  }

  /**
   * Class initialisation of the holder runs once, on first access, which gives a single shared
   * factory.
   */
  private static final class InstanceHolder {
    static final ParcelCardViewModel_Factory INSTANCE = new ParcelCardViewModel_Factory();
  }
}
