/*
 * Empty marker interface carrying the TypeUseMarker annotation; it declares no members.
 */
package unnamed;

@TypeUseMarker
public interface MarkerContract {
}
