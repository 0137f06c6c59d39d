/*
 * Carries the verification inputs between Android components as a Parcelable: writeToParcel writes
 * one flag and five nullable strings in a fixed order, and CREATOR reads them back in exactly that
 * order to rebuild the object.
 */
package net.quarotro.android.mfv.models

import android.os.Parcel
import android.os.Parcelable

data class MfvInputData(
    val verificationAvailable: Boolean,
    val supportPhoneNumber: String?,
    val pendingAccessToken: String?,
    val marketCountryIso: String?,
    val phoneCountryIso: String?,
    val fullPhoneNumber: String?,

) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as true.
        dest.writeInt(if (this.verificationAvailable) { 1 } else { 0 } )
        dest.writeString(this.supportPhoneNumber)
        dest.writeString(this.pendingAccessToken)
        dest.writeString(this.marketCountryIso)
        dest.writeString(this.phoneCountryIso)
        dest.writeString(this.fullPhoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MfvInputData> = object : Parcelable.Creator<MfvInputData> {
            override fun createFromParcel(parcel: Parcel): MfvInputData {
                // These reads must stay in the same order as the writes in writeToParcel, so
                // adding a field means changing both places.
                return MfvInputData(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MfvInputData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
