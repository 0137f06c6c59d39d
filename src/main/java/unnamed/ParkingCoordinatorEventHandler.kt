package unnamed

/**
 * The multi-type flow's input (declared nowhere; written from its callers): the area the flow is
 * for, stored by the flow's navigator before it navigates and read by its page and view model.
 */
open class ParkingCoordinatorEventHandler<T : ParkingEvent> {
    var selectedAreaDetails: SelectedAreaDetails? = null
}

/** What ParkingEventHandler's input is about (declared nowhere; no members are read). */
interface ParkingEvent
