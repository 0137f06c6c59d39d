/*
 * Keeps one IconSet reachable through the read-only property bus.
 */
package unnamed

class BusHolder(
    val bus: IconSet,
)
