package unnamed

import kotlinx.coroutines.flow.Flow

// (The park-by-order extend flow's buy-time duration handler, as DurationSelectionViewModel
// holds it: the durations response's buy-time options in, the chooser's states out.)
interface StateCombiner : ParkingRouteResolver {

    fun combine(list : List<BuyTimeOption?>): Flow<DurationChooserState>
}
