/*
 * Contract for objects that report validity as a boolean and expose a String label.
 */
package unnamed;

public interface Labeled3 {
    boolean isValid();

    String getLabel();
}
