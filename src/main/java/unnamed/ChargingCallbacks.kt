package unnamed

/**
 * The charging confirmation's row callbacks (declared nowhere; written from its callers: the confirmation's section
 * and option contents and their compiled adapters under parking/flows/charging/start/confirm, which call each member
 * with no arguments, directly, as a function reference or through FunctionReferenceImpl by name "x()V").
 */
interface ChargingCallbacks {
    fun onChargingAccountSelected()
    fun onChargingAddMopSelected()
    fun onChargingAreaInfoSelected()
    fun onParkingAccountSelected()
    fun onParkingAddMopSelected()
    fun onParkingAreaInfoSelected()
    fun onVehicleSelected()
    fun onChargingSelected()
    fun onNoParkingSelected()
    fun onPlugInfoSelected()
    fun onPlugSelected()
    fun onCarInfoSelected()
    fun onPaymentInfoSelected()
    fun onMopSelected()
}
