package com.garritix.testing

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** The phone's active network, online from the start (InstalledAppInstrumentation): a validated Wi-Fi with internet. */
class WifiNetwork(context: Context) {
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!
    private val network = manager.activeNetwork!!
    private val capabilities = manager.getNetworkCapabilities(network)!!

    /** Each listener registered by then (WorkManager's once work is enqueued) hears of the network. */
    fun announce() = shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }

    /** Each listener hears that the network is lost: the phone is offline. */
    fun lose() = shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
}

/** Runs the main looper until the condition holds, up to two minutes on a loaded machine. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 120_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}
