/*
 * Holds one AppContext and exposes it through the read-only context property.
 */
package unnamed

class ContextHolder7(
    val context: AppContext,
)
