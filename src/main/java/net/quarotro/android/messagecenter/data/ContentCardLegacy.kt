/*
 * Uses the same five-string parcel layout as ContentCard, but imageUrl, domain and actionUrl may
 * be null and default to null instead of an empty string.
 */
package net.quarotro.android.messagecenter.data

import android.os.Parcel
import android.os.Parcelable

data class ContentCardLegacy(
    val imageUrl: String? = null,
    val title: String = "",
    val description: String = "",
    val domain: String? = null,
    val actionUrl: String? = null
) : Parcelable {
    /**
     * The write order must match createFromParcel, where the first, fourth and fifth slots may
     * hold null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(domain)
        dest.writeString(actionUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentCardLegacy> {
        override fun createFromParcel(parcel: Parcel): ContentCardLegacy {
            // Only title and description are asserted with !!. The three nullable fields come back
            // as null when they were written as null, e.g. a card without actionUrl round-trips
            // with actionUrl null.
            return ContentCardLegacy(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentCardLegacy?> {
            return arrayOfNulls(size)
        }
    }
}
