/*
 * Builds UserCapabilitiesServiceImpl with its no-argument constructor. Because the factory needs
 * no dependencies, create() always hands back one shared instance.
 */
package com.garritix.common.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserCapabilitiesServiceImpl_Factory implements Factory<UserCapabilitiesServiceImpl> {
  @Override
  public UserCapabilitiesServiceImpl get() {
    // Each call constructs a new service; only the factory itself is shared.
    return newInstance();
  }

  public static UserCapabilitiesServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCapabilitiesServiceImpl newInstance() {
    return new UserCapabilitiesServiceImpl();
  }

  private static final class InstanceHolder {
    static final UserCapabilitiesServiceImpl_Factory INSTANCE = new UserCapabilitiesServiceImpl_Factory();
  }
}
