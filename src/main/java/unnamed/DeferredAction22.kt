package unnamed

/**
 * The charging graph's compiled lambda 22 (declared nowhere; written from its caller, ChargingParkingDialogCallbacks,
 * which builds its case 0 on the navigation as the wheel page's confirm): case 0 goes on to the charging
 * confirmation (the navigator's onCloseRequested).
 */
class DeferredAction22(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (owner as ParkingFlowNavigator2).onCloseRequested()
        }
    }
}
