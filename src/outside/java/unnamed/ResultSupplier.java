/*
 * Declares one method that produces a SupplierResult on demand.
 */
package unnamed;

public interface ResultSupplier {
    SupplierResult provide();
}
