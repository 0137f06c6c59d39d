/*
 * Models an account decoded from JSON by a generated Moshi adapter, with every property defaulted
 * so that missing keys yield zeros, nulls or an empty ParkingUser. Its answers are derived on
 * demand from the stored fields. Type and status strings are matched case-insensitively against
 * companion constants, and payment checks compare paymentDeviceV2's method. Card details are read
 * from that device's untyped data map. The companion's generateUniqId builds the key behind
 * uniqueId, and EMPTY is an all-default instance.
 */
package net.quarotro.android.epclient.web.data

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import net.quarotro.android.payments.core.type.DistributionType

@JsonClass(generateAdapter = true)
@SuppressLint("MoshiUsageRedundantJsonName")
data class Account(
    @Json(name = "parkingUser") @JvmField val parkingUser: ParkingUser = ParkingUser(),
    @Json(name = "parkingUserId") @JvmField val parkingUserId: Long = 0L,
    @Json(name = "billingAccount") @JvmField val billingAccount: BillingAccount? = null,
    // this MUST be the name of the field, NOT "id"
    @Json(name = "billingAccountId") @JvmField val id: Long = 0L,
    @Json(name = "customerId") val customerId: Long = 0L,
    @Json(name = "companyId") val companyId: String? = null,
    @Json(name = "name") @JvmField val name: String? = null,
    @Json(name = "type") @JvmField val type: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "permissions") val permissions: Permissions? = null,
    @Json(name = "paymentDeviceV2") @JvmField val paymentDeviceV2: PaymentDeviceV2? = null,
    @Json(name = "paymentStatus") @JvmField val paymentStatus: String? = null,
    @Json(name = "firstName") @JvmField val firstName: String? = null,
    @Json(name = "lastName") @JvmField val lastName: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "phoneNumberCountryPrefix") val phoneNumberCountryPrefix: String? = null,
    @Json(name = "personalCode") @JvmField val personalCode: String? = null,
    @Json(name = "countryCode") @JvmField val countryCode: String? = null,
    @Json(name = "confirmationType") val confirmationType: EmailConfirmType? = null,
    @Json(name = "expenseParkingNote") internal val isExpenseParkingNoteEnabled: Boolean? = null,
    @Json(name = "expenseParkingNoteMandatory") internal val isExpenseParkingNoteMandatory: Boolean? = null,
) {
    // Joins the billing account id and parking user id with a hyphen, e.g. id 12 and parkingUserId
    // 34 give "12-34". Lazy evaluation computes it once, which is consistent because both inputs
    // are vals.
    val uniqueId: String by lazy { generateUniqId(id, parkingUserId) }

    @SuppressLint("NewApi")
    fun hasPersonalCode(): Boolean = personalCode.isNullOrBlank().not()

    // This can never be null. Name stands for what it is.
    fun innerAddress(): Address = parkingUser.address ?: Address()

    // A null type never equals the constant, so an account without a type is neither corporate nor
    // private.
    fun isCorporate(): Boolean = TYPE_CORPORATE.equals(type, ignoreCase = true)

    fun isPrivate(): Boolean = TYPE_PRIVATE.equals(type, ignoreCase = true)

    // Status is compared ignoring case, so "active" and "ACTIVE" both count; a null status fails
    // every status check.
    fun isActive(): Boolean = STATUS_ACTIVE.equals(status, ignoreCase = true)

    fun isInactive(): Boolean = STATUS_INACTIVE.equals(status, ignoreCase = true)

    fun isClosed(): Boolean = STATUS_CLOSED.equals(status, ignoreCase = true)

    // Requires the parking user's flag and excludes MobilePay and Swish devices; an account with
    // no payment device still passes when anprEnabled is set.
    fun isAnprCompatibleAccount(): Boolean = parkingUser.anprEnabled && !isMobilePay() && !isSwish()

    // Each check below returns false when paymentDeviceV2 is null, since null never equals a
    // PaymentMethodName.
    fun isGooglePay(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.GOOGLE_PAY_RECURRING
    fun isSepa(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.SEPA
    fun isSwish(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.SWISH
    fun isCreditCard(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.CREDIT_CARD_ADYEN
    fun isApplePay(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.APPLE_PAY_RECURRING
    fun isTelcoBilling(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.TELCO_BILLING
    fun isPaypal(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.PAYPAL
    fun isMigrated(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.MIGRATED
    fun isMobilePay(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.MOBILE_PAY
    fun isMobilePaySubscription(): Boolean =
        paymentDeviceV2?.paymentMethod == PaymentMethodName.MOBILE_PAY_SUBSCRIPTION
    fun isIDeal(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.IDEAL
    fun isAfterPay(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.AFTER_PAY
    fun isAfterPayDirectDebit(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.AFTER_PAY_DIRECT_DEBIT
    fun isVippsMobilePaySubscription(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION
    fun isStrex(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.STREX
    fun isCashPayment(): Boolean = paymentDeviceV2?.paymentMethod == PaymentMethodName.CASH

    // A missing billing account counts as not dynamic top-up.
    fun isDynamicTopUp(): Boolean = billingAccount != null && billingAccount.isDynamicTopUp

    // A missing device, a missing key or a non-String value in the data map all yield "".
    val cardNumber: String
        get() = paymentDeviceV2?.data?.get("maskedCardNumber") as? String ?: ""

    val cardType: String
        get() = paymentDeviceV2?.data?.get("cardVendor") as? String ?: ""

    /**
     * True if any method of payment is attached to the account.
     */
    val hasValidMop: Boolean
        get() = paymentDeviceV2?.let { true } ?: false

    val paymentMethodExpiryDate: String
        get() = paymentDeviceV2?.data?.get("cardExpDate") as? String ?: ""

    val paymentType: String?
        get() = paymentDeviceV2?.paymentType

    val distributionType: DistributionType?
        get() = paymentDeviceV2?.distributionType

    val paymentMethod: String
        get() = paymentDeviceV2?.type ?: ""

    val paymentDeviceId: Long?
        get() = paymentDeviceV2?.id

    // Same test as hasValidMop: true whenever any device is attached, whatever its method.
    fun hasPaymentDevice(): Boolean = paymentDeviceV2?.let { true } ?: false

    // True only for an attached device whose method is not MIGRATED; no device gives false.
    fun hasUpdateAblePaymentDevice(): Boolean {
        return paymentDeviceV2?.let {
            it.paymentMethod != PaymentMethodName.MIGRATED
        } ?: false
    }

    // Returns null unless both number and prefix are present. The prefix is prepended with no
    // separator, so "+45" and "12345678" give "+4512345678".
    fun getPhoneNumberWithPrefix(): String? {
        return phoneNumber?.let { number -> phoneNumberCountryPrefix?.let { it + number } }
    }

    // Missing permissions deny the update.
    fun canUpdatePaymentMethod(): Boolean = permissions?.canManagePaymentDevice ?: false

    fun isLocalProductPackage(): Boolean =
        parkingUser.productPackage?.localProductPackage ?: false

    // Requires both a prepaid billing account and permission to manage the payment device; if
    // either object is missing, the result is false.
    fun isPrepaid(): Boolean {
        return billingAccount != null && permissions != null && billingAccount.isPrepaid &&
            permissions.canManagePaymentDevice
    }

    // The nullable flags are compared with == true, so null counts as off. Enabled true with
    // mandatory null or false gives Optional. Mandatory true without enabled true gives Disabled.
    val parkingNote: ParkingNoteFeature
        get() = when {
            isExpenseParkingNoteEnabled == true
                    && isExpenseParkingNoteMandatory == true -> ParkingNoteFeature.Mandatory
            isExpenseParkingNoteEnabled == true
                    && isExpenseParkingNoteMandatory != true -> ParkingNoteFeature.Optional
            else -> ParkingNoteFeature.Disabled
        }

    enum class ParkingNoteFeature {
        Disabled,
        Optional,
        Mandatory,
    }

    companion object {
        const val STATUS_ACTIVE = "ACTIVE"
        const val STATUS_INACTIVE = "INACTIVE"
        const val STATUS_CLOSED = "CLOSED"
        const val TYPE_PRIVATE = "PRIVATE"
        const val TYPE_CORPORATE = "CORPORATE"

        const val NO_ID_BILLING = -1L
        const val NO_ID_PARKING_USER = -1L
        /**
         * Uses the same "billing-parkingUser" shape as generateUniqId, giving "-1--1".
         */
        const val NO_ID = "$NO_ID_BILLING-$NO_ID_PARKING_USER"

        /**
         * Holds every default, so its uniqueId is "0-0" rather than NO_ID.
         */
        @JvmField
        val EMPTY: Account = Account()

        const val NO_REPLY_EMAIL: String = "noreply@mail.example"

        fun generateUniqId(id: Long, parkingUserId: Long): String {
            return "$id-$parkingUserId"
        }
    }
}
