package unnamed

/**
 * Adds [areaId] (Long), and [zoneId] (Long?) and [query] (String?) when present, to a route.
 */
class BuildRouteAction(
    @JvmField val areaId: Long,
    @JvmField val zoneId: Long?,
    @JvmField val query: String?
) : (ArgsBinder) -> Unit {
    override fun invoke(routeBuilder: ArgsBinder) {
        routeBuilder.bindLong(AreaIdArgument.areaIdArg, areaId)
        // The zone ID is bound under the ongoing parking ID argument. Null values are not bound at
        // all.
        zoneId?.let { routeBuilder.bindLong(OngoingParkingIdArgument.ongoingParkingIdArg, it) }
        query?.let { routeBuilder.bindString(ExpenseNoteKeys.expenseNoteKey, it) }
    }
}
