package unnamed

/**
 * A business billing account's settings as the app keeps them (CorporateBillingAccountMapper's result): its top-up
 * settings (none for an account without top-up), its organization's name and number, and which of the account
 * details form's fields show and may be edited.
 */
data class CorporateBillingAccountModel(
    val topUpSettings: TopUpSettings?,
    val organizationInfo: OrganizationInfo,
    val uiConfiguration: UIConfiguration,
) {
    data class TopUpSettings(
        val availableTopUpAmounts: List<Int>,
        val currency: String,
        val infoTextFooter: String,
        val infoTextHeader: String,
        val title: String,
        val topUpAmount: Int,
    )

    data class OrganizationInfo(
        val organizationName: String,
        val organizationNumber: String?,
    )

    data class UIConfiguration(
        val shouldShowCompanyName: Boolean,
        val shouldShowCompanyNumber: Boolean,
        val shouldShowEmail: Boolean,
        val shouldEnableCompanyName: Boolean,
        val shouldEnableCompanyNumber: Boolean,
        val shouldEnableEmail: Boolean,
    )
}
