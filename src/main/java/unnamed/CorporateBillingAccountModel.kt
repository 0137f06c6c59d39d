package unnamed

/**
 * A business billing account's settings as the app uses them (CorporateBillingAccountMapper builds it from the server's
 * CorporateBillingAccountResponse): the top-up settings of a prepaid account (null for another), the company's
 * details and which of them the details page shows and lets the user edit.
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
