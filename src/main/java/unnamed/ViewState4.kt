/*
 * Immutable screen state: a loading flag, an optional one-time-code error and an optional URL.
 */
package unnamed

import net.quarotro.android.payments.chrometab.viewmodel.OneTimeCodeError

data class ViewState(
    val isLoading: Boolean = false,
    val error: OneTimeCodeError? = null,
    val url: String? = null
)
