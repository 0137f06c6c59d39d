package unnamed

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsComposables
import net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsViewModel
import net.quarotro.android.payments.paymentmethods.selectmop.PaymentMethod

/**
 * Nav graph of the add payment method page (declared nowhere in the tree, as ActionHandlerHolder registers the
 * add-card page and AddWalletNavGraph the add-wallet page): SelectMopTypeNode (PaymentMethodsNavigator's
 * navigateToAddPaymentMethod) shows the profile's available methods; the card opens the add-card web page with the
 * method's address, the wallet the add-wallet page, each under the caller's result key; a card added goes back to
 * the caller (showPaymentMethod) with the profile's parking user, as does a wallet added (its result key's name,
 * CorporatePaymentNavigator.navigateToAddWallet).
 */
internal class AddPaymentMethodsNavGraph(private val navController: PaymentMethodsNavigator) : NavigationHandler {

    override fun NavGraphBuilder.navigate(navigator: TypedNavigator) {
        composable<SelectMopTypeNode>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) { entry ->
            val viewModel = hiltViewModel<AddPaymentMethodsViewModel>()
            val state by viewModel.state.collectAsStateWithLifecycle()
            val callerKey = entry.toRoute<SelectMopTypeNode>().encodedResultKey.decodePair()
            val onAdded: (Boolean) -> Unit = { added ->
                val billingAccountId = viewModel.findPaymentDataForProfile(viewModel.paymentProfileId).billingAccountId
                val parkingUserId = viewModel.accountRepository.accountsFlow().value.find { it.id == billingAccountId }?.parkingUserId ?: 0L
                navController.showPaymentMethod(navigator, callerKey, PaymentMethodAddedResult(added, parkingUserId))
            }
            navController.addCardNavController.observeResult("card_added_result_key", onAdded)
            navController.addWalletNavController.SetNavHandleResultsAddWallet("wallet_added_result_key", onAdded)
            AddPaymentMethodsComposables.AddPaymentMethodsScreen(state) { method ->
                when (method) {
                    is PaymentMethod.Card -> navController.navigateToAddCard(navigator, callerKey, method.webViewUrl, viewModel.paymentProfileId)
                    is PaymentMethod.Wallet -> navController.navigateToAddWallet(navigator, callerKey, method.cardId, method.currency, viewModel.paymentProfileId, method.rebuildAmount, method.addressCountries)
                    PaymentMethod.Unknown -> error("Unknown payment method selected")
                }
            }
        }
    }
}
