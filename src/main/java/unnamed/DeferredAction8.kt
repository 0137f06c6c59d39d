/*
 * Packs two unrelated deferred actions into one no-argument function chosen by getKind, and every
 * call returns Unit. The three Any? fields are cast to different types in each branch, so the
 * object must be built with values that match its kind, or the cast throws ClassCastException.
 * Kind 0 marks a content card read and reports its id. Any other kind undoes one contact
 * verification, may drop saved consents, and then moves acquisition navigation on.
 */
package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.AcquisitionFlowType
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.TermsConsentType
import androidx.compose.runtime.MutableState

class DeferredAction8(
    @JvmField val getter: Any?,
    @JvmField val atMillis: Any?,
    @JvmField val setter: Any?,
    @JvmField val getKind: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (getKind) {
            0 -> {
                val contentCardSource = getter as ContentCardSource
                val callback = atMillis as Function1<Any?, Any?>
                val card = setter as MutableState<*>
                // The card is read from the MutableState only when invoked, so the value current
                // at that moment is marked read and its getCardId result goes to the callback.
                contentCardSource.markCardRead(card.value as BrazeCardContent)
                callback.invoke(contentCardSource.getCardId(card.value as BrazeCardContent))
                return Unit
            }
            else -> {
                val acquisitionFlowStateData = getter as AcquisitionFlowStateData
                val otpMethodType = atMillis as OtpMethodType
                val acquisitionNavigation = setter as AcquisitionNavigation
                // EMAIL clears emailVerified; every other OTP method clears phoneVerified.
                if (otpMethodType == OtpMethodType.EMAIL) {
                    acquisitionFlowStateData.emailVerified = false
                } else {
                    acquisitionFlowStateData.phoneVerified = false
                }
                // Saved consents are touched only under EXPLICIT terms consent; other consent
                // types go straight to proceed().
                if (acquisitionFlowStateData.termsConsentType == TermsConsentType.EXPLICIT) {
                    when (acquisitionFlowStateData.flowType) {
                        AcquisitionFlowType.OnePII -> {
                            acquisitionFlowStateData.savedTermsConsent = false
                            acquisitionFlowStateData.savedMarketingConsent = false
                        }
                        AcquisitionFlowType.TwoPII -> {
                            // With two contact details, consent survives while the other one is
                            // still verified: resetting email while phoneVerified is true leaves
                            // both saved consents as they were. A flow type other than these two
                            // throws.
                            if (!acquisitionFlowStateData.emailVerified && !acquisitionFlowStateData.phoneVerified) {
                                acquisitionFlowStateData.savedTermsConsent = false
                                acquisitionFlowStateData.savedMarketingConsent = false
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                acquisitionNavigation.proceed()
                return Unit
            }
        }
    }
}
