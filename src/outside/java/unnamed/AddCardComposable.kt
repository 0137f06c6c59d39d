/*
 * Shows the add-wallet screen for a back-stack entry and sends both its back and wallet-added
 * callbacks to the view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import net.quarotro.android.payments.wallet.add.navigation.impl.AddWalletScreen

@Composable
fun AddCardComposable(
    viewModel: ParkingNavigation,
    navigator: WalletNavigator,
    entry: NavBackStackEntry
) {
    val source = entry.toRoute<AddWalletRoute>().source
    // The origin comes from the route's source and is recomputed only when that source changes.
    val origin = remember(source) { resolveOrigin(source) }
    AddWalletScreen(
        {
            viewModel.navigateBack(navigator, origin)
        },
        {
            viewModel.onWalletAdded(navigator, origin)
        },
        null
    )
}
