/*
 * Context and Compose Modifier extensions for resource lookup, permission and GPS checks, dp/px
 * conversion, system bar sizes, layout adjustments, intent launching and blurred text spans. Bar
 * heights come from WindowManager insets on API 30 and later and from platform dimen resources
 * before that, with fixed dp fallbacks. The dp variants, the margin and height helpers and the
 * Compose padding modifiers all build on those two measurements. Settings and URL intents start
 * from the calling context, and only the URL helper catches a missing handler.
 */
package com.garritix.android.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlurMaskFilter
import android.graphics.MaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.MaskFilterSpan
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.garritix.android.R
import timber.log.Timber

fun Context.getCompatColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Context.getCompatFont(@FontRes fontRes: Int): Typeface? {
    return ResourcesCompat.getFont(this, fontRes)
}

/**
 * Returns true only if every given permission is granted; with no arguments, all() on the empty
 * array yields true.
 */
fun Context.isPermissionGranted(vararg permission: String): Boolean {
    return permission.all {
        ContextCompat.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The safe cast and elvis make a missing location service read as disabled instead of throwing.
 */
fun Context.isGPSEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
}

/**
 * Conversion from dp to px
 *
 * @param value dp to convert in px
 *
 * @return Converted px value
 */
fun Context.dpToPx(value: Float): Int {
    // Scales by the display density and truncates toward zero, e.g. 10 dp at density 2.625 is
    // 26.25, returned as 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    ).toInt()
}

/**
 * Conversion from px to dp
 *
 * @param value px to convert in dp
 *
 * @return Converted dp value
 */
fun Context.pxToDp(value: Float): Int {
    // Density is densityDpi / 160, e.g. 420 dpi gives 2.625, so 63 px becomes 24 dp; the quotient
    // is truncated, so a round trip with dpToPx may lose a unit.
    val density: Float =
        resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return (value / density).toInt()
}

fun Context.getStatusBarHeight(): Int {
    // On API 30+ the top inset of the status bars is read from the current window metrics, so it
    // reflects this window rather than a fixed resource value.
    val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager
            .currentWindowMetrics
            .windowInsets
            .getInsets(WindowInsets.Type.statusBars())
            .top
    } else {
        // getIdentifier returns 0 when the platform dimen is not found, and getDimensionPixelSize
        // then throws; the catch logs it and falls back to 24 dp converted to px.
        val statusBarHeightResourceId = resources.getIdentifier(
            STATUS_BAR_HEIGHT_ID,
            DIMEN_ID,
            ANDROID_ID
        )
        try {
            resources.getDimensionPixelSize(statusBarHeightResourceId)
        } catch (e: Exception) {
            Timber.e(e)
            dpToPx(DEFAULT_STATUS_BAR_SIZE)
        }
    }

    return statusBarHeight
}

fun Context.getStatusBarHeightInDp(): Int {
    // Converts the px height back through pxToDp, so truncation may leave it a unit below the
    // exact value.
    return pxToDp(getStatusBarHeight().toFloat())
}

/**
 * Mirrors getStatusBarHeight but uses the bottom inset of the navigation bars, falling back to 48
 * dp in px when the platform dimen cannot be resolved.
 */
fun Context.getNavigationBarHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager
            .currentWindowMetrics
            .windowInsets
            .getInsets(WindowInsets.Type.navigationBars())
            .bottom
    } else {
        val navigationBarHeightIdentifier = resources
            .getIdentifier(NAV_BAR_HEIGHT_ID, DIMEN_ID, ANDROID_ID)
        try {
            resources.getDimensionPixelSize(navigationBarHeightIdentifier)
        } catch (e: Exception) {
            Timber.e(e)
            dpToPx(DEFAULT_NAV_BAR_SIZE)
        }
    }
}

fun Context.getNavigationBarHeightInDp(): Int {
    return pxToDp(getNavigationBarHeight().toFloat())
}

/**
 * Does nothing when the context or view is null or the layout params are not MarginLayoutParams;
 * otherwise the top margin is the status bar height plus marginInDp in px, e.g. 63 px + 8 dp at
 * density 2.625 (21 px) = 84 px.
 */
fun Context?.addTopMarginFromStatusBar(viewGroup: View?, marginInDp: Float = 0f) {
    this?.let { context ->
        val topMargin = context.getStatusBarHeight()

        viewGroup?.let { targetView ->
            (targetView.layoutParams as? MarginLayoutParams)?.let { layoutParams ->
                layoutParams.topMargin = topMargin + context.dpToPx(marginInDp)
                // Reassigning layoutParams makes the view request a new layout with the changed
                // margin.
                targetView.layoutParams = layoutParams
            }
        }
    }
}

/**
 * Sets the height to content view height minus status bar height minus the offset, all in px; it
 * only acts when the context is an Activity whose content view is found, since otherwise
 * windowHeight is null.
 */
fun Context?.setWindowVerticalOffset(viewGroup: ViewGroup?, offsetInDp: Float) {
    if (viewGroup != null && this != null) {
        val layoutParams = viewGroup.layoutParams
        // The height comes from the content view's last layout pass.
        val windowHeight = (this as? Activity)?.findViewById<View>(android.R.id.content)?.height
        if (layoutParams != null && windowHeight != null) {
            layoutParams.height = windowHeight - this.getStatusBarHeight() - this.dpToPx(offsetInDp)
            viewGroup.layoutParams = layoutParams
        }
    }
}

/**
 * Builds a package URI for this app so the system opens its application details screen; NEW_TASK
 * lets a non-Activity context start it. An ActivityNotFoundException from startActivity is not
 * caught here.
 */
fun Context.openAppSystemSettings() {
    Intent().also {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        it.data = Uri.fromParts(DEFAULT_SCHEME, this.packageName, null)
        this.startActivity(it)
    }
}

fun Context.getContactUrl() : String {
    return getString(R.string.contact_url)
}

/**
 * Below API 33 a main-selector intent restricted to browser apps carries the URL; from API 33 a
 * plain ACTION_VIEW intent does. Only ActivityNotFoundException is caught: it is logged and
 * onError, if given, is called; other exceptions propagate.
 */
fun Context.openUrl(
    url: String,
    onError: (() -> Unit)? = null
) {
    try {
        val intent = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            }
            else -> Intent(Intent.ACTION_VIEW)
        }
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        Timber.w(ex)
        onError?.invoke()
    }
}

/**
 * A null id yields defaultString, and a null default becomes an empty string; a non-null id that
 * does not exist makes getString throw.
 */
fun Context.getStringOrDefault(stringResId: Int?, defaultString: String? = ""): String {
    return stringResId?.let { id ->
        getString(id)
    } ?: defaultString.orEmpty()
}

/**
 * White when hideMap is true, otherwise the transparent gray color.
 */
fun Context.getBackgroundProgressBarColor(hideMap: Boolean) = getCompatColor(
    if (hideMap) R.color.white else R.color.transparent_gray
)

/**
 * Text is label, space, value; the label gets the regular style, and the value, starting after the
 * space at label.length + 1, gets the bold style and a normal blur of radius 18, so only the value
 * is obscured. E.g. "Total" and "12" give "Total 12" with spans 0..5 and 6..8.
 */
@Suppress("MagicNumber")
fun Context.blurSmallItemValue(label: String, value: String): SpannableString {
    val actualText = "$label $value"
    val builder = SpannableString(actualText)
    builder.setSpan(
        TextAppearanceSpan(this, R.style.Text_Paragraph_Regular),
        0,
        label.length,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
        TextAppearanceSpan(this, R.style.Text_Paragraph_Regular_Bold),
        label.length + 1,
        builder.length,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val filter: MaskFilter = BlurMaskFilter(18f, BlurMaskFilter.Blur.NORMAL)
    builder.setSpan(MaskFilterSpan(filter), label.length + 1, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)

    return builder
}

/**
 * The whole string gets the bold style and a normal blur of radius 17.
 */
fun Context.blurBigItemValue(value: String): SpannableString {
    val builder = SpannableString(value)
    builder.setSpan(
        TextAppearanceSpan(this, R.style.Text_Paragraph_Regular_Bold),
        0,
        builder.length,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val filter: MaskFilter = BlurMaskFilter(17f, BlurMaskFilter.Blur.NORMAL)
    builder.setSpan(MaskFilterSpan(filter), 0, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

@Composable
fun Modifier.compatNavigationBarsPadding(): Modifier {
    // Bottom padding is the navigation bar height in dp, read from the current context during
    // composition rather than observed as window insets.
    val context = LocalContext.current
    return this.then(Modifier.padding(bottom = context.getNavigationBarHeightInDp().dp))
}

@Composable
fun Modifier.compatStatusBarsPadding(): Modifier {
    val context = LocalContext.current
    return this.then(Modifier.padding(top = context.getStatusBarHeightInDp().dp))
}

/**
 * Chains the status and navigation paddings, so top and bottom padding are both added to this
 * modifier.
 */
@Composable
fun Modifier.compatSystemBarsPadding(): Modifier {
    return this.then(
        Modifier
            .compatStatusBarsPadding()
            .compatNavigationBarsPadding()
    )
}

/**
 * Platform dimen names, resource type and package used by getIdentifier before API 30.
 */
private const val STATUS_BAR_HEIGHT_ID = "status_bar_height"
private const val NAV_BAR_HEIGHT_ID = "navigation_bar_height"
private const val DIMEN_ID = "dimen"
private const val ANDROID_ID = "android"
/**
 * Fallback bar heights in dp, used only when the platform dimen lookup throws.
 */
private const val DEFAULT_STATUS_BAR_SIZE = 24f
private const val DEFAULT_NAV_BAR_SIZE = 48f
/**
 * URI scheme for the app details settings screen.
 */
private const val DEFAULT_SCHEME = "package"
