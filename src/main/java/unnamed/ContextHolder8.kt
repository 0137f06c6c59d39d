/*
 * Holds a single AppContext, exposed as the read-only context property.
 */
package unnamed

class ContextHolder8(
    val context: AppContext,
)
