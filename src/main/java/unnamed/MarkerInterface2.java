/*
 * Empty interface that only carries the TypeUseMarker annotation and has no members to implement.
 */
package unnamed;

@TypeUseMarker
public interface MarkerInterface2 {
}
