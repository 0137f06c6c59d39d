package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import net.quarotro.android.payments.wallet.add.navigation.impl.AddWallet

/**
 * Content of the add wallet destination: the screen reports back to the caller's key that travels
 * encoded in the [AddWalletScreenNode], true once a wallet is added and false when dismissed.
 */
@Composable
fun AddWalletDestinationContent(
    navController: EventListener,
    navigator: TypedNavigator,
    entry: NavBackStackEntry,
) {
    val resultKey = entry.toRoute<AddWalletScreenNode>().encodedResultKey.decodePair()
    AddWallet(
        onDismiss = { navController.onEvent(navigator, resultKey, false) },
        onSuccess = { navController.onEvent(navigator, resultKey, true) },
    )
}
