/*
 * A base class that keeps a configure callback for a ServiceHolder3.
 */
package unnamed

abstract class ConfigurableBase(
    val configure: (ServiceHolder3) -> Unit,
) {

}
