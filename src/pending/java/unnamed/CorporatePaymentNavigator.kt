package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

class CorporatePaymentNavigator constructor(addWalletNavController: PopupHost, addCardNavController: SettingsSectionHost, navResultsSetter: EventSink2) : PaymentMethodsNavigator {
    override val addWalletNavController: PopupHost = addWalletNavController
    override val addCardNavController: SettingsSectionHost = addCardNavController
    private val navResultsSetter: EventSink2

    init {
        this.navResultsSetter = navResultsSetter
    }

    @Composable
    override fun registerResultHandler(handler: Function2<Any?, Any?, Unit>) {
        val navResultsDispatcher = CorporateProductModalClosedEvent.getNavResultsDispatcher()
        // The results block is rebuilt whenever the dispatcher or the handler changes.
        val resultsBlock = remember(navResultsDispatcher, handler) { NavHandleResults(navResultsDispatcher, handler, null) }
        // The fixed key string names this effect. The handler and dispatcher are passed as further
        // keys.
        EffectHelper.rememberCoroutineLambda3("corporate_paymentMethods_resultKey", handler, navResultsDispatcher, resultsBlock)
    }

    override fun navigateToAddCard(navigator: TypedNavigator, callerKey: ResultKey, webActionUrl: String, paymentProfileId: String) {
        // The caller key is encoded into the result key so the added-card result goes back to that
        // caller.
        val resultKey = ResultKeyFactory.pairOf("card_added_result_key", ResultKeyFactory.encodePair(callerKey))
        addCardNavController.showMessage(navigator, resultKey, webActionUrl, paymentProfileId)
    }

    override fun navigateToAddWallet(navigator: TypedNavigator, callerKey: ResultKey, cardId: String, currency: String, paymentProfileId: String, topUpAmounts: List<*>, addressCountries: List<*>) {
        // Same scheme as for cards, with a separate prefix so wallet and card results do not mix.
        val resultKey = ResultKeyFactory.pairOf("wallet_added_result_key", ResultKeyFactory.encodePair(callerKey))
        addWalletNavController.attach(navigator, resultKey, AddWalletArgs(cardId, currency, paymentProfileId, topUpAmounts, addressCountries))
    }

    override fun navigateToPaymentMethods(navigator: Sink, resultKey: ResultKey, paymentProfileId: String, from: AddPaymentMethodsNavController.From) {
        navigator.accept(SelectMopTypeNode(ResultKeyFactory.encodePair(resultKey), paymentProfileId, from))
    }

    override fun showPaymentMethod(navigator: TypedNavigator, callerKey: ResultKey, result: PaymentMethodAddedResult) {
        // The back stack is popped to SelectMopTypeNode first, and only then is the result
        // dispatched to callerKey.
        navigator.popUpTo(SelectMopTypeNode::class)
        navResultsSetter.dispatch(callerKey, result)
    }

    override fun returnSelectedId(navigator: TypedNavigator, callerKey: ResultKey, parkingUserId: Long) {
        // Sends a result with the flag false that carries only the parking user id.
        showPaymentMethod(navigator, callerKey, PaymentMethodAddedResult(false, parkingUserId))
    }
}
