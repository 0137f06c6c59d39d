/*
 * Holds a ParkingAreaTimeModel through ValueHolder and adds no members of its own.
 */
package unnamed

class ActionSheetState : ValueHolder<ParkingAreaTimeModel>()
