/*
 * Runs one of two actions chosen by kind. With kind 0, the captured screen opens the payment
 * device selector with the string argument, from the parking confirmation. Any other kind deletes
 * the workspec row whose id is the captured string, through the connection passed as the argument.
 */
package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom

class ManualAnprResultHandler(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Opens the payment device selector from the parking confirmation
                val screen = captured as ParkingConfirmationScreen
                val result = argument as String
                (screen as ParkingConfirmationScreenImpl).paymentNavigator()
                    .openPaymentDeviceSelector(result, PaymentDeviceSelectorFrom.PARKING_CONFIRMATION)
                return Unit
            }
            else -> {
                // Deletes the work spec with the captured id
                val workSpecId = captured as String
                val connection = argument as SqlConnection
                val statement = connection.prepare("DELETE FROM workspec WHERE id=?")
                try {
                    statement.bindText(1, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
