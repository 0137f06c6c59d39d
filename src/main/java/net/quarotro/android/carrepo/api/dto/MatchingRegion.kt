/*
 * Holds one region entry, with its code, name and formatted plate text, as decoded by Moshi. It
 * passes through an Android Parcel as three strings in a fixed order.
 */
package net.quarotro.android.carrepo.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchingRegion(
	val regionCode: String,
	val name: String,
	val formattedLPN: String,
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeString(regionCode)
			writeString(name)
			writeString(formattedLPN)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MatchingRegion> = MatchingRegionCreator()
	}

	class MatchingRegionCreator : Parcelable.Creator<MatchingRegion> {
		/**
		 * Reads the three strings in the order they were written; !! throws if any of them was
		 * written as null.
		 */
		override fun createFromParcel(parcel: Parcel) = MatchingRegion(
			regionCode = parcel.readString()!!,
			name = parcel.readString()!!,
			formattedLPN = parcel.readString()!!
		)

		override fun newArray(size: Int): Array<MatchingRegion?> {
			return arrayOfNulls(size)
		}
	}
}
