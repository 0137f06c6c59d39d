/*
 * Holds one payment method as read from JSON and passed between Android components as a
 * Parcelable. The mutable method string drives every is* check, because paymentMethodName parses
 * it on each access. A later setDisplayPaymentMethod call therefore changes which checks pass.
 * displayPaymentMethod gives the text to show and folds two provider names into one.
 */
package net.quarotro.android.payments.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.core.PaymentMethodName.AFTER_PAY
import net.quarotro.android.payments.core.PaymentMethodName.BORGUN
import net.quarotro.android.payments.core.PaymentMethodName.BRAINTREE
import net.quarotro.android.payments.core.PaymentMethodName.CREDIT_CARD_ADYEN
import net.quarotro.android.payments.core.PaymentMethodName.CREDIT_CARD_CYBERSOURCE
import net.quarotro.android.payments.core.PaymentMethodName.DIBS
import net.quarotro.android.payments.core.PaymentMethodName.IDEAL
import net.quarotro.android.payments.core.PaymentMethodName.MOBILE_PAY
import net.quarotro.android.payments.core.PaymentMethodName.MOBILE_PAY_SUBSCRIPTION
import net.quarotro.android.payments.core.PaymentMethodName.NAB
import net.quarotro.android.payments.core.PaymentMethodName.NETS
import net.quarotro.android.payments.core.PaymentMethodName.PAYPAL
import net.quarotro.android.payments.core.PaymentMethodName.SEPA
import net.quarotro.android.payments.core.PaymentMethodName.STREX
import net.quarotro.android.payments.core.PaymentMethodName.SWISH
import net.quarotro.android.payments.core.PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads the JSON keys label and paymentMethod into name and method.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PaymentMethod(
    val id: Int = 0,
    @Json(name = "label")
    val name: String? = null,
    @Json(name = "paymentMethod")
    var method: String? = null,
    val action: String? = null
) : Parcelable {

    /**
     * Fields are written in the order id, name, method, action, and createFromParcel reads them
     * back in that order; changing one side alone misaligns every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(method)
        dest.writeString(action)
    }

    override fun describeContents(): Int = 0

    /**
     * True for seven provider names, since isNets covers both DIBS and NETS.
     */
    fun isCreditCard() =
        (isNets() || isNab() || isAdyen() || isCyberSource() || isBorgun() || isBraintree())

    fun isNets() = paymentMethodName == DIBS || paymentMethodName == NETS

    fun isNab() = paymentMethodName == NAB

    fun isAdyen() = paymentMethodName == CREDIT_CARD_ADYEN

    fun isCyberSource() = paymentMethodName == CREDIT_CARD_CYBERSOURCE

    fun isBorgun() = paymentMethodName == BORGUN

    fun isBraintree() = paymentMethodName == BRAINTREE

    fun isMobilePay() = paymentMethodName == MOBILE_PAY

    fun isMobilePaySubscription() = paymentMethodName == MOBILE_PAY_SUBSCRIPTION

    fun isVippsMobilePaySubscription() = paymentMethodName == VIPPS_MOBILE_PAY_SUBSCRIPTION

    fun isStrex() = paymentMethodName == STREX

    fun isIDeal() = paymentMethodName == IDEAL

    fun isAfterPay() = paymentMethodName == AFTER_PAY

    fun isPayPal() = paymentMethodName == PAYPAL

    fun isSwish() = paymentMethodName == SWISH

    fun isSepa() = paymentMethodName == SEPA

    /**
     * Recomputed on every call, so it follows the current value of method.
     */
    val paymentMethodName: PaymentMethodName get() = PaymentMethodName.fromValue(method)

    /**
     * Overwrites method itself, so paymentMethodName, the is* checks, equality, hashCode and the
     * parcelled value all change with it.
     */
    fun setDisplayPaymentMethod(paymentMethod: String) {
        method = paymentMethod
    }

    val displayPaymentMethod: String
        get() = when {
            // DIBS is shown with NETS's value, and a null method gives an empty string.
            isNets() -> NETS.getValue()
            else -> method ?: ""
        }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
