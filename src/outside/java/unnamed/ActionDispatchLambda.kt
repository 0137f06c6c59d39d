/*
 * Dispatches one of five single-argument actions by getKind. setter holds the captured object, arg
 * holds the call's input, and each branch returns Unit. Kinds 4 and above all land in the last
 * branch.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.internal.format.OptionalFormatStructure
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel

class ActionDispatchLambda(@JvmField val setter: Any?, @JvmField val getKind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (getKind) {
            0 -> {
                val route = setter as String
                val builder = arg as RouteBuilder
                // Records the captured route on the builder under the launchedFrom key.
                builder.putArgument(LaunchedFromRoutes.Keys.launchedFrom, route)
                return Unit
            }
            1 -> {
                for (property in (setter as OptionalFormatStructure<*>).fields) {
                    // Resets every field of the format structure on arg to that field's default
                    // value.
                    property.accessor.trySetWithoutReassigning(arg, property.defaultValue)
                }
                return Unit
            }
            2 -> {
                (setter as PermitPresenter).handleError(arg as Throwable)
                return Unit
            }
            3 -> {
                val viewModel = setter as ScrollChooserViewModel
                val longValue = arg as Long
                // Wraps the long in a time-based timeout option before selecting it.
                viewModel.onItemSelected(TimeoutOption.TimeBased(longValue))
                return Unit
            }
            else -> {
                val viewModel = setter as VehicleManagementViewModel
                val event = arg as ResultSource2
                val flow: MutableStateFlow<Any?> = viewModel.state
                var value: Any?
                do {
                    value = flow.value
                } while (!flow.compareAndSet(
                        value,
                        VehicleManagementViewModel.State2.copyWith(value as VehicleManagementViewModel.State2, null, event, 59)
                    )
                )
                return Unit
            }
        }
    }
}
