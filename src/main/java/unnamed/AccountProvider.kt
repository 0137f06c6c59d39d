package unnamed

/**
 * Implementers expose one read-only value of type Account2 as node.
 */
interface AccountProvider {
    val node: Account2
}
