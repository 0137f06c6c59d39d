/*
 * Describes a receipt entry by type string, price and optional currency. It is read from JSON and
 * passed between Android components as a Parcelable. Two type constants drive isReceipt and
 * isConfirmation, which ByType uses to order entries.
 */
package net.quarotro.android.epclient.web.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Comparator

data class ReceiptDetails(@Json(name = "type") val type: String,
                          @Json(name = "price") val price: Float,
                          @Json(name = "currency") val currency: String?) : Parcelable {

    val isConfirmation: Boolean
        get() = TYPE_CONFIRMATION == type

    val isReceipt: Boolean
        get() = TYPE_RECEIPT == type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fields go out as type, price, currency. createFromParcel reads them back in that
        // same order, so any change must be made in both places.
        dest.writeString(type)
        dest.writeFloat(price)
        dest.writeString(currency)
    }

    companion object {

        const val TYPE_CONFIRMATION = "CONFIRMATION"
        const val TYPE_RECEIPT = "RECEIPT"

        /**
         * The price is always zero here.
         */
        fun create(type: String, currency: String): ReceiptDetails {
            return ReceiptDetails(type, 0f, currency)
        }

        @JvmField val CREATOR: Parcelable.Creator<ReceiptDetails> = Creator()

        /**
         * A confirmation with zero price and empty currency, built once when the companion
         * initialises.
         */
        val UNAVAILABLE = ReceiptDetails.create(TYPE_CONFIRMATION, "")
    }

    class Creator : Parcelable.Creator<ReceiptDetails> {
        override fun createFromParcel(source: Parcel): ReceiptDetails {
            return ReceiptDetails(
                source.readString()!!,
                source.readFloat(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ReceiptDetails?> {
            return arrayOfNulls(size)
        }
    }

    // Receipts sort first, confirmations last, any other type in between.
    class ByType : Comparator<ReceiptDetails> {
        override fun compare(o1: ReceiptDetails, o2: ReceiptDetails): Int {
            val x = when {
                o1.isReceipt -> -1
                o1.isConfirmation -> 1
                else -> 0
            }

            val y = when {
                o2.isReceipt -> -1
                o2.isConfirmation -> 1
                else -> 0
            }

            // Example: a receipt against a confirmation compares -1 with 1, so the result is
            // negative and the receipt goes first. Two receipts give 0.
            return Integer.compare(x, y)
        }
    }
}
