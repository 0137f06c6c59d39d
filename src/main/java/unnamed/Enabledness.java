/*
 * Defines a single boolean query telling whether something is currently enabled.
 */
package unnamed;

public interface Enabledness {
    boolean isEnabled();
}
