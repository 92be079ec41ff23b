/*
 * Keeps the app's activities in creation order so the newest running one can be looked up.
 * lifecycleCallback appends an entry when an activity is created, sets its running flag on resume
 * and clears it on pause, and removes the entry when the activity is destroyed. currentActivity
 * then scans this stack from newest to oldest.
 */
package com.garritix.android.ui.core.activity

import android.app.Activity
import android.os.Bundle
import com.garritix.android.ui.common.EmptyActivityLifecycleCallbacks
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityStackHandler @Inject constructor() {

    protected var activityStack: MutableList<WeakReference<ActivityInfo>> = mutableListOf()

    /**
     * Holds strong references to each ActivityInfo so the weak references in activityStack are not
     * cleared while the activity lives; entries are dropped only in onActivityDestroyed.
     */
    private val activityInfos: MutableList<ActivityInfo> = mutableListOf()

    /**
     * Example: A then B created, B paused while A is still running, gives A. Returns null when no
     * entry is running. The activity is handed out wrapped in a new weak reference.
     */
    val currentActivity: WeakReference<Activity>?
        get() = activityStack
            .asReversed()
            .firstOrNull { it.get()?.running == true }
            ?.get()
            ?.let { WeakReference(it.activity) }

    val lifecycleCallback: EmptyActivityLifecycleCallbacks =
        object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A new entry counts as running from creation, before any resume.
                val info = ActivityInfo(activity, true)
                activityInfos.add(info)
                activityStack.add(WeakReference(info))
            }

            override fun onActivityResumed(activity: Activity) {
                val item = activityStack.firstOrNull { it.get()?.activity == activity }
                item?.get()?.running = true
            }

            override fun onActivityPaused(activity: Activity) {
                val item = activityStack.firstOrNull { it.get()?.activity == activity }
                item?.get()?.running = false
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Removes only the first matching stack entry but every matching ActivityInfo,
                // releasing the strong reference.
                val index = activityStack.indexOfFirst { it.get()?.activity == activity }
                if (index >= 0) activityStack.removeAt(index)
                activityInfos.removeAll { it.activity == activity }
            }
        }
}
