/*
 * Holds a parking user id and an enable flag, read from JSON through Moshi and passed between
 * Android components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel must agree
 * on order: a presence int, the long only when present, then enable as 0 or 1.
 */
package net.quarotro.android.carrepo.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalCarProperty(
    @Json(name = "parkingUserId") val parkingUserId: Long? = -1,
    @Json(name = "enable") val enable: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The leading 0 or 1 marks whether a long follows, so a null id is restored as null and
        // not as the -1 default.
        if (parkingUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(parkingUserId)
        }
        dest.writeInt(if (enable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalCarProperty> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AdditionalCarProperty> {
        override fun createFromParcel(parcel: Parcel): AdditionalCarProperty = AdditionalCarProperty(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AdditionalCarProperty?> = arrayOfNulls(size)
    }
}
