/*
 * Handles one argument according to type. Type 0 treats target as an AddWalletViewModel and sends
 * the argument, as a country ISO code, in an OnFetchRegions command. Any other type writes the
 * argument into target as a MutableState<String>.
 */
package unnamed

import net.quarotro.android.payments.wallet.add.AddWalletViewCommand
import net.quarotro.android.payments.wallet.add.AddWalletViewModel
import androidx.compose.runtime.MutableState

class DispatchFunction(
    val target: Any,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val viewModel = target as AddWalletViewModel
                val countryIso = p1 as String
                viewModel.handleCommand(AddWalletViewCommand.OnFetchRegions(countryIso))
            }

            else -> {
                val value = target as MutableState<String>
                value.value = p1 as String
            }
        }
    }
}
