/*
 * Marker implementation with no members of its own beyond the interface.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
