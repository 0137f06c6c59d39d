/*
 * Renders the has-ongoing-parking screen inside a bottom sheet, passing the event callbacks
 * through and wiring its close action to the navigator's whole-flow dismissal.
 */
package net.quarotro.android.parking.flows.components.hasongoingparking.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParking
import unnamed.EventCallbacks
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavBackStackEntry

/**
 * Bottom sheet content of the has-ongoing-parking flow.
 * Navigating back dismisses the entire flow.
 */
class BottomSheetContent(
    private val navigator:  HasOngoingParkingNavigationImpl,
    private val content: EventCallbacks,
){
    /**
     * Declared as a ColumnScope extension operator so the sheet host can call the instance like a
     * function inside its column.
     */
    @Composable
    operator fun ColumnScope.invoke(
        backstackEntry: NavBackStackEntry
    ) {
        HasOngoingParking(
            callbacks = content,
            onClose = navigator::dismissEntireFlow
        )
    }
}
