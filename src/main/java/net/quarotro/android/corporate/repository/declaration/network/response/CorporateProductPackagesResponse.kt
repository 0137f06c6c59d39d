package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * example:
 *
 * {
"productPackagesFeaturesOverview": [
{
"title": "Login with your parked vehicles for fast and easy payments"
}
],
"productPackages": [
{
"id": 1,
"name": "Default",
"label": "Standard",
"expCardLabel": "Found opportunities",
"recurringFee": {
"recurringFeePrice": 0,
"recurrenceFrequency": "MONTHLY",
"recurrenceFrequencyText": "per month",
"currency": "EUR"
},
"transactionFee": [
{
"type": "Transactional",
"value": 0
}
]
},
{
"id": 2,
"name": "revamp",
"label": "Fleet Tracker",
"recurringFee": {
"recurringFeePrice": 0.1,
"recurrenceFrequency": "MONTHLY",
"recurrenceFrequencyText": "per month",
"currency": "EUR"
},
"transactionFee": [
{
"type": "Transactional",
"value": 0
}
]
}
],
"availableProductPackages": [
{
"id": 1,
"name": "Default",
"label": "Standard",
"expCardLabel": "Found opportunities",
"recurringFee": {
"recurringFeePrice": 0,
"recurrenceFrequency": "MONTHLY",
"recurrenceFrequencyText": "per month",
"currency": "EUR"
},
"transactionFee": [
{
"type": "Transactional",
"value": 0
}
]
},
{
"id": 2,
"name": "revamp",
"label": "Fleet Tracker",
"recurringFee": {
"recurringFeePrice": 0.1,
"recurrenceFrequency": "MONTHLY",
"recurrenceFrequencyText": "per month",
"currency": "EUR"
},
"transactionFee": [
{
"type": "Transactional",
"value": 0
}
]
}
],
"productPackageLegalInfo": {
"agreementInfoText": "By continuing you&#10; agree to the %7$s &#10 and %8$s For company account please ask your&#10; company’s fleet manager about data processing practices.",
"agreementInfoTextRevamp": "By continuing you agree to the %7$s and %8$s For company account please ask your company’s fleet manager about data processing practices.",
"legalInfoText": "",
"isCheckboxRequired": false
}
}
 */
@JsonClass(generateAdapter = true)
data class CorporateProductPackagesResponse(
    @Json(name = "productPackagesFeaturesOverview")
    val featuresOverview: List<FeaturesDetail>,
    val productPackages: List<ProductPackage>,
    val availableProductPackages: List<ProductPackage>,
    val productPackageLegalInfo: ProductPackageLegalInfo
) {
    /**
     * Maps one entry of the "productPackagesFeaturesOverview" array, which the outer class renames
     * to featuresOverview.
     */
    @JsonClass(generateAdapter = true)
    data class FeaturesDetail(
        val title: String
    )

    /**
     * expCardLabel defaults to null because the example shows it present on some packages and
     * absent on others.
     */
    @JsonClass(generateAdapter = true)
    data class ProductPackage(
        val id: Long,
        val name: String,
        val label: String,
        val expCardLabel: String? = null,
        val recurringFee: RecurringFee,
        val transactionFee: List<TransactionFee>
    )

    /**
     * Prices are Float, so a value such as 0.1 is held only approximately; recurrenceFrequency may
     * be null while the display text must be present.
     */
    @JsonClass(generateAdapter = true)
    data class RecurringFee(
        val recurringFeePrice: Float,
        val recurrenceFrequency: String?,
        val recurrenceFrequencyText: String,
        val currency: String
    )

    /**
     * The example carries zero fees as the number 0, which parses to 0.0f.
     */
    @JsonClass(generateAdapter = true)
    data class TransactionFee(
        val type: String,
        val value: Float
    )

    /**
     * agreementInfoTextRevamp defaults to an empty string when the key is absent; the other three
     * keys are required. The agreement texts carry positional format slots such as %7$s and %8$s,
     * so any formatter must be given at least eight arguments.
     */
    @JsonClass(generateAdapter = true)
    data class ProductPackageLegalInfo(
        val agreementInfoText: String,
        val agreementInfoTextRevamp: String = "",
        val legalInfoText: String,
        val isCheckboxRequired: Boolean
    )
}
