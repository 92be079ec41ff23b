/*
 * Carries the data for an account-status view through a Parcel. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in that same order. Enums travel by
 * their names, and the nullable trialDays is sent with an int presence flag.
 */
package com.garritix.android.ui.dashboard.profile

import android.os.Parcel
import android.os.Parcelable
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType
import com.garritix.model.subscription.SubscriptionSource

class SubscriptionStatusBundle(
    val statusViewType: AccountStatusViewType,
    val planName: String? = null,
    val trialDays: Long? = null,
    val subscriptionSource: SubscriptionSource = SubscriptionSource.None,
    val isSelfManagementEnabled: Boolean = false,
): Parcelable {

    /**
     * The reads must follow the write order exactly, or every later read is misaligned. valueOf
     * throws if a stored name matches no enum constant.
     */
    constructor(parcel: Parcel) : this(
        AccountStatusViewType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        SubscriptionSource.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        with(dest) {
            writeString(statusViewType.name)
            writeString(planName)
            // When trialDays is set, a 1 is written and then the long: 14 writes 1 and then 14.
            // When it is null, only 0 is written.
            trialDays?.also {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(subscriptionSource.name)
            // The reader treats any non-zero int as true.
            writeInt(
                if (isSelfManagementEnabled) {
                    1
                } else {
                    0
                }
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionStatusBundle> {
            override fun createFromParcel(parcel: Parcel): SubscriptionStatusBundle {
                return SubscriptionStatusBundle(parcel)
            }

            override fun newArray(size: Int): Array<SubscriptionStatusBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

}
