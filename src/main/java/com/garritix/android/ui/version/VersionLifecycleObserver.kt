/*
 * Watches activity lifecycles and, each time a fragment resumes, checks on the IO dispatcher
 * whether settings publish a newer app version than the fixed current one. If they do, it sends a
 * force-update analytics event and shows a non-cancelable dialog on the main thread that sends the
 * user to the Play Store. Two flags are shared between the fragment callback, the background check
 * and the dialog: isCheckRunning blocks overlapping checks, and isDialogShowing suppresses checks
 * while the dialog is up.
 */
package com.garritix.android.ui.version

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.R
import com.garritix.android.provider.SettingsProvider
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.version.AppVersion
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class VersionLifecycleObserver @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val scope: CoroutineScope,
    private val settingsProvider: SettingsProvider
) : Application.ActivityLifecycleCallbacks {

    private var isDialogShowing = false

    /**
     * Volatile because the flag is read and set on the main thread but cleared by a completion
     * handler that may run on an IO worker thread.
     */
    @Volatile
    private var isCheckRunning = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // The true argument registers the callbacks recursively, so child fragments resuming
            // also trigger a check.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        if (!isDialogShowing && !isCheckRunning) {
                            // Set before launching so a second resume that arrives before the
                            // coroutine starts is rejected. The completion handler clears it
                            // whether the check succeeds, fails or is cancelled.
                            isCheckRunning = true
                            scope.launch(dispatcherProvider.io) {
                                onEnterForeground(activity)
                            }.invokeOnCompletion { isCheckRunning = false }
                        }
                        super.onFragmentResumed(fm, f)
                    }
                },
                true
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    suspend fun onEnterForeground(activity: Activity) {
        // When the provider says not to fetch, nothing happens and no dialog is shown.
        if (networkInfoProvider.shouldFetchFromService()) {
            checkVersion(activity)
        }
    }

    private suspend fun checkVersion(activity: Activity) {
        try {
            // A null latest version throws here. Like any parse or analytics failure, it is caught
            // below and only logged, so no dialog appears.
            val availableVersion = settingsProvider.getLatestVersion()!!.version
            val globalVersion = AppVersion(availableVersion)
            val currentVersion = AppVersion("5.15.0")
            if (currentVersion.smallerThan(globalVersion)) {
                val analyticsEvent = AnalyticsEvent.ForceUpdate(
                    "5.15.0",
                    availableVersion
                )
                analyticsEventRouterClient.sendEvent(analyticsEvent)
                // The dialog must be built on the main thread, so the work switches there from the
                // IO dispatcher.
                withContext(dispatcherProvider.main) {
                    showDownloadVersionDialog(activity)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    internal fun showDownloadVersionDialog(activity: Activity) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.new_version_available)
            .setMessage(R.string.new_version_available_content)
            .setPositiveButton(R.string.open_play_store) { _, _ -> }
            .setCancelable(false)
            .create()
        dialog.show()
        isDialogShowing = true
        // The button exists only after show(). Setting its own click listener replaces the
        // dialog's default dismiss-on-click, so the dialog stays open after the user taps it.
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setOnClickListener { openPlayStore(activity) }
        // Clearing the flag on dismiss lets the next fragment resume run a check again.
        dialog.setOnDismissListener { isDialogShowing = false }
    }

    private fun openPlayStore(activity: Activity) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(MAPRIGHT_PLAY_STORE_URI)
            )
            // Restricts the intent to the Play Store app. If that app is missing,
            // ActivityNotFoundException leads to the web URL, which any browser can open.
            intent.setPackage(VENDING_PACKAGE_NAME)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(MAPRIGHT_PLAY_STORE_URL)
                )
            )
        }
    }

    private companion object {
        const val MAPRIGHT_PLAY_STORE_URI = "market://details?id=com.garritix.android"
        const val MAPRIGHT_PLAY_STORE_URL =
            "https://play.google.com/store/apps/details?id=com.garritix.android"
        const val VENDING_PACKAGE_NAME = "com.android.vending"
    }
}
