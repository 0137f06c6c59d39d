/*
 * Holds one invoice's title, due date and id, and makes them Parcelable by hand; the JSON
 * annotation has Moshi supply its adapter.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AfterPayInvoice(
    val title: String,
    val dueDate: String,
    val invoiceId: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in as title, dueDate, invoiceId, and createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(dueDate)
            writeLong(invoiceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<AfterPayInvoice> {
        override fun createFromParcel(parcel: Parcel): AfterPayInvoice = with(parcel) {
            // readString()!! throws if either string comes back null.
            AfterPayInvoice(
                title = readString()!!,
                dueDate = readString()!!,
                invoiceId = readLong(),
            )
        }

        override fun newArray(size: Int): Array<AfterPayInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
