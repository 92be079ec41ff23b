/*
 * Declares one method that fills a DeleteAccountFragment's injected members.
 */
package com.garritix.android.ui.profile.account;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
