/*
 * Turns a done-popup dialog result back into a stop-confirmation step. It decodes the
 * BackFromDonePopupExtra JSON carried in the result key's extra and passes it, with the result and
 * navigator, to StopConfirmationNavigator.onDonePopupResult.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.navigation

import unnamed.BackFromDonePopupExtra
import kotlinx.serialization.json.Json
import unnamed.ResultHandlerProvider
import unnamed.ResultKey
import unnamed.TypedNavigator

class DonePopupResultHandler(
    private val stopConfirmationNavigator: StopConfirmationNavigator,
    private val navigator: TypedNavigator
) : (ResultHandlerProvider.DialogResult, ResultKey) -> Unit {

    override fun invoke(result: ResultHandlerProvider.DialogResult, key: ResultKey) {
        // A missing extra throws IllegalArgumentException, and malformed JSON makes
        // decodeFromString throw instead.
        val data = Json.Default.decodeFromString<BackFromDonePopupExtra>(
            key.extra ?: throw IllegalArgumentException("extra must be set to BackFromDonePopupExtra")
        )
        stopConfirmationNavigator.onDonePopupResult(
            navigator = navigator,
            result = result,
            data = data
        )
    }
}
