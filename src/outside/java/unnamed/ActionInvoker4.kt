/*
 * Runs one of two fixed actions chosen by type: it configures semantics through SemanticsHelper,
 * or it sets singleTop on NavigationOptions.
 */
package unnamed

class ActionInvoker4(val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> SemanticsHelper.configure(p1 as SemanticsSetter)
            else -> (p1 as NavigationOptions).singleTop = true
        }
    }
}
