/*
 * One suspending hook handles a command action for a parking request.
 */
package unnamed

interface ActionHandler {
    suspend fun handle(action: EpFeatureCommands.Action, request: ParkingRequest)
}
