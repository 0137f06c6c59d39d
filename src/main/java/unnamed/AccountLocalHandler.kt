package unnamed

/**
 * Function adapter that hands a local account and its unique id to the store.
 */
public class AccountLocalHandler(public val localAccountStore: AccountStore) : Function2<KeyValueStore2, String, Unit> {
    override fun invoke(local: KeyValueStore2, accountUniqueId: String) {
        localAccountStore.handleLocalAccount(local, accountUniqueId)

    }
}
