/*
 * Wraps a single EventBus reference in a read-only property.
 */
package unnamed

public class EventBusHolder6(public val bus: EventBus)
