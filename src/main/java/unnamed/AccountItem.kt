/*
 * Immutable description of one selectable account row: its parking user, icon, texts, selection
 * flag and optional payment device view.
 */
package unnamed

data class AccountItem(
    val parkingUserId: Long,
    val uniqueId: String,
    val isPersonalAccount: Boolean,
    val leadingIconRes: LeadingIcon?,
    val description: String?,
    val showB2bIcon: Boolean?,
    val title: String,
    val attribute: String?,
    val isSelected: Boolean,
    val paymentViewData: PaymentDeviceView?,
) {
    /**
     * The no-argument form gives a placeholder with parkingUserId -1, blank texts, a personal
     * account, nothing selected and no icon or payment view.
     */
    constructor() : this(
        parkingUserId = -1,
        uniqueId = "",
        isPersonalAccount = true,
        leadingIconRes = null,
        description = "",
        showB2bIcon = false,
        title = "",
        attribute = "",
        isSelected = false,
        paymentViewData = null,
    )
}
