/*
 * Exposes one read-only state, a BottomSheetMessageNavControllerAdapter, to implementers.
 */
package unnamed

internal interface ParkingAreaStateProvider {
    val state: BottomSheetMessageNavControllerAdapter
}
