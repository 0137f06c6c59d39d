/*
 * Packs the support phone number, pending access token and verification flag into a Parcel and
 * rebuilds them from one, so they can travel as an Intent extra. The reader in CREATOR must follow
 * the writer's field order.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose

import android.os.Parcel
import android.os.Parcelable

class MfvInputData(
    val supportPhoneNumber: String?,
    val pendingAccessToken: String?,
    val verificationAvailable: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written first, as 1 or 0, and either string may be null.
        dest.writeInt(if (verificationAvailable) 1 else 0)
        dest.writeString(supportPhoneNumber)
        dest.writeString(pendingAccessToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MfvInputData> = object : Parcelable.Creator<MfvInputData> {
            override fun createFromParcel(parcel: Parcel): MfvInputData {
                // Any nonzero Int reads back as true.
                val verificationAvailable = parcel.readInt() != 0
                val supportPhoneNumber = parcel.readString()
                val pendingAccessToken = parcel.readString()
                return MfvInputData(
                    supportPhoneNumber,
                    pendingAccessToken,
                    verificationAvailable
                )
            }

            override fun newArray(size: Int): Array<MfvInputData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
