/*
 * Translates between JSON and CorporateAccountOverviewResponse, handing each nested object to a
 * sub-adapter fetched from Moshi when this adapter is built. fromJson reads one object key by key
 * into nullable locals and skips unknown keys. Only after the closing brace does it check that the
 * five required properties arrived, and banner and addEmployeeCta may stay null. toJson emits all
 * seven keys in a fixed order, including the two optional ones.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class CorporateAccountOverviewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateAccountOverviewResponse>() {

    /**
     * Positions in this list are the numbers matched by the when in fromJson:
     * corporateBillingAccountId is 0 and addEmployeeCta is 6. Reordering names here without
     * reordering the branches would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "corporateBillingAccountId",
        "productPackage",
        "features",
        "tooltip",
        "businessPortalListItem",
        "banner",
        "addEmployeeCta",
    )
    /**
     * Sub-adapters are resolved once per instance and reused for every fromJson and toJson call.
     */
    private val corporateBillingAccountIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "corporateBillingAccountId")

    private val productPackageAdapter: JsonAdapter<CorporateAccountOverviewResponse.ProductPackageInfo> =
        moshi.adapter(CorporateAccountOverviewResponse.ProductPackageInfo::class.java, emptySet(), "productPackage")

    private val featuresAdapter: JsonAdapter<CorporateAccountOverviewResponse.Features> =
        moshi.adapter(CorporateAccountOverviewResponse.Features::class.java, emptySet(), "features")

    private val tooltipAdapter: JsonAdapter<CorporateAccountOverviewResponse.Tooltip> =
        moshi.adapter(CorporateAccountOverviewResponse.Tooltip::class.java, emptySet(), "tooltip")

    private val businessPortalListItemAdapter: JsonAdapter<CorporateAccountOverviewResponse.BusinessPortal> =
        moshi.adapter(CorporateAccountOverviewResponse.BusinessPortal::class.java, emptySet(), "businessPortalListItem")

    private val bannerAdapter: JsonAdapter<CorporateAccountOverviewResponse.Banner> =
        moshi.adapter(CorporateAccountOverviewResponse.Banner::class.java, emptySet(), "banner")

    private val addEmployeeCtaAdapter: JsonAdapter<CorporateAccountOverviewResponse.AddEmployeeCTA> =
        moshi.adapter(CorporateAccountOverviewResponse.AddEmployeeCTA::class.java, emptySet(), "addEmployeeCta")

    override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse {
        // Every local starts null, meaning not yet seen; a key that appears twice is assigned
        // twice and the last value wins.
        var corporateBillingAccountId: Long? = null
        var productPackage: CorporateAccountOverviewResponse.ProductPackageInfo? = null
        var features: CorporateAccountOverviewResponse.Features? = null
        var tooltip: CorporateAccountOverviewResponse.Tooltip? = null
        var businessPortalListItem: CorporateAccountOverviewResponse.BusinessPortal? = null
        var banner: CorporateAccountOverviewResponse.Banner? = null
        var addEmployeeCta: CorporateAccountOverviewResponse.AddEmployeeCTA? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here at once and names the
                    // key, rather than waiting for the missing-property check.
                    corporateBillingAccountId = corporateBillingAccountIdAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "corporateBillingAccountId",
                            "corporateBillingAccountId",
                            reader,
                        )
                }

                1 -> productPackage = productPackageAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "productPackage", "productPackage", reader,
                )

                2 -> features = featuresAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "features", "features", reader,
                )

                3 -> tooltip = tooltipAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "tooltip", "tooltip", reader,
                )

                4 -> businessPortalListItem =
                    businessPortalListItemAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "businessPortalListItem", "businessPortalListItem", reader,
                    )

                // The optional properties have no null check, so a JSON null is stored as is and
                // also replaces an earlier non-null value for a repeated key.
                5 -> banner = bannerAdapter.fromJson(reader)

                6 -> addEmployeeCta = addEmployeeCtaAdapter.fromJson(reader)

                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; for example, a key "promo" with any nested value is dropped and the
                    // loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required properties are checked in constructor order after endObject, so for an object
        // lacking both features and tooltip the error names features.
        return CorporateAccountOverviewResponse(
            corporateBillingAccountId ?: throw missingProperty(
                "corporateBillingAccountId",
                "corporateBillingAccountId",
                reader,
            ),
            productPackage ?: throw missingProperty("productPackage", "productPackage", reader),
            features ?: throw missingProperty("features", "features", reader),
            tooltip ?: throw missingProperty("tooltip", "tooltip", reader),
            businessPortalListItem ?: throw missingProperty(
                "businessPortalListItem",
                "businessPortalListItem", reader,
            ),
            banner,
            addEmployeeCta,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateAccountOverviewResponse?) {
        // The null check comes before beginObject, so nothing is written to the writer for a null
        // value.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("corporateBillingAccountId")
        corporateBillingAccountIdAdapter.toJson(writer, value_.corporateBillingAccountId)

        writer.name("productPackage")
        productPackageAdapter.toJson(writer, value_.productPackage)

        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)

        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value_.tooltip)

        writer.name("businessPortalListItem")
        businessPortalListItemAdapter.toJson(writer, value_.businessPortalListItem)

        // The optional properties are passed to their adapters even when null, and the adapter
        // Moshi supplied decides how a null is written.
        writer.name("banner")
        bannerAdapter.toJson(writer, value_.banner)

        writer.name("addEmployeeCta")
        addEmployeeCtaAdapter.toJson(writer, value_.addEmployeeCta)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${CorporateAccountOverviewResponse::class.java.simpleName})"
}
