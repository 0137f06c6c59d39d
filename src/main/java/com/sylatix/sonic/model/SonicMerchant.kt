/*
 * Holds a merchant's name, country code, optional city, category codes and id, and lets the object
 * travel through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * SonicMerchantCreator reads them back in that same order, so both must change together.
 */
package com.sylatix.sonic.model

import android.os.Parcel
import android.os.Parcelable

data class SonicMerchant(
    val merchantName: String,
    val countryCode: String,
    val city: String?,
    val merchantCategoryCodes: Array<String>,
    val merchantId: String,
) : Parcelable {
    /**
     * city may be null here; writeString accepts null, and readString returns it as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(merchantName)
        out.writeString(countryCode)
        out.writeString(city)
        out.writeStringArray(merchantCategoryCodes)
        out.writeString(merchantId)
    }

    /**
     * 0 means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SonicMerchant> = SonicMerchantCreator()
    }

    class SonicMerchantBuilder {
        var merchantName: String? = null
        var countryCode: String? = null
        var merchantCategoryCodes: Array<String>? = null
        var merchantId: String? = null
    }
}

private class SonicMerchantCreator : Parcelable.Creator<SonicMerchant> {
    override fun createFromParcel(parcel: Parcel): SonicMerchant {
        val merchantName = parcel.readString()
        val countryCode = parcel.readString()
        val city = parcel.readString()
        val merchantCategoryCodes = parcel.createStringArray()
        val merchantId = parcel.readString()
        // Every field except city must have been written non-null; a null here makes the !!
        // operator throw NullPointerException.
        val merchantObject = SonicMerchant(
            merchantName!!,
            countryCode!!,
            city,
            merchantCategoryCodes!!,
            merchantId!!
        )
        return merchantObject
    }

    override fun newArray(size: Int): Array<SonicMerchant?> = arrayOfNulls(size)
}
