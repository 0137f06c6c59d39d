/*
 * Routes the corporate add-payment-method flow. Each navigate call builds a result key from the
 * caller's key and opens the card web action, the wallet popup or the method type picker. Results
 * come back through showPaymentMethod, which pops back to the type picker and dispatches the
 * result under the caller's key. From composition, registerResultHandler feeds incoming results to
 * a handler.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import net.quarotro.android.payments.paymentmethods.add.navigation.navcontroller.SetResultsHandlerNavHandleResults1

class CorporatePaymentNavigator constructor(addWalletNavController: PopupHost, addCardNavController: SettingsSectionHost, navResultsSetter: EventSink2) : PaymentMethodsNavigator {
    override val addWalletNavController: PopupHost = addWalletNavController
    override val addCardNavController: SettingsSectionHost = addCardNavController
    private val navResultsSetter: EventSink2

    init {
        this.navResultsSetter = navResultsSetter
    }

    @Composable
    override fun registerResultHandler(handler: (AddPaymentMethodsNavController.PaymentMethodsState, ResultKey) -> Unit) {
        val navResultsDispatcher = navResultsDispatcher()
        // Remembered against the dispatcher and the handler, so the results block is rebuilt only
        // when one of them changes.
        val resultsBlock = remember(navResultsDispatcher, handler) { SetResultsHandlerNavHandleResults1(navResultsDispatcher, handler) }
        // The effect restarts when the handler or the dispatcher changes; the constant key keeps
        // it alive across other recompositions.
        LaunchedEffect("corporate_paymentMethods_resultKey", handler, navResultsDispatcher) { resultsBlock(this) }
    }

    override fun navigateToAddCard(navigator: TypedNavigator, callerKey: ResultKey, webActionUrl: String, paymentProfileId: String) {
        // The caller's key is encoded and paired with a fixed name, so the card result can be
        // routed back to whoever started the flow.
        val resultKey = "card_added_result_key".pairOf(callerKey.encodePair())
        addCardNavController.navigateToWebAction(navigator, resultKey, webActionUrl, paymentProfileId)
    }

    override fun navigateToAddWallet(navigator: TypedNavigator, callerKey: ResultKey, cardId: String, currency: String, paymentProfileId: String, topUpAmounts: List<Int>, addressCountries: List<String>) {
        val resultKey = "wallet_added_result_key".pairOf(callerKey.encodePair())
        addWalletNavController.attach(navigator, resultKey, AddWalletInput(cardId, currency, paymentProfileId, topUpAmounts, addressCountries))
    }

    override fun navigateToAddPaymentMethod(navigator: TypedNavigator, resultKey: ResultKey, paymentProfileId: String, from: AddPaymentMethodsNavController.From) {
        navigator.accept(SelectMopTypeNode(resultKey.encodePair(), paymentProfileId, from))
    }

    override fun showPaymentMethod(navigator: TypedNavigator, callerKey: ResultKey, result: PaymentMethodAddedResult) {
        // Pops back to the type picker node before dispatching the result under the caller's key.
        navigator.popUpTo(SelectMopTypeNode::class)
        navResultsSetter.dispatch(callerKey, result)
    }

    override fun returnSelectedId(navigator: TypedNavigator, callerKey: ResultKey, parkingUserId: Long) {
        // Sends the selected id through the same pop-and-dispatch path, with the result's boolean
        // set to false.
        showPaymentMethod(navigator, callerKey, PaymentMethodAddedResult(false, parkingUserId))
    }
}
