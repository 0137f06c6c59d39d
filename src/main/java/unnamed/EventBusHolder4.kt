package unnamed

/**
 * Only wraps the app's event bus, on which the no-cars screen posts its events.
 */
class EventBusHolder4(bus: IconSet) {
    val bus: IconSet = bus
}
