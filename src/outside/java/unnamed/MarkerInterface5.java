/*
 * Empty interface tagged with MarkerAnnotation that declares no methods.
 */
package unnamed;

@MarkerAnnotation
public interface MarkerInterface5 {
}
