// Stand-in for AdvertisingIdClient (com.google.android.gms:play-services-ads-identifier; an ad
// service). The served client asks Google Play services for the advertising id and throws
// GooglePlayServicesNotAvailableException where they are missing, as on this machine, which fails
// every sign-in and sign-up. This one answers as a device whose user limited ad tracking: the
// all-zero id, tracking limited. No Play services, no id of its own.
package com.google.android.gms.ads.identifier

import android.content.Context

object AdvertisingIdClient {

    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = Info(ZERO_ID, true)

    private const val ZERO_ID = "00000000-0000-0000-0000-000000000000"
}
