/*
 * Declares EventsProvider, a generic interface adding nothing beyond EventContainer of T.
 */
package unnamed

public interface EventsProvider<T> : EventContainer<T>
