/*
 * Marker interface with no members that carries the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
public interface ExperimentalMarker {
}
