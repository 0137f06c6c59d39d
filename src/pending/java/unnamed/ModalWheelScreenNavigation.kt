package unnamed

public interface ModalWheelScreenNavigation {
    /**
     * The Unit? return lets an implementation give back null as well as Unit.
     */
    public suspend fun processEvent(event: ParkingSelection, parent: WheelScreenNavigationArgs): Unit?
}
