/*
 * Contract for any object that can report its count as an int.
 */
package unnamed;

public interface Countable {
    int count();
}
