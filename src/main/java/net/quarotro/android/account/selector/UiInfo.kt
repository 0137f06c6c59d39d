/*
 * Holds an alert's title and optional message and lets it travel through an Android Parcel.
 */
package net.quarotro.android.account.selector

import android.os.Parcel
import android.os.Parcelable

/**
 * Title and optional message of an alert shown to the user
 */
data class UiInfo(
    val title: String,
    val message: String?,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, title first; a null title throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UiInfo> {
        override fun createFromParcel(parcel: Parcel): UiInfo {
            return UiInfo(parcel)
        }

        override fun newArray(size: Int): Array<UiInfo?> {
            return arrayOfNulls(size)
        }
    }

}
