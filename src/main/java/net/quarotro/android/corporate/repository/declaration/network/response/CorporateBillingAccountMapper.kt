/*
 * Maps a billing account response to its domain model, building the optional top-up settings, the
 * organization name and number, and the flags that decide whether company name, company number and
 * email are shown and editable.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.CorporateBillingAccountModel

fun CorporateBillingAccountResponse.toBillingAccountModel(): CorporateBillingAccountModel {

    // No top-up settings in the response gives null; otherwise a missing footer, header or title
    // becomes an empty string and a missing amount becomes 0.
    val topUpSettingsModel = topUpSettings?.let { topUpSettingsModel ->
        CorporateBillingAccountModel.TopUpSettings(
            availableTopUpAmounts = topUpSettingsModel.availableTopUpAmounts,
            currency = topUpSettingsModel.currency,
            infoTextFooter = topUpSettingsModel.infoTextFooter.orEmpty(),
            infoTextHeader = topUpSettingsModel.infoTextHeader.orEmpty(),
            title = topUpSettingsModel.title.orEmpty(),
            topUpAmount = topUpSettingsModel.topUpAmount ?: 0
        )
    }


    val organizationInfoModel = CorporateBillingAccountModel.OrganizationInfo(
        organizationName = organizationInfo.organizationName,
        organizationNumber = organizationInfo.organizationNumber
    )


    // Within its initializer uiConfiguration still names the response property; the local shadows
    // it only afterwards, so the return passes the model.
    val uiConfiguration = CorporateBillingAccountModel.UIConfiguration(
        shouldShowCompanyName = uiConfiguration.shouldShowCompanyName,
        shouldShowCompanyNumber = uiConfiguration.shouldShowCompanyNumber,
        shouldShowEmail = uiConfiguration.shouldShowEmail,
        shouldEnableCompanyName = uiConfiguration.shouldEnableCompanyName,
        shouldEnableCompanyNumber = uiConfiguration.shouldEnableCompanyNumber,
        shouldEnableEmail = uiConfiguration.shouldEnableEmail
    )

    return CorporateBillingAccountModel(
        topUpSettings = topUpSettingsModel,
        organizationInfo = organizationInfoModel,
        uiConfiguration = uiConfiguration
    )
}
