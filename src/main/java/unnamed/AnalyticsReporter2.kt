/*
 * Turns check-exists outcomes and phone-entry results into analytics events and hands each one
 * straight to the injected tracker, keeping no state between calls.
 */
package unnamed

import net.quarotro.android.enterphone.EnterPhoneResult

class AnalyticsReporter(
    val analyticsRecorder: DelegatingTracker
) {

    fun reportResult(code: String, result: String, message: String, isSuccess: Boolean) {
        // On success the label joins code and result, on failure code and message; code "E1" with
        // message "timeout" gives "E1 timeout".
        val label = if (isSuccess) "$code $result" else "$code $message"
        val resultValue = if (isSuccess) CheckExistsEvaluatedEvent.ResultValue.Success else CheckExistsEvaluatedEvent.ResultValue.Failure
        val event = CheckExistsEvaluatedEvent(result = resultValue, message = label)
        analyticsRecorder.track(event)
    }

    fun reportEnterPhoneResult(result: EnterPhoneResult) {
        val validationResult = result.screenName
        val event = PhoneValidationResultsEvaluatedEvent(result = validationResult)
        analyticsRecorder.track(event)
    }

}
