package unnamed

/**
 * What the phone or email entry screen collects data for: sign-up, the account's own data, or a
 * subscription trial (named by its package).
 */
sealed class DataCollectionTarget {
    data object Registration : DataCollectionTarget()

    data object AccountDataCollection : DataCollectionTarget()

    data class Subscription(val packageName: String) : DataCollectionTarget()
}
