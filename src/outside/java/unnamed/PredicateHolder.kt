/*
 * Wraps one predicate that decides which KeyEventWrapper values pass.
 */
package unnamed

class PredicateHolder(
    val filter: (KeyEventWrapper) -> Boolean
)
