/*
 * Declares an empty interface that carries the TypeUseMarker annotation.
 */
package unnamed;

@TypeUseMarker
public interface AnnotatedMarker {}
