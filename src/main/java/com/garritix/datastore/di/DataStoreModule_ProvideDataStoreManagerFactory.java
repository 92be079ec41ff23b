/*
 * Hands out the DataStoreManager built by the shared DataStoreModule instance and rejects a null
 * result. The factory has no dependencies, so one instance serves every caller of create().
 */
package com.garritix.datastore.di;

import com.garritix.datastore.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStoreModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  @Override
  public DataStoreManager get() {
    return provideDataStoreManager();
  }

  public static DataStoreModule_ProvideDataStoreManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static DataStoreManager provideDataStoreManager() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStoreManager());
  }

  private static final class InstanceHolder {
    static final DataStoreModule_ProvideDataStoreManagerFactory INSTANCE = new DataStoreModule_ProvideDataStoreManagerFactory();
  }
}
