/*
 * A Marker implementation with no state or members of its own.
 */
package unnamed

class EmptyMarker : Marker
