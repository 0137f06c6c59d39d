/*
 * Joins UiStateProvider and WheelScreenActionHandler into one type that adds no members.
 */
package unnamed

interface VehicleSelectionContract : UiStateProvider, WheelScreenActionHandler
