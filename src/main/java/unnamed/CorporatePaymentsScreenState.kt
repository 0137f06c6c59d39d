/*
 * Immutable screen state that starts out loading, with no billing account, a default sheet and a
 * None navigation event.
 */
package unnamed

data class CorporatePaymentsScreenState(
    val billingAccountId: Long? = null,
    val isLoading: Boolean = true,
    val sheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val event: SingleEvent<CorporateNavigationEvent> = SingleEvent(CorporateNavigationEvent.None)
)
