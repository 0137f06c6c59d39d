/*
 * Carries a migration id and a country code as a Parcelable. writeToParcel and CREATOR must keep
 * the same field order, migrationId first, or the two values swap on the way back.
 */
package net.quarotro.android.mvvm.migrationterms.data

import android.os.Parcel
import android.os.Parcelable

class InputData(
    val migrationId: String,
    val countryCode: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(migrationId)
            writeString(countryCode)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InputData> {
            override fun createFromParcel(parcel: Parcel): InputData {
                with(parcel) {
                    return InputData(
                        migrationId = readString()!!,
                        countryCode = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<InputData?> = arrayOfNulls(size)
        }
    }
}
