/*
 * A ValueHolder typed to UpdateInputData that adds no members of its own.
 */
package unnamed

class ParkingAreaViewModel : ValueHolder<UpdateInputData>()
