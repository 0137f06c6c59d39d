/*
 * Function object that picks one of three actions by kind. Kind 0 reads the park-by-order view
 * model inside a replace group and returns its details only when an order is present. Kind 1
 * returns the start-parking view model, also inside a replace group. Any other kind parses a
 * string into a note action and writes its note into the confirmation view model's note input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.ParkByOrderCommonViewModel
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteActionParser

class ParkingFlowLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(objectOne: Any?, objectTwo: Any?): Any? {
        val result: Any?
        when (kind) {
            0 -> {
                // target must be a ParkByOrderNavigator and objectOne a Composer, or the casts
                // throw.
                val byOrderNavigator = target as ParkByOrderNavigator
                val composer = objectOne as Composer
                composer.startReplaceGroup(-1278216491)
                // contentBuilder is invoked with flags 0 and its result is cast to
                // ParkByOrderCommonViewModel.
                val state = byOrderNavigator.contentBuilder.invoke(composer, 0) as ParkByOrderCommonViewModel
                // detailsProvider is read only when the current order state is non-null. Otherwise
                // the result is null.
                result = if (state.orderState.current() != null) {
                    state.detailsProvider.get()
                } else {
                    null
                }
                composer.endReplaceGroup()
            }
            1 -> {
                val navigation = target as StartParkingNavigation
                val composer = objectOne as Composer
                composer.startReplaceGroup(765228992)
                // The navigation must be a StartParkingNavigationImpl at runtime, or the cast
                // throws ClassCastException.
                result = (navigation as StartParkingNavigationImpl).commonViewModel
                    .invoke(composer, 0) as StartParkingViewModel
                composer.endReplaceGroup()
            }
            else -> {
                // objectOne must be a String and objectTwo a ResultKey, or the casts throw.
                val viewModel = target as TapAccessParkingConfirmationViewModel
                val container = objectOne as String
                val key = objectTwo as ResultKey
                val noteAction = NoteActionParser.parse(container)
                val noteInput = viewModel.noteInput
                val note = noteAction.note()
                // A missing note clears the query by setting it to an empty string.
                noteInput.setQuery(note ?: "")
                result = Unit
            }
        }
        return result
    }
}
