/*
 * Declares an empty interface carrying the TypeUseMarker annotation.
 */
package unnamed;

@TypeUseMarker
public interface AnnotatedMarker2 {
}
