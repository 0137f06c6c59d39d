/*
 * Keeps an IconSet reachable under the name bus.
 */
package unnamed

class EventBusHolder(val bus: IconSet)
