/*
 * Extends DrawHelper with one onRefresh callback that implementers must supply.
 */
package unnamed

public interface Refreshable3 : DrawHelper {

    public fun onRefresh()
}
