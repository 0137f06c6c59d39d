/*
 * A zero-argument function whose action depends on moduleApiVersion. With 0, it replaces a
 * MutableState's value with CorporateAccounts.hide of that value. With any other value, it returns
 * the connectivity ConnectivityManager from plugins' context.
 */
package unnamed

import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState

class ToggleOrConnectivityLambda(
    val plugins: Any,
    val moduleApiVersion: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (moduleApiVersion) {
            // plugins must be the type this branch casts to, or the cast throws
            // ClassCastException.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = plugins as MutableState<CorporateAccountsState>
                state.value = CorporateAccounts.hide(state.value)
                Unit
            }
            else -> (plugins as AbstractAppContextHolder2).context.getSystemService(
                "connectivity",
            ) as ConnectivityManager
        }
}
