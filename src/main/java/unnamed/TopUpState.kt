package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The business top-up page's state (CorporateTopUpViewModel): the billing account's top-up option (empty until its
 * settings load), whether the top-up call runs, the page's error sheet and the one-off navigation event after a
 * top-up or a dismissal.
 */
data class TopUpState(
    val option: TopUpOption = TopUpOption(),
    val loading: Loading = Loading(false),
    val sheet: CorporateBottomSheetState = CorporateBottomSheetState(),
    val event: SingleEvent<NavigationSourceState>? = null,
) {
    /** The settings' title and info texts, and the amounts offered. */
    data class TopUpOption(
        val title: String = "",
        val infoTextHeader: String = "",
        val infoTextFooter: String = "",
        val topUpOptions: TopUpAmount = TopUpAmount(),
    )

    /** The amounts offered in the account's currency, and the one selected. */
    data class TopUpAmount(
        val currencySymbol: String = "",
        val selected: Int = 0,
        val amounts: ImmutableList<Int> = persistentListOf(),
    )

    /** Whether the top-up call runs (the button shows its progress). */
    data class Loading(val isLoading: Boolean)
}
