/*
 * Holds one purchasable period of a permit, decoded from JSON by Moshi and passed between Android
 * components as a Parcelable. Helpers work out a display price, whether purchase lets the buyer
 * pick a time, and whether the period has expired. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order and with the same types, because a Parcel is read back by
 * position.
 */
package net.quarotro.android.epclient.web.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import net.quarotro.android.epclient.utils.MoshiFactory
import com.squareup.moshi.Json

// Numeric fields use -1 to mark a value that is not set.
data class PermitPeriod(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "priceAmount") @MoshiFactory.NullToNone val priceAmount: Double = -1.0,
    @Json(name = "priceCurrency") val priceCurrency: String,
    @Json(name = "validFrom") @MoshiFactory.NullToNone val validFrom: Long = -1L,
    @Json(name = "validTo") @MoshiFactory.NullToNone val validTo: Long = -1L,
    @Json(name = "canStartMaxDaysFromToday") @MoshiFactory.NullToNone val canStartMaxDaysFromToday: Long = -1L,
    @Json(name = "priceType") val priceType: String,
    @Json(name = "durationDays") @MoshiFactory.NullToNone val durationDays: Long = -1L,
    @Json(name = "durationWeeks") @MoshiFactory.NullToNone val durationWeeks: Long = -1L,
    @Json(name = "durationMonths") @MoshiFactory.NullToNone val durationMonths: Long = -1L,
    @Json(name = "durationYears") @MoshiFactory.NullToNone val durationYears: Long = -1L,
    @Json(name = "subPermitName") val subPermitName: String?,
    @Json(name = "subPermitId") @MoshiFactory.NullToNone val subPermitId: Long = -1L
) : Parcelable {
    /**
     * Joins amount and currency with a space, so 12.5 and "EUR" give "12.5 EUR"; the Double uses
     * Kotlin's default formatting, so 10 appears as "10.0".
     */
    val price: String
        get() = "$priceAmount $priceCurrency"

    /**
     * Only the two ENDTIME_MATCH_FIXED types return true; any other priceType, including one the
     * app does not know, returns false.
     */
    fun allowTimeSelectionWhenPurchasing(): Boolean =
        when (priceType) {
            "ENDTIME_MATCH_FIXED",
            "ENDTIME_MATCH_FIXED_HOLIDAY_ADJUSTED" ->
                true
            else ->
                false
        }

    fun isExpired(): Boolean {
        val now = Date().time

        // validTo is compared with epoch milliseconds, so an unset -1 never counts as expired, and
        // validTo 1000 counts as expired at any current time.
        return validTo != -1L && validTo < now
    }

    /**
     * Returns a new instance with only the two sub-permit fields replaced and leaves this one
     * unchanged.
     */
    fun withSubIdName(id: Long, name: String) = copy(
        subPermitName = name,
        subPermitId = id)

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(name)
            // This is the only Double in the sequence, so the reader must use readDouble here or
            // every later field is misread.
            writeDouble(priceAmount)
            writeString(priceCurrency)
            writeLong(validFrom)
            writeLong(validTo)
            writeLong(canStartMaxDaysFromToday)
            writeString(priceType)
            writeLong(durationDays)
            writeLong(durationWeeks)
            writeLong(durationMonths)
            writeLong(durationYears)
            writeString(subPermitName)
            writeLong(subPermitId)
        }
    }

    class Creator : Parcelable.Creator<PermitPeriod> {
        override fun newArray(size: Int): Array<out PermitPeriod?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the fields in writeToParcel's order; priceCurrency and priceType are non-null, so
         * a null string in either slot throws through !!.
         */
        override fun createFromParcel(source: Parcel): PermitPeriod {
            return with(source) {
                PermitPeriod(
                    id = readLong(),
                    name = readString(),
                    priceAmount = readDouble(),
                    priceCurrency = readString()!!,
                    validFrom = readLong(),
                    validTo = readLong(),
                    canStartMaxDaysFromToday = readLong(),
                    priceType = readString()!!,
                    durationDays = readLong(),
                    durationWeeks =  readLong(),
                    durationMonths = readLong(),
                    durationYears = readLong(),
                    subPermitName = readString(),
                    subPermitId = readLong())
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermitPeriod> = Creator()
    }
}
