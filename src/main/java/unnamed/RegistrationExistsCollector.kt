/*
 * Handles each result of a registration existence check. A result that carries data records the
 * continue-tapped analytics event, then emits a phone-number-submitted navigation effect. A result
 * that carries only an error clears the loading flag in the view state. Any other result is
 * ignored. The emitted value must be a LoadResult and params a ContinueTapped event, or the casts
 * throw ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import net.quarotro.android.verification.model.ExistsV2Response
import net.quarotro.android.verification.model.RegistrationMethodType
import unnamed.AddPhoneScreenContinueTappedEvent.FlowType
import unnamed.AddPhoneScreenContinueTappedEvent.LoginMethod

class RegistrationExistsCollector<T>(
    val viewModel: RegistrationViewModel,
    val params: RegistrationEvent
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as LoadResult<*>
        result.hasResult().let { exists ->
            val loadResult = result.result
            if (exists) {
                val data = viewModel
                val args: RegistrationEvent.ContinueTapped = params as RegistrationEvent.ContinueTapped
                val countryCode = args.countryCode
                val initialType = args.initialType
                val isKnownUser = (loadResult as ExistsV2Response).isKnownUser
                // The flow is Dual only when the registration variant is exactly "TwoPII". The
                // market country is upper-cased, and any method type other than PHONE or EMAIL is
                // reported as Google.
                data.addPhoneScreenTracker.analyticsRecorder.track(
                    AddPhoneScreenContinueTappedEvent(
                        flow = if (data.addPhoneScreenTracker.registrationVariant.value == "TwoPII") FlowType.Dual else FlowType.Single,
                        marketCountry = countryCode.uppercase(),
                        initialType = when (initialType) {
                            RegistrationMethodType.PHONE -> LoginMethod.Phone
                            RegistrationMethodType.EMAIL -> LoginMethod.Email
                            else -> LoginMethod.Google
                        },
                        existingUser = isKnownUser
                    )
                )
                // countryCode is the first entry of the response's countryCodes, or null when that
                // list is null or empty.
                data.effectFlow.emit(
                    NavigationEvent.PhoneNumberSubmitted(
                        phoneNumber = args.phoneNumber,
                        countryCode = loadResult.countryCodes?.firstOrNull(),
                        isKnownUser = loadResult.isKnownUser
                    )
                )
            } else if (result.hasError()) {
                val state = viewModel.viewStateStream
                // Compare-and-set loop: it rereads and retries until no concurrent writer has
                // changed the state between the read and the write, so other fields' updates are
                // not lost.
                do {
                    val value = state.value
                } while (!state.compareAndSet(
                        value,
                        value.copy(isLoading = false)
                    ))
            }
        }
    }
}
