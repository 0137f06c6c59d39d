/*
 * Describes the JSON body of a corporate billing account response as Moshi data classes: optional
 * top-up settings, required company details read from the "companyInfo" key, and required UI
 * flags. Each nested class is parsed by its own generated adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateBillingAccountResponse(
    val topUpSettings: TopUpSettings? = null,
    @Json(name = "companyInfo") val organizationInfo: OrganizationInfo,
    val uiConfiguration: UIConfiguration,
) {
    @JsonClass(generateAdapter = true)
    data class TopUpSettings(
        val availableTopUpAmounts: List<Int>,
        val currency: String,
        val infoTextFooter: String?,
        val infoTextHeader: String?,
        val title: String?,
        val topUpAmount: Int?,
    )

    /**
     * JSON keys companyName and companyNumber map to organization-named properties; only the
     * number may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class OrganizationInfo(
        @Json(name = "companyName")
        val organizationName: String,
        @Json(name = "companyNumber")
        val organizationNumber: String?,
    )

    @JsonClass(generateAdapter = true)
    data class UIConfiguration(
        val shouldShowCompanyName: Boolean,
        val shouldShowCompanyNumber: Boolean,
        val shouldShowEmail: Boolean,
        val shouldEnableCompanyName: Boolean,
        val shouldEnableCompanyNumber: Boolean,
        val shouldEnableEmail: Boolean,
    )
}
