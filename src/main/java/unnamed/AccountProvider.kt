package unnamed

/**
 * Implementers expose one read-only value of type Account2 as node.
 */
internal interface AccountProvider {
    val node: Account2
}
