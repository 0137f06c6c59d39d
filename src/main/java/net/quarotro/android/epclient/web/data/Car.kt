/*
 * Car holds a vehicle that Moshi maps from JSON by the names in its @Json annotations, and that
 * Android can pass between components as a Parcelable. Four optional AdditionalCarProperty blocks
 * carry per-feature flags, and the paired getters turn a missing block into a default. Factory
 * methods in the companion build cars from raw fields, from another car, or from a database Cursor
 * row.
 */
package net.quarotro.android.epclient.web.data

import kotlinx.parcelize.parcelableCreator
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated("use CarRepository.net.quarotro.android.carrepo.api.dto.Car instead")
@JsonClass(generateAdapter = true)
data class Car(
    @Json(name = "licenseNumber") val licenseNumber: String,
    @Json(name = "countryCode") val carCountryCode: String?,
    @Json(name = "nickName") val nickName: String? = null,
    @Json(name = "licenseNumberWithSeparators") val licenseNumberWithSeparators: String? = null,
    @Json(name = "tolling") val tolling: AdditionalCarProperty? = null,
    @Json(name = "anpr") val anpr: AdditionalCarProperty? = null,
    @Json(name = "androidAutomotive") val automotive: AdditionalCarProperty? = null,
    @Json(name = "carpoolRental") val carpoolRent: AdditionalCarProperty? = null,
) : Parcelable {

    /**
     * Each feature getter falls back to false, and each user-id getter to -1, when its block is
     * null or the value read from it is null.
     */
    fun areRoadTollsEnabled(): Boolean = tolling?.enable ?: false

    fun getTollsParkingUserId(): Long =
        tolling?.parkingUserId ?: -1

    fun isAnprEnabled(): Boolean = anpr?.enable ?: false

    fun getAnprParkingUserId(): Long =
        anpr?.parkingUserId ?: -1

    fun isAutomotiveEnabled(): Boolean = automotive?.enable ?: false

    fun getAutomotiveParkingUserId(): Long =
        automotive?.parkingUserId ?: -1

    fun isCarpoolRentEnabled(): Boolean = carpoolRent?.enable ?: false

    fun getCarpoolParkingUserId(): Long =
        carpoolRent?.parkingUserId ?: -1

    /**
     * TextUtils.isEmpty treats null and "" alike, so NOT_FOUND reports false from both this check
     * and isLicenseNumberSet.
     */
    fun isCountrySet() = !TextUtils.isEmpty(carCountryCode)

    fun isLicenseNumberSet() = !TextUtils.isEmpty(licenseNumber)

    override fun describeContents() = 0

    /**
     * The write order must match the read order in Creator.createFromParcel exactly, because a
     * Parcel is read back by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseNumber)
        dest.writeString(carCountryCode)
        dest.writeString(nickName)
        dest.writeString(licenseNumberWithSeparators)

        // Each optional block is preceded by an int marker: 0 means null and nothing follows,
        // while 1 means the block's own fields follow.
        if (tolling == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tolling.writeToParcel(dest, flags)
        }

        if (anpr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            anpr.writeToParcel(dest, flags)
        }

        if (automotive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            automotive.writeToParcel(dest, flags)
        }

        if (carpoolRent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            carpoolRent.writeToParcel(dest, flags)
        }
    }

    /**
     * The reader consumes the four strings and then each marker in turn; a null licenseNumber in
     * the parcel makes the !! throw.
     */
    class Creator : Parcelable.Creator<Car> {

        override fun createFromParcel(parcel: Parcel): Car {
            return Car(
                licenseNumber = parcel.readString()!!,
                carCountryCode = parcel.readString(),
                nickName = parcel.readString(),
                licenseNumberWithSeparators = parcel.readString(),
                tolling = if (parcel.readInt() == 0) null else parcelableCreator<AdditionalCarProperty>().createFromParcel(parcel),
                anpr = if (parcel.readInt() == 0) null else parcelableCreator<AdditionalCarProperty>().createFromParcel(parcel),
                automotive = if (parcel.readInt() == 0) null else parcelableCreator<AdditionalCarProperty>().createFromParcel(parcel),
                carpoolRent = if (parcel.readInt() == 0) null else parcelableCreator<AdditionalCarProperty>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = Creator()

        /**
         * NOT_FOUND has an empty number and country, a nickName of "" from the default, and all
         * property blocks null.
         */
        @JvmField
        val NOT_FOUND = create("", "")

        @JvmOverloads
        fun create(
            number: String,
            carCountryCode: String?,
            name: String? = "",
        ): Car {
            return create(
                number,
                carCountryCode,
                name,
                "",
                null,
                null,
                null,
                null
            )
        }

        /**
         * Only the automotive block is set here; nickName and separators become "".
         */
        fun create(
            number: String,
            carCountryCode: String?,
            automotive: AdditionalCarProperty?,
        ): Car {
            return create(number, carCountryCode, "", "", null, null, automotive, null)
        }

        fun create(
            licenseNumber: String,
            carCountryCode: String?,
            nickName: String?,
            licenseNumberWithSeparators: String?,
            tolling: AdditionalCarProperty?,
            anpr: AdditionalCarProperty?,
            automotive: AdditionalCarProperty?,
            carpoolRent: AdditionalCarProperty?,
        ): Car {
            return Car(
                licenseNumber,
                carCountryCode,
                nickName,
                licenseNumberWithSeparators,
                tolling,
                anpr,
                automotive,
                carpoolRent
            )
        }

        /**
         * Keeps the number, country, nickName and carpoolRent of the given car, sets anpr to the
         * given property, and drops separators, tolling and automotive.
         */
        @JvmStatic
        fun createEnableCameraParkCar(car: Car, anprProperty: AdditionalCarProperty?): Car {
            return Car(
                car.licenseNumber,
                car.carCountryCode,
                car.nickName,
                null,
                null,
                anprProperty,
                null,
                car.carpoolRent
            )
        }

        /**
         * The cursor must already sit on a row. licenseNumber and carCountryCode columns are
         * required, since getColumnIndexOrThrow throws if they are absent.
         */
        fun create(cursor: Cursor): Car {
            val number = cursor.getString(cursor.getColumnIndexOrThrow("licenseNumber"))
            val countryCode = cursor.getString(cursor.getColumnIndexOrThrow("carCountryCode"))
            val nickName: String?
            val nickNameIndex = cursor.getColumnIndex("nickName")
            // A missing column (index -1) or an SQL NULL both give null, so older row layouts
            // without this column still load.
            nickName = if (nickNameIndex == -1 || cursor.isNull(nickNameIndex)) {
                null
            } else {
                cursor.getString(nickNameIndex)
            }

            val licenseNumberWithSeparators: String?
            val licenseNumberWithSeparatorsIndex = cursor.getColumnIndex("licenseNumberWithSeparators")
            licenseNumberWithSeparators = if (licenseNumberWithSeparatorsIndex == -1 || cursor.isNull(licenseNumberWithSeparatorsIndex)) {
                null
            } else {
                cursor.getString(licenseNumberWithSeparatorsIndex)
            }
            // The cursor holds no property blocks, so all four are always null.
            return create(number, countryCode, nickName, licenseNumberWithSeparators, null, null, null, null)
        }
    }
}
