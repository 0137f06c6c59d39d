package unnamed

import net.quarotro.android.homemap.ui.ParkingFlowLauncher2
import net.quarotro.android.parking.flows.router.ParkingFlowType2

// Kind 0 starts a parking flow for the selected vehicle; any other kind passes on
// the value at an offset index that wraps around the item list.
class LambdaAdapter4(
    private val kind: Int,
    private val arg: Any?,
    private val function: Function<*>
) : Function1<Any?, Any?> {

    /**
     * Kind 0 needs the arg to be a VehicleManagementNavigator and the parameter to be a flow type.
     */
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                val typed = function as ParkingFlowLauncher2
                val vn = arg as Marker6
                val target = param as ParkingFlowType2
                val vehicleId = (vn as VehicleManagementNavigator).vehicleLabel
                typed.invoke(target, vehicleId)
                Unit
            }
            else -> {
                val selector = function as Function1<Int, Unit>
                val scrollState = arg as ConfigStoreWrapper
                val raw = (param as Int) + scrollState.offset
                val size = scrollState.itemCount
                // Wraps the index into 0 until size. For example, with size 5, a raw value of -7
                // gives -2 + 5 = 3, and 12 gives 2. A size of zero throws.
                val finalIndex = (if (raw < 0) raw % size + size else raw) % size
                val selectedValue = scrollState.items.elementAt(finalIndex)
                // The stored item must be a Number, and it is passed on as an Int.
                selector.invoke((selectedValue as Number).toInt())
                Unit
            }
        }
    }
}
