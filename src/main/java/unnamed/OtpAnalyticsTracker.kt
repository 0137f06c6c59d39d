/*
 * Turns a verification-code screen's tracking data, an OTP method and an outcome into one of four
 * analytics events, and passes each one to the shared recorder. Every method repeats the same
 * mapping: the flow type string picks Dual, VerifyPhone or Single; the initial registration method
 * picks Phone, Email or Google; and the OTP method picks Sms, Email or Voice. The market country
 * and the existing-user flag are copied unchanged. Nothing is stored between calls, and each call
 * tracks exactly one event.
 */
package unnamed

import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.RegistrationMethodType

class OtpAnalyticsTracker(val analyticsRecorder: DelegatingTracker) {
    /**
     * Reports whether a submitted code verified the user; userVerified goes into the event's
     * success field unchanged, so both outcomes produce an event.
     */
    fun trackCodeVerifyEvaluated(otpMethodType: OtpMethodType, trackingData: VerifyCodeScreenTrackingData, userVerified: Boolean) {
        // Only the exact strings "TwoPII" and "verifyPhone" are recognised; any other flow type,
        // including a differently cased one, is reported as Single.
        val flow = when (trackingData.flowType) {
            "TwoPII" -> OtpCodeVerifyEvaluatedEvent.Flow.Dual
            "verifyPhone" -> OtpCodeVerifyEvaluatedEvent.Flow.VerifyPhone
            else -> OtpCodeVerifyEvaluatedEvent.Flow.Single
        }
        val marketCountry = trackingData.marketCountryIso
        // Any registration method other than PHONE or EMAIL lands in Google, whatever it is.
        val initialType = when (trackingData.initialRegistrationMethodType) {
            RegistrationMethodType.PHONE -> OtpCodeVerifyEvaluatedEvent.LoginMethod.Phone
            RegistrationMethodType.EMAIL -> OtpCodeVerifyEvaluatedEvent.LoginMethod.Email
            else -> OtpCodeVerifyEvaluatedEvent.LoginMethod.Google
        }
        val existingUser = trackingData.userExists
        // Any OTP method other than SMS or EMAIL is reported as Voice.
        val otpType = when (otpMethodType) {
            OtpMethodType.SMS -> OtpCodeVerifyEvaluatedEvent.OtpType.Sms
            OtpMethodType.EMAIL -> OtpCodeVerifyEvaluatedEvent.OtpType.Email
            else -> OtpCodeVerifyEvaluatedEvent.OtpType.Voice
        }

        analyticsRecorder.track(
            OtpCodeVerifyEvaluatedEvent(
                flow = flow,
                marketCountry = marketCountry,
                initialType = initialType,
                existingUser = existingUser,
                otpType = otpType,
                success = userVerified,
            )
        )
    }

    /**
     * Reports the outcome of requesting a code. The flow, initial-type and OTP mappings match
     * trackCodeVerifyEvaluated but target this event's own nested enums, so a change to one
     * method's mapping must be copied into the other three by hand.
     */
    fun trackCodeRequestEvaluated(otpMethodType: OtpMethodType, trackingData: VerifyCodeScreenTrackingData, requestSuccessful: Boolean, resend: Boolean) {
        val flow = when (trackingData.flowType) {
            "TwoPII" -> OtpCodeRequestEvaluatedEvent.FlowType.Dual
            "verifyPhone" -> OtpCodeRequestEvaluatedEvent.FlowType.VerifyPhone
            else -> OtpCodeRequestEvaluatedEvent.FlowType.Single
        }
        val marketCountry = trackingData.marketCountryIso
        val initialType = when (trackingData.initialRegistrationMethodType) {
            RegistrationMethodType.PHONE -> OtpCodeRequestEvaluatedEvent.InitialType.Phone
            RegistrationMethodType.EMAIL -> OtpCodeRequestEvaluatedEvent.InitialType.Email
            else -> OtpCodeRequestEvaluatedEvent.InitialType.Google
        }
        val existingUser = trackingData.userExists
        // The flow matching is the same exact-string check as in trackCodeVerifyEvaluated, so
        // "twopii" or any other value gives Single.
        val otpType = when (otpMethodType) {
            OtpMethodType.SMS -> OtpCodeRequestEvaluatedEvent.OtpType.Sms
            OtpMethodType.EMAIL -> OtpCodeRequestEvaluatedEvent.OtpType.Email
            else -> OtpCodeRequestEvaluatedEvent.OtpType.Voice
        }

        // requestSuccessful becomes success and resend passes through, so a failed resend is
        // tracked with resend true and success false.
        analyticsRecorder.track(
            OtpCodeRequestEvaluatedEvent(
                flow = flow,
                marketCountry = marketCountry,
                initialType = initialType,
                existingUser = existingUser,
                otpType = otpType,
                resend = resend,
                success = requestSuccessful,
            )
        )
    }

    /**
     * Reports which option the user chose on the resend prompt; cta arrives as a raw string and is
     * matched case-sensitively below, so a lower-case "sms" is recorded as Cancel.
     */
    fun trackResendCodeCtaTapped(trackingData: VerifyCodeScreenTrackingData, cta: String, otpMethodType: OtpMethodType) {
        val flow = when (trackingData.flowType) {
            "TwoPII" -> ResendCodeCtaTappedEvent.Flow.Dual
            "verifyPhone" -> ResendCodeCtaTappedEvent.Flow.VerifyPhone
            else -> ResendCodeCtaTappedEvent.Flow.Single
        }
        val marketCountry = trackingData.marketCountryIso
        val initialType = when (trackingData.initialRegistrationMethodType) {
            RegistrationMethodType.PHONE -> ResendCodeCtaTappedEvent.InitialType.Phone
            RegistrationMethodType.EMAIL -> ResendCodeCtaTappedEvent.InitialType.Email
            else -> ResendCodeCtaTappedEvent.InitialType.Google
        }
        val existingUser = trackingData.userExists
        val otpType = when (otpMethodType) {
            OtpMethodType.SMS -> ResendCodeCtaTappedEvent.OtpType.Sms
            OtpMethodType.EMAIL -> ResendCodeCtaTappedEvent.OtpType.Email
            else -> ResendCodeCtaTappedEvent.OtpType.Voice
        }
        // The SMS option is matched by the string "SMS" or "SMA"; an unknown or empty cta is recorded as
        // Cancel.
        val ctaTapped = when (cta) {
            "SMS", "SMA" -> ResendCodeCtaTappedEvent.Cta.Sms
            "EMAIL" -> ResendCodeCtaTappedEvent.Cta.Email
            "CALLOUT" -> ResendCodeCtaTappedEvent.Cta.Voice
            else -> ResendCodeCtaTappedEvent.Cta.Cancel
        }

        // This event has no success field; it records only the choice made.
        analyticsRecorder.track(
            ResendCodeCtaTappedEvent(
                flow = flow,
                marketCountry = marketCountry,
                initialType = initialType,
                existingUser = existingUser,
                otpType = otpType,
                cta = ctaTapped,
            )
        )
    }

    /**
     * Reports a code submission; the OTP parameter is named otpType here and its mapped value
     * eventOtpType, with the same Sms/Email/Voice mapping as the other methods.
     */
    fun trackCodeSubmitted(trackingData: VerifyCodeScreenTrackingData, entryMethod: String, otpType: OtpMethodType) {
        val flow = when (trackingData.flowType) {
            "TwoPII" -> VerifyCodeSubmittedEvent.FlowType.Dual
            "verifyPhone" -> VerifyCodeSubmittedEvent.FlowType.VerifyPhone
            else -> VerifyCodeSubmittedEvent.FlowType.Single
        }
        val marketCountry = trackingData.marketCountryIso
        val initialType = when (trackingData.initialRegistrationMethodType) {
            RegistrationMethodType.PHONE -> VerifyCodeSubmittedEvent.InitialType.Phone
            RegistrationMethodType.EMAIL -> VerifyCodeSubmittedEvent.InitialType.Email
            else -> VerifyCodeSubmittedEvent.InitialType.Google
        }
        val existingUser = trackingData.userExists
        val eventOtpType = when (otpType) {
            OtpMethodType.SMS -> VerifyCodeSubmittedEvent.OtpType.Sms
            OtpMethodType.EMAIL -> VerifyCodeSubmittedEvent.OtpType.Email
            else -> VerifyCodeSubmittedEvent.OtpType.Voice
        }
        // Only the exact string "auto" counts as autopopulated; "Auto", an empty string or any
        // other value is recorded as Manual.
        val eventEntryMethod = if (entryMethod == "auto") {
            VerifyCodeSubmittedEvent.EntryMethod.Autopopulated
        } else {
            VerifyCodeSubmittedEvent.EntryMethod.Manual
        }

        analyticsRecorder.track(
            VerifyCodeSubmittedEvent(
                flowType = flow,
                marketCountry = marketCountry,
                initialType = initialType,
                existingUser = existingUser,
                otpType = eventOtpType,
                entryMethod = eventEntryMethod,
            )
        )
    }
}
