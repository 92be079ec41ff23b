/*
 * Supplies ActivityStackHandler instances to Dagger without dependencies; create returns one
 * shared factory, built when the holder class is first loaded, while get makes a new handler each
 * call.
 */
package com.garritix.android.ui.core.activity;

import dagger.internal.Factory;

public final class ActivityStackHandler_Factory implements Factory<ActivityStackHandler> {
  @Override
  public ActivityStackHandler get() {
    return newInstance();
  }

  public static ActivityStackHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityStackHandler newInstance() {
    return new ActivityStackHandler();
  }

  private static final class InstanceHolder {
    static final ActivityStackHandler_Factory INSTANCE = new ActivityStackHandler_Factory();
  }
}
