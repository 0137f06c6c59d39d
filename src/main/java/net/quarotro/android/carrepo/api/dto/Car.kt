/*
 * Holds one car record that Moshi decodes from JSON, where several JSON keys map to differently
 * named properties, and writes it to an Android Parcel and reads it back. writeToParcel and
 * CarCreator.createFromParcel must handle the fields in the same order. Each nullable Boolean and
 * each nested AdditionalCarProperty is preceded by an int presence flag.
 */
package net.quarotro.android.carrepo.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Car(
	val licenseNumber: String,
	@Json(name = "countryCode") val carCountryCode: String?,
	@Json(name = "stateCode") val regionCode: String? = null,
	val nickName: String? = null,
	val make: String? = null,
	val model: String? = null,
	val isElectricVehicle: Boolean? = null,
	val licenseNumberWithSeparators: String? = null,
	val tolling: AdditionalCarProperty? = null,
	val anpr: AdditionalCarProperty? = null,
	@Json(name = "androidAutomotive") val automotive: AdditionalCarProperty? = null,
	@Json(name = "carpoolRental") val carpoolRent: AdditionalCarProperty? = null,
	val carpoolDepartmentOnInvoice: String? = null,
	val isBlacklisted: Boolean? = null,
	@Json(name = "favorite") val isDefault: Boolean? = null,
) : Parcelable {

	/**
	 * Returns -1 when anpr is null or its parkingUserId is null.
	 */
	val anprId: Long
		get() {
			return anpr?.parkingUserId ?: -1L
		}

	/**
	 * True only when anpr exists and enable is exactly true, so a null enable counts as false.
	 */
	val isAnpr: Boolean
		get() {
			return anpr?.enable == true
		}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeString(licenseNumber)
			writeString(carCountryCode)
			writeString(regionCode)
			writeString(nickName)
			writeString(make)
			writeString(model)
			// A nullable Boolean takes up to two ints: 1 as a presence flag, then 1 or 0 for the
			// value. For example, false writes 1,0 and null writes a single 0.
			isElectricVehicle?.let {
				writeInt(1)
				writeInt(if (it) 1 else 0)
			} ?: writeInt(0)
			writeString(licenseNumberWithSeparators)
			// A nested property writes a 1 before its own fields, or a lone 0 when it is absent.
			// The reader uses this flag to decide whether to call AdditionalCarProperty.CREATOR.
			tolling?.let {
				writeInt(1)
				tolling.writeToParcel(dest, flags)
			} ?: writeInt(0)
			anpr?.let {
				writeInt(1)
				anpr.writeToParcel(dest, flags)
			} ?: writeInt(0)
			automotive?.let {
				writeInt(1)
				automotive.writeToParcel(dest, flags)
			} ?: writeInt(0)
			carpoolRent?.let {
				writeInt(1)
				carpoolRent.writeToParcel(dest, flags)
			} ?: writeInt(0)
			writeString(carpoolDepartmentOnInvoice)
			isBlacklisted?.let {
				writeInt(1)
				writeInt(if (it) 1 else 0)
			} ?: writeInt(0)
			isDefault?.let {
				writeInt(1)
				writeInt(if (it) 1 else 0)
			} ?: writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Car> = CarCreator()

		/**
		 * Fills licenseNumber and three optional text fields with empty strings; every other field
		 * keeps its null default.
		 */
		val EMPTY = Car(licenseNumber = "", carCountryCode = "", nickName = "", licenseNumberWithSeparators = "")
	}

	class CarCreator: Parcelable.Creator<Car> {
		override fun createFromParcel(parcel: Parcel): Car {
			// Reads fields in exactly the order writeToParcel writes them, because any mismatch
			// shifts every later field. licenseNumber uses !!, so a null string in the parcel
			// throws.
			return Car(
				licenseNumber = parcel.readString()!!,
				carCountryCode = parcel.readString(),
				regionCode = parcel.readString(),
				nickName = parcel.readString(),
				make = parcel.readString(),
				model = parcel.readString(),
				isElectricVehicle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				licenseNumberWithSeparators = parcel.readString(),
				tolling = if (parcel.readInt() == 0) null else AdditionalCarProperty.CREATOR.createFromParcel(parcel),
				anpr = if (parcel.readInt() == 0) null else AdditionalCarProperty.CREATOR.createFromParcel(parcel),
				automotive = if (parcel.readInt() == 0) null else AdditionalCarProperty.CREATOR.createFromParcel(
					parcel
				),
				carpoolRent = if (parcel.readInt() == 0) null else AdditionalCarProperty.CREATOR.createFromParcel(
					parcel
				),
				carpoolDepartmentOnInvoice = parcel.readString(),
				isBlacklisted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				isDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<Car?> {
			return arrayOfNulls(size)
		}
	}
}
