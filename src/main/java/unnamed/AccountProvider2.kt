/*
 * Resolves the account from three sources in order: the account held by accountStorage, then the
 * result of the factory installed on accountServiceLocator, then the user's selected account via
 * toAccount2.
 */
package unnamed

class AccountProvider2(
    private val accountStorage: PnkViewModel,
    private val accountUserChoice: AccountSelection,
    private val accountServiceLocator: AccountServiceLocator,
) : AccountProvider {

    override fun getAccount(): Account2 {
        val preferenceStorageAccount = accountStorage.account
        if (preferenceStorageAccount != null) {
            return preferenceStorageAccount
        }
        // Throws here when no factory is set, before the selected account is ever consulted.
        val factoryAccountFactory = accountServiceLocator.factory
            ?: throw IllegalArgumentException("call setFactory first")
        val factoryAccount = factoryAccountFactory()
        if (factoryAccount != null) {
            return factoryAccount
        }
        return accountUserChoice.selectedAccount.value?.toAccount2()
            ?: error("User should have at least one account registered by this point")
    }
}
