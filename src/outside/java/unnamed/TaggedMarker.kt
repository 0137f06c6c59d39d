/*
 * Subtype of MarkerElement that declares no members of its own.
 */
package unnamed

interface TaggedMarker : MarkerElement
