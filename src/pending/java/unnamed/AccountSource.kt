package unnamed

/**
 * Exposes the current account state and a way to reload it.
 */
interface AccountSource {

    val account: AccountState

    fun refresh()

}
