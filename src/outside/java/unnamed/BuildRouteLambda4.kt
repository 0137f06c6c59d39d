/*
 * Binds the building id and the suggested-by-system flag as route arguments, with the flag as
 * "true" or "false".
 */
package unnamed

internal class BuildRouteLambda4(
    val buildingId: Long,
    val isSuggestedBySystem: Boolean,
) : Function1<ArgsBinder, Unit> {

    override fun invoke(binder: ArgsBinder) {
        binder.bindLong(key = StartParkingArgs.BuildingId, value = buildingId)
        binder.bindString(key = StartParkingArgs.IsSuggestedBySystem, value = isSuggestedBySystem.toString())
    }
}
