/*
 * Function object that sets a ValueHolder8's type to t6c.e.
 */
package unnamed

internal class NavArgumentConfigurator() : (ValueHolder8) -> Unit {
    override operator fun invoke(valueHolder: ValueHolder8) {
        valueHolder.setType(t6c.e)
    }
}
