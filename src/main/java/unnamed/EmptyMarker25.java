/*
 * Declares an empty final class that has no declared members.
 */
package unnamed;

public final class EmptyMarker25 {

}
