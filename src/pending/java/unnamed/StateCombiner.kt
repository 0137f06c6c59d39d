package unnamed

import kotlinx.coroutines.flow.Flow

interface StateCombiner : ParkingRouteResolver {

    /**
     * Accepts an untyped list and returns an untyped flow, so callers must cast results
     * themselves.
     */
    fun combine(list : List<*>): Flow<*>
}
