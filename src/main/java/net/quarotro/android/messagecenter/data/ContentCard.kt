/*
 * Holds one message-center card's image, text and link strings, and implements Parcelable by hand
 * so a card can travel in a Parcel. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: imageUrl, title, description, domain, actionUrl.
 */
package net.quarotro.android.messagecenter.data

import android.os.Parcel
import android.os.Parcelable

data class ContentCard(
    val imageUrl: String = "",
    val title: String = "",
    val description: String = "",
    val domain: String = "",
    val actionUrl: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(domain)
        dest.writeString(actionUrl)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentCard> {
        override fun createFromParcel(parcel: Parcel): ContentCard {
            // Each read is asserted with !!, so a parcel with a null string in any slot throws
            // NullPointerException. writeToParcel never writes null, because every field is a
            // non-null String.
            return ContentCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContentCard?> {
            return arrayOfNulls(size)
        }
    }
}
