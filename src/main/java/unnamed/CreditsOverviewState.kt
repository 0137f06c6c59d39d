/*
 * Immutable UI state for a credits overview: a loading flag, balance strings, a top-up banner flag
 * and optional top-up details, all with empty or false defaults.
 */
package unnamed

public data class CreditsOverviewState(
    val isLoading: Boolean = false,
    val totalCreditBalance: String = "",
    val promotionalCreditBalance: String? = null,
    val parkingCreditBalance: String? = null,
    val showDynamicTopUpInfoBanner: Boolean = false,
    val topUpInfo: TopUpInfo? = null,
    val addTopUpState: AddTopUpState? = null,
)
