/*
 * Holds the data for one profile detail row and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable
 * resource id travels as a 0/1 presence flag, followed by the value only when present.
 */
package com.garritix.android.ui.profile.details.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.garritix.android.ui.profile.details.ProfileDetail

data class ProfileDetailViewItem(
    val detail: ProfileDetail,
    val description: String? = null,
    val isActionEnabled: Boolean = true,
    @StringRes val messageResId: Int? = null,
    @StringRes val descriptionResId: Int? = null,
    @StringRes val actionResId: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name. valueOf on read throws if the name no longer matches an
        // entry, so renaming entries breaks parcels written earlier.
        dest.writeString(detail.name)
        dest.writeString(description)
        dest.writeInt(if (isActionEnabled) 1 else 0)
        // For example, a null id writes just 0, while an id of 5 writes 1 and then 5.
        if (messageResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messageResId)
        }
        if (descriptionResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptionResId)
        }
        if (actionResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actionResId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileDetailViewItem> {
        override fun createFromParcel(parcel: Parcel): ProfileDetailViewItem {

            // Named arguments are evaluated in written order, so the reads follow the write
            // sequence. For each id, the flag is read first and the value is read only when the
            // flag is nonzero.
            return ProfileDetailViewItem(
                detail = ProfileDetail.valueOf(parcel.readString()!!),
                description = parcel.readString(),
                isActionEnabled = parcel.readInt() != 0,
                messageResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                descriptionResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                actionResId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Parcelable.Creator requires this to build typed arrays.
         */
        override fun newArray(size: Int): Array<ProfileDetailViewItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
