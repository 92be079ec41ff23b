package com.garritix.android

import android.Manifest
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Android grants the install-time (normal) permissions that the manifest requests, such as
 * INTERNET, when the app is installed; Robolectric grants none. The manifest's App reaches code
 * that checks them in its onCreate (Segment refuses to start without INTERNET), so this grants
 * them just before Application.onCreate, as an installed app would have them, and creates the
 * manifest's content providers, as Android does before Application.onCreate. The phone is online: its active
 * network is a validated Wi-Fi with internet, where Robolectric's is a cellular one without either.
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
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { capabilities ->
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(
                NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN
            ).forEach { shadowOf(capabilities).addCapability(it) }
        })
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

/** Android tells a network callback of the current network when it is registered; Robolectric only of later changes. */
@Implements(ConnectivityManager::class)
class CurrentNetworkConnectivityManager : ShadowConnectivityManager() {

    @Implementation
    override fun registerNetworkCallback(request: NetworkRequest?, callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        super.registerNetworkCallback(request, callback, handler)
        tell(callback, handler, request)
    }

    @Implementation
    override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        super.registerDefaultNetworkCallback(callback, handler)
        tell(callback, handler, null)
    }

    /** The callback hears of the active network if it is one that the [request] (none: the default network) asks for. */
    private fun tell(callback: ConnectivityManager.NetworkCallback, handler: Handler?, request: NetworkRequest?) {
        val network = activeNetwork ?: return
        val capabilities = getNetworkCapabilities(network)?.takeIf { request?.canBeSatisfiedBy(it) != false } ?: return
        (handler ?: Handler(Looper.getMainLooper())).post {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
        }
    }
}
