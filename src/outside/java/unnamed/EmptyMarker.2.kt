/*
 * EmptyMarker implements Marker and adds no members of its own.
 */
package unnamed

class EmptyMarker : Marker
