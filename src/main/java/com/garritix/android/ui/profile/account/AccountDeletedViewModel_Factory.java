/*
 * Creates AccountDeletedViewModel objects, which need no dependencies. get and newInstance both
 * call the no-argument constructor, giving a new object on each call.
 */
package com.garritix.android.ui.profile.account;

import dagger.internal.Factory;

public final class AccountDeletedViewModel_Factory implements Factory<AccountDeletedViewModel> {
  @Override
  public AccountDeletedViewModel get() {
    return newInstance();
  }

  public static AccountDeletedViewModel_Factory create() {
    // Shares one stateless factory, built when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static AccountDeletedViewModel newInstance() {
    return new AccountDeletedViewModel();
  }

  private static final class InstanceHolder {
    static final AccountDeletedViewModel_Factory INSTANCE = new AccountDeletedViewModel_Factory();
  }
}
