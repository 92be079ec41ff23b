package com.garritix.android

import android.Manifest
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Android grants the install-time (normal) permissions that the manifest requests, such as
 * INTERNET, when the app is installed; Robolectric grants none. The manifest's App reaches code
 * that checks them in its onCreate (Segment refuses to start without INTERNET), so this grants
 * them just before Application.onCreate, as an installed app would have them, and creates the
 * manifest's content providers, as Android does before Application.onCreate.
 */
@Implements(Instrumentation::class)
class InstalledAppInstrumentation : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        val requested = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(*requested.filter { it in NORMAL }.toTypedArray())
        // A phone has an Android id; Robolectric's settings hold none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Android creates the manifest's content providers (Firebase's init provider) before the
        // manifest's application; a test that runs another application class gets none.
        if (app.javaClass.name == app.applicationInfo.className) {
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
            }
        }
        app.onCreate()
    }

    private companion object {
        /** Android's install-time permissions; Robolectric holds no protection levels to read. */
        val NORMAL = setOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION,
        )
    }
}
