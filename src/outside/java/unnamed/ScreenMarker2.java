/*
 * an empty marker interface that carries the Marker annotation and declares no methods
 */
package unnamed;

@Marker
public interface ScreenMarker2 {}
