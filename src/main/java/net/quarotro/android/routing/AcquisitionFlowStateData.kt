/*
 * Holds the values gathered during account acquisition, such as contact details, verification
 * results, consents, tokens and step flags, and lets later steps update many of them in place
 * through `var` fields. The class implements `Parcelable` by hand: `writeToParcel` writes all 25
 * fields in a fixed order and `CREATOR` reads them back in that same order. Enums travel as their
 * names, booleans as 1 or 0, and nullable strings as they are. Because this is a data class,
 * `equals` and `hashCode` include the `var` fields, so both change when one of those fields is
 * reassigned.
 */
package net.quarotro.android.routing

import android.os.Parcel
import android.os.Parcelable
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.model.TermsConsentType

/**
 * Snapshot of the acquisition flow state that can survive a Parcelable round-trip.
 */
data class AcquisitionFlowStateData(
    val flowType: AcquisitionFlowType,
    var initialRegistrationMethodType: RegistrationMethodType = RegistrationMethodType.UNKNOWN,
    var userExists: Boolean = false,
    var email: String = "",
    var phone: String = "",
    var emailVerified: Boolean = false,
    var emailVerificationId: String? = null,
    var phoneVerified: Boolean = false,
    var phoneVerificationId: String? = null,
    var phoneCountry: String? = null,
    var marketCountryIso: String = "",
    val hasVehicle: Boolean = false,
    val hasPaymentMethod: Boolean = false,
    var savedMarketingConsent: Boolean = false,
    var savedTermsConsent: Boolean = false,
    var termsConsentType: TermsConsentType = TermsConsentType.EXPLICIT,
    val referralId: String? = null,
    val currentProgressBar: Int = 0,
    var pendingAccessToken: String? = null,
    val showPaymentStep: Boolean = false,
    var vehicleStepCompleted: Boolean = false,
    val paymentStepCompleted: Boolean = false,
    var externalId: String? = null,
    var accessToken: String? = null,
    var identityToken: String? = null
) : Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int = 0
    /**
     * A parcel carries no field names, so this order must match `createFromParcel` read for read;
     * writing an extra value after `userExists` without reading it would make `email` read the
     * wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flowType.name)
        dest.writeString(initialRegistrationMethodType.name)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (userExists) 1 else 0)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeInt(if (emailVerified) 1 else 0)
        // `writeString` accepts null, and the matching `readString` returns null, so optional ids
        // round-trip unchanged.
        dest.writeString(emailVerificationId)
        dest.writeInt(if (phoneVerified) 1 else 0)
        dest.writeString(phoneVerificationId)
        dest.writeString(phoneCountry)
        dest.writeString(marketCountryIso)
        dest.writeInt(if (hasVehicle) 1 else 0)
        dest.writeInt(if (hasPaymentMethod) 1 else 0)
        dest.writeInt(if (savedMarketingConsent) 1 else 0)
        dest.writeInt(if (savedTermsConsent) 1 else 0)
        // Stored by name, so renaming or removing a `TermsConsentType` constant makes `valueOf`
        // throw when an older parcel is read.
        dest.writeString(termsConsentType.name)
        dest.writeString(referralId)
        // Written as a raw int, so any value, negative ones included, round-trips exactly.
        dest.writeInt(currentProgressBar)
        dest.writeString(pendingAccessToken)
        dest.writeInt(if (showPaymentStep) 1 else 0)
        dest.writeInt(if (vehicleStepCompleted) 1 else 0)
        dest.writeInt(if (paymentStepCompleted) 1 else 0)
        dest.writeString(externalId)
        dest.writeString(accessToken)
        dest.writeString(identityToken)
    }

    /**
     * Naming the companion `CREATOR` gives the class the static `CREATOR` field that Android looks
     * up when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<AcquisitionFlowStateData> {
        override fun createFromParcel(parcel: Parcel): AcquisitionFlowStateData {
            // `!!` is safe for parcels made by `writeToParcel`, because non-null fields are always
            // written as non-null strings; a parcel from elsewhere could make this throw.
            val flowType = AcquisitionFlowType.valueOf(parcel.readString()!!)
            val initialRegistrationMethodType = RegistrationMethodType.valueOf(parcel.readString()!!)
            val userExists = parcel.readInt() != 0
            val email = parcel.readString()!!
            val phone = parcel.readString()!!
            val emailVerified = parcel.readInt() != 0
            val emailVerificationId = parcel.readString()
            val phoneVerified = parcel.readInt() != 0
            val phoneVerificationId = parcel.readString()
            val phoneCountry = parcel.readString()
            val marketCountryIso = parcel.readString()!!
            val hasVehicle = parcel.readInt() != 0
            val hasPaymentMethod = parcel.readInt() != 0
            val savedMarketingConsent = parcel.readInt() != 0
            val savedTermsConsent = parcel.readInt() != 0
            val termsConsentType = TermsConsentType.valueOf(parcel.readString()!!)
            val referralId = parcel.readString()
            val currentProgressBar = parcel.readInt()
            val pendingAccessToken = parcel.readString()
            val showPaymentStep = parcel.readInt() != 0
            val vehicleStepCompleted = parcel.readInt() != 0
            val paymentStepCompleted = parcel.readInt() != 0
            val externalId = parcel.readString()
            val accessToken = parcel.readString()
            val identityToken = parcel.readString()
            // Named arguments keep the constructor call correct even though the parameter order
            // and the parcel order are maintained separately.
            return AcquisitionFlowStateData(
                flowType = flowType,
                initialRegistrationMethodType = initialRegistrationMethodType,
                userExists = userExists,
                email = email,
                phone = phone,
                emailVerified = emailVerified,
                emailVerificationId = emailVerificationId,
                phoneVerified = phoneVerified,
                phoneVerificationId = phoneVerificationId,
                phoneCountry = phoneCountry,
                marketCountryIso = marketCountryIso,
                hasVehicle = hasVehicle,
                hasPaymentMethod = hasPaymentMethod,
                savedMarketingConsent = savedMarketingConsent,
                savedTermsConsent = savedTermsConsent,
                termsConsentType = termsConsentType,
                referralId = referralId,
                currentProgressBar = currentProgressBar,
                pendingAccessToken = pendingAccessToken,
                showPaymentStep = showPaymentStep,
                vehicleStepCompleted = vehicleStepCompleted,
                paymentStepCompleted = paymentStepCompleted,
                externalId = externalId,
                accessToken = accessToken,
                identityToken = identityToken
            )
        }

        /**
         * Used when unparcelling arrays of this type; each slot starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<AcquisitionFlowStateData?> = arrayOfNulls(size)
    }
}
