package unnamed

/**
 * Binds the optional note route's arguments: [ongoingParkingId] and [areaId] (both Long), and
 * [query] (String?) when present. The note handler passes them as BuildRouteAction gets them
 * for the mandatory route, so both note screens read the same arguments.
 */
class BuildOptionalRouteAction(
    @JvmField val ongoingParkingId: Long,
    @JvmField val areaId: Long,
    @JvmField val query: String?
) : (ArgsBinder) -> Unit {
    override fun invoke(routeBuilder: ArgsBinder) {
        routeBuilder.bindLong(OngoingParkingIdArgument.ongoingParkingIdArg, ongoingParkingId)
        routeBuilder.bindLong(AreaIdArgument.areaIdArg, areaId)
        routeBuilder.bindString(ExpenseNoteKeys.expenseNoteKey, query)
    }
}
