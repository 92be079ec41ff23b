/*
 * Nothing is injected until onReceive, which injects using the Context of the incoming broadcast
 * and leaves the handling to the subclass. Later broadcasts to the same instance skip injection.
 */
package com.garritix.android.domain.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ShareIntentBroadcastReceiver: injects the receiver through ShareIntentBroadcastReceiver_GeneratedInjector on its first
 * onReceive, from the application's component reached through the given context.
 */
public abstract class Hilt_ShareIntentBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ShareIntentBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectShareIntentBroadcastReceiver(UnsafeCasts.<ShareIntentBroadcastReceiver>unsafeCast(this));
          // Set only after the injector call returns, so if injection throws, the flag stays false
          // and the next onReceive tries again. Threads waiting on the lock see it true only once
          // the fields are set.
          injected = true;
        }
      }
    }
  }
}
