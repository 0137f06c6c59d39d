/*
 * Two event kinds: a required location, or a timestamp with an optional location.
 */
package unnamed

sealed interface LocatedEvent {
    class LocationHolder(val location: AddressSearchResult) : LocatedEvent

    class TimedLocation(val timestamp: Long, val location: AddressSearchResult?) : LocatedEvent
}
