/*
 * Generic marker interface with downstream and upstream type parameters and no methods.
 */
package unnamed;

public interface Operator<Downstream, Upstream> {
}
