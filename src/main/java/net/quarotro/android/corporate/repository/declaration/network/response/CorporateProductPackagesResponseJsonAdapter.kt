/*
 * Converts the product-packages response between JSON and its Kotlin object using Moshi's
 * streaming reader and writer. The constructor gets one child adapter per value type from the
 * given Moshi instance, and fromJson and toJson both pass each field to those adapters under the
 * same four JSON keys. fromJson gathers the fields into nullable locals while walking the object
 * and builds the response only after endObject. If any of the four keys is absent or holds JSON
 * null, it throws instead of returning a partial object.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CorporateProductPackagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateProductPackagesResponse>() {
    /**
     * Key order fixes the indices that selectName returns: 0 for productPackagesFeaturesOverview
     * up to 3 for productPackageLegalInfo. The when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productPackagesFeaturesOverview", "productPackages", "availableProductPackages",
            "productPackageLegalInfo")

    private val featuresOverviewAdapter: JsonAdapter<List<CorporateProductPackagesResponse.FeaturesDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, CorporateProductPackagesResponse.FeaturesDetail::class.java), emptySet(),
        "featuresOverview")

    /**
     * One adapter serves both productPackages and availableProductPackages, because both hold
     * lists of the same element type.
     */
    private val productPackagesAdapter: JsonAdapter<List<CorporateProductPackagesResponse.ProductPackage>> = moshi.adapter(Types.newParameterizedType(List::class.java, CorporateProductPackagesResponse.ProductPackage::class.java), emptySet(),
        "productPackages")

    private val productPackageLegalInfoAdapter: JsonAdapter<CorporateProductPackagesResponse.ProductPackageLegalInfo> = moshi.adapter(CorporateProductPackagesResponse.ProductPackageLegalInfo::class.java,
        emptySet(), "productPackageLegalInfo")

    override fun fromJson(reader: JsonReader): CorporateProductPackagesResponse {
        var featuresOverview: List<CorporateProductPackagesResponse.FeaturesDetail>? = null
        var productPackages: List<CorporateProductPackagesResponse.ProductPackage>? = null
        var availableProductPackages: List<CorporateProductPackagesResponse.ProductPackage>? = null
        var productPackageLegalInfo: CorporateProductPackagesResponse.ProductPackageLegalInfo? = null
        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The JSON key productPackagesFeaturesOverview fills the featuresOverview
                // property. An explicit null fails here with unexpectedNull, which names both the
                // property and the JSON key.
                0 -> featuresOverview = featuresOverviewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("featuresOverview",
                        "productPackagesFeaturesOverview",
                        reader)
                1 -> productPackages = productPackagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productPackages", "productPackages", reader)
                2 -> availableProductPackages = productPackagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableProductPackages",
                        "availableProductPackages",
                        reader)
                3 -> productPackageLegalInfo =
                    productPackageLegalInfoAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productPackageLegalInfo", "productPackageLegalInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array whole, so the loop resumes
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read. A key that never appeared is
        // reported through missingProperty, which is separate from the unexpectedNull raised for a
        // key present with null.
        return CorporateProductPackagesResponse(
            featuresOverview = featuresOverview ?: throw Util.missingProperty("featuresOverview",
                "productPackagesFeaturesOverview", reader),
            productPackages = productPackages ?: throw Util.missingProperty("productPackages",
                "productPackages", reader),
            availableProductPackages = availableProductPackages ?: throw
                Util.missingProperty("availableProductPackages", "availableProductPackages", reader),
            productPackageLegalInfo = productPackageLegalInfo ?: throw
                Util.missingProperty("productPackageLegalInfo", "productPackageLegalInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesResponse?) {
        // This adapter never writes null itself. A nullable slot needs the nullSafe wrapper,
        // otherwise passing null throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in the same fixed order on every call, using the same JSON
        // names fromJson reads. So the output carries every key fromJson requires.
        writer.beginObject()
        writer.name("productPackagesFeaturesOverview")
        featuresOverviewAdapter.toJson(writer, value_.featuresOverview)
        writer.name("productPackages")
        productPackagesAdapter.toJson(writer, value_.productPackages)
        writer.name("availableProductPackages")
        productPackagesAdapter.toJson(writer, value_.availableProductPackages)
        writer.name("productPackageLegalInfo")
        productPackageLegalInfoAdapter.toJson(writer, value_.productPackageLegalInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(CorporateProductPackagesResponse)") }
}
