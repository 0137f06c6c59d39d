/*
 * Runs the add-card web view flow. navigateToWebAction pushes a web view node that carries the
 * encoded result key. handleAction pops the back stack up to that node type and sends a Boolean
 * result, and observeResult registers a composable listener for that Boolean under a key id.
 */
package net.quarotro.android.payments.paymentmethods.addcard.impl.navcontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.SettingsSectionHost
import unnamed.AddCardWebViewNode
import unnamed.ResultKey
import unnamed.EventSink2
import unnamed.TypedNavigator
import unnamed.encodePair
import unnamed.navResultsDispatcher

class AddCardNavControllerImpl(
    private val resultSetter: EventSink2
) : SettingsSectionHost {

    override fun handleAction(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        value: Boolean
    ) {
        // The pop runs before the dispatch, so the result goes out only after the stack is back at
        // the web view node.
        navigator.popUpTo(AddCardWebViewNode::class)
        resultSetter.dispatch(resultKey, value)
    }

    @Composable
    override fun observeResult(
        resultKeyId: String,
        handler: (Boolean) -> Unit
    ) {
        val dispatcher = navResultsDispatcher()
        // Only the result is forwarded; the result key is ignored.
        val resultHandler: (Boolean, ResultKey) -> Unit = { result, _ -> handler(result) }

        // The effect is keyed on all three values, so registration runs again whenever the key id,
        // the wrapping lambda or the dispatcher changes.
        LaunchedEffect(resultKeyId, resultHandler, dispatcher) {
            dispatcher.registerHandler(
                resultKeyId,
                resultHandler,
                Boolean::class
            )
        }
    }

    override fun navigateToWebAction(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        webActionUrl: String,
        paymentProfileId: String?
    ) {
        // The node carries the encoded result key, the URL and the profile id, which may be null.
        navigator.accept(
            AddCardWebViewNode(
                resultKey.encodePair(),
                webActionUrl,
                paymentProfileId
            )
        )
    }
}
