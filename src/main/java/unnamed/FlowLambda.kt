/*
 * Acts as one callback whose behaviour is picked by kind, with first, second and third cast to the
 * types that kind expects, so a mismatched argument throws ClassCastException. Kind 0 records
 * consent on the shared AcquisitionFlowStateData, then routes: a pending access token wins, then
 * Google sign-up, then phone or email OTP, with France sent through right of withdrawal in every
 * branch but reclaim. Other kinds tie a handler to a LifecycleOwner and return a
 * LifecycleDisposable.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref
import kotlin.text.equals
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.AcquisitionFlowType
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * Kind 0 stores the consent answer and continues the acquisition flow; any other kind
 * registers a lifecycle observer and returns a disposable for it.
 */
class FlowLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run<Unit> {
        val networkStateData = first as AcquisitionFlowStateData
        val routingViewModel = second as RoutingViewModel
        val acquisitionNavigation = third as AcquisitionNavigation
        // value must be a non-null Boolean here, or the cast throws; the terms flag becomes true
        // on every call, whatever the marketing answer.
        networkStateData.savedMarketingConsent = value as Boolean
        networkStateData.savedTermsConsent = true

        // A non-empty pending access token takes priority over the registration method: the
        // reclaim event is submitted and the method switch is skipped. Null and "" both fall
        // through.
        val accessToken = networkStateData.pendingAccessToken
        if (!accessToken.isNullOrEmpty()) {
            val country = networkStateData.marketCountryIso
            val invInformation = PhoneNumberFormatter.format(networkStateData)
            routingViewModel.submitAction(
                RegistrationEvent.ReclaimAccount(
                    fullPhoneNumber = invInformation,
                    countryCode = country,
                    pendingAccessToken = accessToken,
                ),
            )
            return@run
        }

        // GOOGLE gets its own branch; every other method type goes to the OTP branch below.
        when (networkStateData.initialRegistrationMethodType) {
            RegistrationMethodType.GOOGLE -> {
                // After this check acquisitionNavigation is smart-cast, so the internal-only calls
                // below compile; any other navigation type throws IllegalStateException.
                if (acquisitionNavigation !is AcquisitionNavigationInternal) {
                    throw IllegalStateException("Navigation must be of type AcquisitionNavigationInternal")
                }

                if (networkStateData.flowType == AcquisitionFlowType.OnePII) {
                    // France is matched by ISO code ignoring case, so "fr" and "FR" both take the
                    // in-surface route: the right-of-withdrawal step first, which then registers.
                    if (networkStateData.marketCountryIso.equals(CountryRegistry.france.iso, ignoreCase = true)) {
                        acquisitionNavigation.openRightOfWithdrawal(null, true)
                    } else {
                        // Outside France, the OnePII flow opens no screen and submits the action
                        // mapped from the whole state.
                        routingViewModel.submitAction(AcquisitionFlowStateMapper.map(networkStateData))
                    }
                } else {
                    // For other flow types, France opens right of withdrawal with the
                    // review-consent route as destination and false; other markets just call
                    // proceed.
                    if (networkStateData.marketCountryIso.equals(CountryRegistry.france.iso, ignoreCase = true)) {
                        acquisitionNavigation.openRightOfWithdrawal(
                            acquisitionNavigation.routes().reviewConsent.render {},
                            false,
                        )
                    } else {
                        acquisitionNavigation.proceed()
                    }
                }
            }
            else -> {
                if (acquisitionNavigation !is AcquisitionNavigationInternal) {
                    throw IllegalStateException("Navigation must be of type AcquisitionNavigationInternal")
                }

                // PHONE pairs SMS with the formatted phone number; any other non-Google type pairs
                // EMAIL with the email. Each clears the verified flag of the channel it is about
                // to verify.
                val (method, destinationValue) = when (networkStateData.initialRegistrationMethodType) {
                    RegistrationMethodType.PHONE -> {
                        networkStateData.phoneVerified = false
                        OtpMethodType.SMS to PhoneNumberFormatter.format(networkStateData)
                    }

                    else -> {
                        networkStateData.emailVerified = false
                        OtpMethodType.EMAIL to networkStateData.email
                    }
                }

                // France goes through the right-of-withdrawal step with the OTP route (and its
                // arguments) as the destination; other markets open the OTP screen directly.
                if (networkStateData.marketCountryIso.equals(CountryRegistry.france.iso, ignoreCase = true)) {
                    acquisitionNavigation.openRightOfWithdrawal(
                        acquisitionNavigation.routes().verificationCode.render {
                            // The method is bound by its enum name, for example "SMS", next to the
                            // destination string.
                            bindString(AcquisitionRoutes.VehicleArgs.verificationCodeFirstArg, method.name)
                            bindString(AcquisitionRoutes.VehicleArgs.verificationCodeSecondArg, destinationValue)
                        },
                        false,
                    )
                } else {
                    acquisitionNavigation.openOtpVerification(destinationValue, method)
                }
            }
        }
    }
        else -> {
            val owner = first as LifecycleOwner
            val composeWrapper = second as LifecycleOwnerWrapper
            // The handler is passed on to the observer; the ref holds the result the handler gives
            // on each start, which the observer (on stop) and the disposable (on dispose) run.
            val handler = third as (LifecycleOwnerWrapper) -> LifecycleStopOrDisposeEffectResult

            // Starts holding null and is shared by the observer and the disposable, so both see
            // the latest stored result.
            val disposableRef = Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>()
            val observer = ScopedLifecycleObserver(composeWrapper, disposableRef, handler)

            owner.lifecycle.addObserver(observer)

            // This is what invoke returns for these kinds; it gets the owner, the observer and the
            // same ref the observer writes.
            LifecycleDisposable(owner, observer, disposableRef)
        }
    }
}
