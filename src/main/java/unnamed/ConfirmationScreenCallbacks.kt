package unnamed

/**
 * The ticket takeover confirmation page's actions (ConfirmationScreen and its content): back, the
 * started parking (the start handler's result, with the parking's id), the ticket scan for the
 * area (with the area's id), and the rows that open the account selector, the payment device
 * selector, the area's details and the vehicle selection; the pay button's tap (with the area's id).
 */
interface ConfirmationScreenCallbacks {
    val onBack: () -> Unit
    val onLongPressed: (Long) -> Unit
    val onDurationChanged: (Long) -> Unit
    val onAccountClick: () -> Unit
    val onPaymentDeviceClick: () -> Unit
    val onAreaDetailsClick: () -> Unit
    val onVehicleClick: () -> Unit
    val onPayClick: (Long) -> Unit
}
