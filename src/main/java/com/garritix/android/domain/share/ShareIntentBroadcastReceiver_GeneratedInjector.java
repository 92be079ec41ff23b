/*
 * Declares one hook that receives a ShareIntentBroadcastReceiver so its members can be injected.
 */
package com.garritix.android.domain.share;

public interface ShareIntentBroadcastReceiver_GeneratedInjector {
  void injectShareIntentBroadcastReceiver(ShareIntentBroadcastReceiver shareIntentBroadcastReceiver);
}
