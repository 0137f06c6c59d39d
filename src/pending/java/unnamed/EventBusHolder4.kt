package unnamed

/**
 * Only wraps a saved string-to-string item.
 */
class EventBusHolder4(bus: SavedItem2<String, String>) {
    val bus: SavedItem2<String, String> = bus
}
