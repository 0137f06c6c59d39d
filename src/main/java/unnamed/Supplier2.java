/*
 * Declares one untyped get method that returns any Object.
 */
package unnamed;

public interface Supplier2 {

    Object get();
}
