/*
 * Exposes bottom sheet state as a stream, and takes actions and dismissal.
 */
package unnamed

interface ViewActionHandler {
    val events: StateStream<CorporateBottomSheetState>
    fun handleAction(action: CorporateBottomSheetState): Unit
    fun onDismiss2(): Unit
}
