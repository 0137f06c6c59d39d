/*
 * Exposes the TaskScope that an implementer provides through coroutineScope.
 */
package unnamed

interface ScopeProvider  {
    val coroutineScope: TaskScope
}
