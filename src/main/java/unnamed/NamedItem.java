/*
 * Interface whose default getLabel returns null, so implementers without their own label report
 * none.
 */
package unnamed;

public interface NamedItem {
    default String getLabel() {
        return null;
    }
}
