/*
 * Adapts a two-argument callback to a stored target. Type 0 forwards (Long, Int) to a Function2,
 * and any other type calls a NavigationTracker with the two arguments swapped.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class DelegatingFunction2(val target: Any, val type: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> (target as Function2<Long, Int, Any?>).invoke(p1 as Long, p2 as Int)
            else -> {
                // p1 carries the navigation source string, while the tracker takes the Long first.
                val navigationSource = p1 as String
                (target as NavigationTracker).onNavigated(p2 as Long, navigationSource)
            }
        }
    }
}
