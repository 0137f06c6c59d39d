/*
 * Handles each load state of a user registration request for a RoutingViewModel. Loading updates
 * set the isLoading flag in the view model's shared view state stream. A successful result records
 * a SignUpSucceededEvent, built from the RegisterUser parameters and a feature flag, and then
 * emits UserRegistered on the effect flow. An error hands control to the request's resultError
 * callback, and only the first matching branch runs for each value.
 */
package net.quarotro.android.routing

import java.util.Locale

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.verification.model.RegistrationMethodType

import unnamed.LoadResult
import unnamed.SignUpSucceededEvent
import kotlinx.coroutines.flow.FlowCollector

class RegisterUserResultCollector<T>(
    private val viewModel: RoutingViewModel,
    private val params: RegistrationEvent.RegisterUser,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if a value is not a LoadResult.
        val result = value as LoadResult<*>
        // Branches are checked in the order loading, result, error, and a value that matches none
        // of them changes nothing.
        when {
            result.hasLoading() -> {
                // Retry until the new state is swapped in atomically
                val stream = viewModel.viewStateStream
                do {
                    val old = stream.value
                    // copy keeps every other view state field and replaces only isLoading.
                    val updated = old.copy(isLoading = result.isLoading())
                } while (!stream.compareAndSet(old, updated))
            }

            result.hasResult() -> {
                // Map the acquisition flow type to the analytics flow type
                val flowType = params.flowType
                val marketCountry = params.marketCountryIso
                val initialRegistrationMethod = params.initialRegistrationMethod
                // OnePII maps to SingleFlow, and every other flow type maps to DualFlow.
                val mappedFlowType = when (flowType) {
                    AcquisitionFlowType.OnePII -> SignUpSucceededEvent.FlowType.SingleFlow
                    else -> SignUpSucceededEvent.FlowType.DualFlow
                }
                // Any registration method other than EMAIL, PHONE or GOOGLE is reported as
                // EmailInitialType.
                val mappedInitialType = when (initialRegistrationMethod) {
                    RegistrationMethodType.EMAIL -> SignUpSucceededEvent.InitialType.EmailInitialType
                    RegistrationMethodType.PHONE -> SignUpSucceededEvent.InitialType.PhoneInitialType
                    RegistrationMethodType.GOOGLE -> SignUpSucceededEvent.InitialType.GoogleInitialType
                    else -> SignUpSucceededEvent.InitialType.EmailInitialType
                }
                // Determine consent type based on whether implicit consent experiment is enabled
                val mappedConsentType = if (viewModel.configBehavior.hasFlag(CoreFeatureFlags.ImplicitTermsConsentExperimentEnabled)) {
                    SignUpSucceededEvent.ConsentType.ImplicitConsent
                } else {
                    SignUpSucceededEvent.ConsentType.ExplicitConsent
                }

                // The country is uppercased with Locale.ROOT so the device locale cannot change
                // it; for example, "de" becomes "DE".
                viewModel.analyticsRecorder.track(
                    SignUpSucceededEvent(
                        flow = mappedFlowType,
                        marketCountry = marketCountry.uppercase(Locale.ROOT),
                        initialType = mappedInitialType,
                        consentType = mappedConsentType
                    )
                )

                // The effect is emitted after tracking, so the success event is recorded before
                // collectors react to the registration.
                viewModel.effectFlow.emit(RegistrationEffect.UserRegistered)
            }

            result.hasError() -> {
                params.resultError.invoke()
            }
        }
    }
}
