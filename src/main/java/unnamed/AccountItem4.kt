/*
 * Holds one account's unique id, icon view data and the canManageMop, hasMoP and isSelected flags
 * as an immutable value.
 */
package unnamed

data class AccountItem4(
    val accountUniqueId: String,
    val accountItemViewData: AccountIconViewData,
    val canManageMop: Boolean,
    val hasMoP: Boolean,
    val isSelected: Boolean,
) {
    /**
     * The printed name is AccountItem, not AccountItem4.
     */
    override fun toString(): String =
        "AccountItem(accountUniqueId=$accountUniqueId, accountItemViewData=$accountItemViewData, " +
            "canManageMop=$canManageMop, hasMoP=$hasMoP, isSelected=$isSelected)"
}
