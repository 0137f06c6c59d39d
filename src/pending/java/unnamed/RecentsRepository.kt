package unnamed

/**
 * Recent parking areas as a flow, plus suspending waiting and event handling.
 */
interface RecentsRepository {
    val recentsFlow: kotlinx.coroutines.flow.f<List<ParkingArea>>

    suspend fun waitFor(duration: Long)

    suspend fun handleEvent(event: RecentsEvent)
}
