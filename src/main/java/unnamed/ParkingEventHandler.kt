/*
 * Binds the generic coordinator event handler to ParkingEvent and adds no members.
 */
package unnamed

class ParkingEventHandler : ParkingCoordinatorEventHandler<ParkingEvent>()
