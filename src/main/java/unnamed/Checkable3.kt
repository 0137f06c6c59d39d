package unnamed

/**
 * A yes/no navigation argument (the subscription overview's can-navigate-back argument, read by
 * CorporateSubscriptionOverviewDataProviderImpl).
 */
interface Checkable3 {
    fun isChecked(): Boolean
}
