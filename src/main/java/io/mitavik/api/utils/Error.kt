/*
 * Carries an error code and message, made Parcelable so it can pass between Android components.
 */
package io.mitavik.api.utils

import android.os.Parcel
import android.os.Parcelable

data class Error(val code: String, val message: String) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them: code, then message.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel) = Error(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Error>(size)
    }
}
