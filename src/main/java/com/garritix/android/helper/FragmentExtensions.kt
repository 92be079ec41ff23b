/*
 * Extension helpers that let a Fragment show feedback and adjust its hosting activity's window.
 * The snackbar helpers draw on the fragment's root view and return null when there is no view to
 * draw on. The error and warning variants differ only in background color. The toast-style helpers
 * resolve a string resource and show a ToastDialog on childFragmentManager; they differ in
 * ToastType and in whether a close callback is passed. The window, back-press and navigation-bar
 * helpers reach the activity through a null-safe call or cast, so they do nothing when no activity
 * is attached.
 */
package com.garritix.android.helper

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.google.android.material.snackbar.Snackbar
import com.garritix.android.R
import com.garritix.android.model.settings.Settings
import com.garritix.android.ui.components.toast.ToastDialog
import com.garritix.android.ui.components.toast.ToastDialog.ToastType

/**
 * Passed to setTextMaxLines, so longer messages are cut off at four lines instead of growing the
 * bar.
 */
private const val SNACKBAR_MAX_LINES = 4

/**
 * Null when the fragment is detached or its activity is not an AppCompatActivity; the as? cast
 * yields null instead of throwing.
 */
val Fragment.compatActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

fun Fragment.showSnackbar(
    message: String,
    @ColorRes backgroundColor: Int = R.color.colorAccent,
    duration: Int = Snackbar.LENGTH_SHORT
): Snackbar? {
    // The view is read once into a local so the null check and Snackbar.make see the same value;
    // it is null before onCreateView and after the view is destroyed.
    val contentView = view
    return if (contentView != null) {
        val snackbar = Snackbar.make(contentView, message, duration)
        val context = contentView.context
        // backgroundColor is a resource id, so it must be resolved against a context; the raw id
        // is not a color value.
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        snackbar.setTextMaxLines(SNACKBAR_MAX_LINES)
        snackbar.show()
        // The shown Snackbar is returned so callers can dismiss it or add actions; null means
        // nothing was shown.
        snackbar
    } else {
        null
    }
}

fun Fragment.showAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int = android.R.string.ok,
    action: ((dialog: DialogInterface) -> Unit)? = null
) {
    // Cancelable, so a back press can close the dialog without running action; the single button
    // sits in the negative slot and falls back to dismiss() when no action is given.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setNegativeButton(buttonText) { dialog, _ ->
            if (action != null) {
                action(dialog)
            } else {
                dialog.dismiss()
            }
        }
        .create()
        .show()
}

/**
 * Both error overloads use R.color.epsilon_400, so resource-based and plain-text errors look
 * alike; the returned Snackbar is discarded.
 */
fun Fragment.showErrorMessage(@StringRes errorMessage: Int) {
    val errorMessageText = getString(errorMessage)
    showSnackbar(errorMessageText, backgroundColor = R.color.epsilon_400)
}

fun Fragment.showErrorMessage(errorMessage: String) {
    showSnackbar(errorMessage, backgroundColor = R.color.epsilon_400)
}

/**
 * Follows the error helper's path, but uses R.color.orange_warning.
 */
fun Fragment.showWarningMessage(@StringRes warningMessage: Int) {
    val errorMessageText = getString(warningMessage)
    showSnackbar(errorMessageText, backgroundColor = R.color.orange_warning)
}

fun Fragment.showToast(
    @StringRes messageResId: Int,
    duration: Int? = null,
    topMarginInPx: Int? = null,
    targetView: View? = null,
    toastType: ToastType
) {
    // Fragment.getString throws if the fragment has no context, so these helpers need an attached
    // fragment. Every ToastDialog helper here shows on childFragmentManager under the tag
    // "ToastDialog", and a null duration stays null after toLong.
    ToastDialog(
        getString(messageResId),
        toastType = toastType,
        duration = duration?.toLong(),
        topMarginInPx = topMarginInPx,
        targetView = targetView
    ).show(childFragmentManager, "ToastDialog")
}

fun Fragment.showSuccessMessage(
    @StringRes successMessage: Int,
    duration: Int? = null,
    topMarginInPx: Int? = null,
    targetView: View? = null,
    afterMessageClosed: () -> Unit = {}
) {
    // Of the toast helpers, only this one forwards an afterMessageClosed callback; it uses
    // ToastType.NOTIFICATION.
    ToastDialog(
        getString(successMessage),
        toastType = ToastType.NOTIFICATION,
        afterMessageClosed = afterMessageClosed,
        duration = duration?.toLong(),
        topMarginInPx = topMarginInPx,
        targetView = targetView
    ).show(childFragmentManager, "ToastDialog")
}

fun Fragment.showWayPointSuccessMessage(
    @StringRes successMessage: Int,
    duration: Int? = null,
    topMarginInPx: Int? = null,
    targetView: View? = null
) {
    // Matches showSuccessMessage, except that it uses ToastType.LABEL and passes no close
    // callback.
    ToastDialog(
        getString(successMessage),
        toastType = ToastType.LABEL,
        duration = duration?.toLong(),
        topMarginInPx = topMarginInPx,
        targetView = targetView
    ).show(childFragmentManager, "ToastDialog")
}

fun Fragment.showStatusMessage(
    @StringRes successMessage: Int,
    duration: Int? = null,
    topMarginInPx: Int? = null,
    showIcon: Boolean = false,
) {
    // showIcon selects STATUS_WITH_ICON or STATUS; unlike the other toast helpers, this one passes
    // no targetView.
    ToastDialog(
        getString(successMessage),
        toastType = if (showIcon) ToastType.STATUS_WITH_ICON else ToastType.STATUS,
        duration = duration?.toLong(),
        topMarginInPx = topMarginInPx,
    ).show(childFragmentManager, "ToastDialog")
}

/**
 * Forwards its three arguments, in the same order, to Settings.getShareUrl and returns that
 * nullable result unchanged.
 */
fun getShareMapUrl(toolboxSlug: String, slug: String, baseUrl: String): String? {
    return Settings.getShareUrl(
        toolboxSlug,
        slug,
        baseUrl
    )
}

/**
 * FLAG_NOT_TOUCHABLE makes the whole window ignore touches. Using it as both value and mask in
 * setFlags sets only that bit, and clearFlags removes only that bit, so other window flags keep
 * their state.
 */
fun Fragment.setScreenClickable(isClickable: Boolean) {
    if (isClickable) {
        val isNotClickable = FLAG_NOT_TOUCHABLE
        activity?.window?.clearFlags(isNotClickable)
    } else {
        val isNotClickable = FLAG_NOT_TOUCHABLE
        activity?.window?.setFlags(isNotClickable, isNotClickable)
    }
}

/**
 * A new NavOptions is built on each read, using the Navigation UI library's default enter, exit,
 * pop-enter and pop-exit animations.
 */
val Fragment.defaultNavOptions: NavOptions
    get() = NavOptions.Builder()
        .setEnterAnim(androidx.navigation.ui.R.anim.nav_default_enter_anim)
        .setExitAnim(androidx.navigation.ui.R.anim.nav_default_exit_anim)
        .setPopEnterAnim(androidx.navigation.ui.R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(androidx.navigation.ui.R.anim.nav_default_pop_exit_anim)
        .build()

fun Fragment.handleOnBackPressed(onBackPressed: () -> Unit) {
    // The fragment is the LifecycleOwner, so the callback only acts while the fragment is at least
    // started and is removed when the fragment is destroyed. The callback is enabled from the
    // start, so it consumes back presses; each call adds one more callback.
    activity?.onBackPressedDispatcher?.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    )
}

fun Fragment.setSystemBarsTheme(
    isStatusBarLight: Boolean = true,
    isNavigationBarLight: Boolean = true
) {
    activity?.window?.let { window ->
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = isStatusBarLight
            isAppearanceLightNavigationBars = isNavigationBarLight
        }
    }
}

fun Fragment.configureNavigationBar() {
    (activity as? AppCompatActivity)?.let { compatActivity ->
        if (Build.VERSION.SDK_INT >= 29) {
            compatActivity.window.isNavigationBarContrastEnforced = false
        } else {
            context?.getCompatColor(R.color.transparent)?.let {
                compatActivity.window.navigationBarColor = it
            }
        }
    }
}
