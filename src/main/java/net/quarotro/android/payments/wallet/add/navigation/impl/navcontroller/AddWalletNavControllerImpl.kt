/*
 * Opens the add wallet screen with attach and sends its Boolean result with onEvent.
 * SetNavHandleResultsAddWallet registers a composable's handler by key id.
 */
package net.quarotro.android.payments.wallet.add.navigation.impl.navcontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.AddWalletInput
import unnamed.AddWalletScreenNode
import unnamed.EventListener
import unnamed.EventSink2
import unnamed.ResultKey
import unnamed.encodePair
import unnamed.navResultsDispatcher
import unnamed.TypedNavigator

/**
 * Opens the add wallet screen, closes it with a result and
 * delivers that result to a registered handler.
 */
class AddWalletNavControllerImpl(
    private val resultSetter: EventSink2
): EventListener {
    override fun onEvent(navigator: TypedNavigator, resultKey: ResultKey, result: Boolean) {
        navigator.popUpTo(AddWalletScreenNode::class)
        resultSetter.dispatch(resultKey, result)
    }

    @Composable
    override fun SetNavHandleResultsAddWallet(resultKeyId: String, handler: (Boolean) -> Unit) {
        val dispatcher = navResultsDispatcher()
        // Adapts the caller's Boolean handler to the dispatcher's two-argument callback and drops
        // the ResultKey.
        val onResult: (Boolean, ResultKey) -> Unit = { result, _ -> handler(result) }
        // Registration runs in an effect keyed on the id, the callback and the dispatcher, so it
        // runs again whenever any of them changes.
        LaunchedEffect(resultKeyId, onResult, dispatcher) {
            dispatcher.registerHandler(
                resultKeyId,
                onResult,
                Boolean::class,
            )
        }
    }

    override fun attach(navigator: TypedNavigator, resultKey: ResultKey, input: AddWalletInput) {
        with(input) {
            // The result key travels inside the node in encoded form; the other fields are copied
            // from input, with loyaltyCardId becoming cardId.
            navigator.accept(
                AddWalletScreenNode(
                    cardId = loyaltyCardId,
                    currency = currency,
                    paymentProfileId = paymentProfileId,
                    topUpAmounts = topUpAmounts,
                    addressCountries = addressCountries,
                    encodedResultKey = resultKey.encodePair(),
                )
            )
        }
    }
}
