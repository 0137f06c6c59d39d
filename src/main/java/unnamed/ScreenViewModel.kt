/*
 * Adds nothing of its own; it fixes ValueHolder's type parameter to WheelParkingArea.
 */
package unnamed

class ScreenViewModel : ValueHolder<WheelParkingArea>()
