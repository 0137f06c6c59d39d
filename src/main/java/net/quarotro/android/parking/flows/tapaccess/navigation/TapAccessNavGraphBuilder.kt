package net.quarotro.android.parking.flows.tapaccess.navigation

import androidx.navigation.NavGraphBuilder

import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks

import unnamed.ParkingResultListener
import unnamed.TapAccessNavEntry
import unnamed.TapAccessParkingFlow
import unnamed.TapAccessParkingFlowNavigation
import unnamed.TypedNavigator
import unnamed.accountSelectionGraph

/**
 * Registers every destination of the tap access flow on a NavGraphBuilder; used as the
 * graph-building lambda, so it runs each time the graph is built.
 */
class TapAccessNavGraphBuilder(
    val navigation: TapAccessParkingFlowNavigation,
    val onAddMopSelected: () -> Unit,
    val onMandatoryParkingNoteClick: ParkingResultListener,
    val navigator: TypedNavigator,
    val donePopupAction: Function2<*, *, *>,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The cast assumes the navigation passed in also implements TapAccessParkingFlow; any
        // other implementation throws ClassCastException here.
        val flow = navigation as TapAccessParkingFlow
        builder.addEnsureParkingAreaLoadedWithCallbacks(flow.loadParkingAreaNavigation, TapAccessNavEntry(navigation, navigator))
        builder.accountSelectionGraph(flow.accountSelectionFlowNavigation)
    }
}
