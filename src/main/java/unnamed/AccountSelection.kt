package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.epclient.web.data.Account

/**
 * The account the user picked for the parking flow; null while none is chosen.
 */
interface AccountSelection {
    val selectedAccount: StateFlow<Account?>
}
