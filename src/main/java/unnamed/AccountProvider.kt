package unnamed

/**
 * Implementers give the account (Account2) the flow works for.
 */
interface AccountProvider {
    fun getAccount(): Account2
}
