/*
 * Reads and writes CorporateProductPackagesV2Response with Moshi's streaming JSON reader and
 * writer, passing each property to a child adapter taken from the Moshi instance at construction.
 * fromJson matches keys against a fixed options table and records in a bit mask which defaulted
 * properties it saw. It then builds the object through the primary constructor, or through
 * Kotlin's synthetic defaults constructor found by reflection when a defaulted property is
 * missing. toJson writes the five properties back in declaration order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CorporateProductPackagesV2ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorporateProductPackagesV2Response>() {
    /**
     * selectName returns indices 0 to 4 in this order, and the when in fromJson relies on them, so
     * reordering these names changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productPackages",
            "legal", "ctaText", "learnMoreButtonText", "bestValueText")

    private val productPackagesAdapter: JsonAdapter<List<CorporateProductPackagesV2Response.ProductPackage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CorporateProductPackagesV2Response.ProductPackage::class.java), emptySet(),
            "productPackages")

    private val legalAdapter: JsonAdapter<CorporateProductPackagesV2Response.Legal> =
            moshi.adapter(CorporateProductPackagesV2Response.Legal::class.java, emptySet(),
            "legal")

    private val ctaTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ctaText")

    /**
     * This adapter is also used for bestValueText, since both properties are nullable strings.
     */
    private val learnMoreButtonTextAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "learnMoreButtonText")

    @Volatile
    private var constructorRef:
            Constructor<CorporateProductPackagesV2Response>? = null

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("CorporateProductPackagesV2Response")
            append(')') }

    override fun fromJson(reader: JsonReader): CorporateProductPackagesV2Response {
        reader.beginObject()
        var productPackages: List<CorporateProductPackagesV2Response.ProductPackage>? = null
        var legal: CorporateProductPackagesV2Response.Legal? = null
        var ctaText: String? = null
        var learnMoreButtonText: String? = null
        var bestValueText: String? = null
        // Starts with all bits set. Bits 3 and 4 are cleared when learnMoreButtonText and
        // bestValueText (parameter indices 3 and 4) appear, and any bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productPackages = productPackagesAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, while a key that
                    // never appears fails after the loop with missingProperty.
                    if (productPackages == null) {
                        throw Util.unexpectedNull("productPackages", "productPackages", reader)
                    }
                }
                1 -> {
                    legal = legalAdapter.fromJson(reader)
                    if (legal == null) {
                        throw Util.unexpectedNull("legal", "legal", reader)
                    }
                }
                2 -> {
                    ctaText = ctaTextAdapter.fromJson(reader)
                    if (ctaText == null) {
                        throw Util.unexpectedNull("ctaText", "ctaText", reader)
                    }
                }
                3 -> {
                    learnMoreButtonText = learnMoreButtonTextAdapter.fromJson(reader)
                    // A present key clears its bit even when the value is null, so null is then
                    // passed instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    bestValueText = learnMoreButtonTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 means both bits 3 and 4 were cleared, so both optional keys appeared. For
        // example, if only learnMoreButtonText appeared, mask0 is 0xfffffff7 and the reflective
        // path is taken so bestValueText gets its default.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CorporateProductPackagesV2Response(
                productPackages = productPackages ?: throw Util.missingProperty("productPackages",
                        "productPackages", reader),
                legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
                ctaText = ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader),
                learnMoreButtonText = learnMoreButtonText,
                bestValueText = bestValueText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<CorporateProductPackagesV2Response> = this.constructorRef ?:
                CorporateProductPackagesV2Response::class.java.getDeclaredConstructor(List::class.java,
                CorporateProductPackagesV2Response.Legal::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's shape: the five properties, then the
            // mask, then a null DefaultConstructorMarker. Set bits in the mask choose which
            // parameters take their defaults.
            return localConstructor.newInstance(
                productPackages ?: throw Util.missingProperty("productPackages",
                        "productPackages", reader),
                legal ?: throw Util.missingProperty("legal", "legal", reader),
                ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader),
                learnMoreButtonText,
                bestValueText,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: CorporateProductPackagesV2Response?) {
        // Null values are rejected here, so callers that need null output must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in declaration order, and both optional strings are passed to their
        // adapter even when they hold null.
        writer.name("productPackages")
        productPackagesAdapter.toJson(writer, value_.productPackages)
        writer.name("legal")
        legalAdapter.toJson(writer, value_.legal)
        writer.name("ctaText")
        ctaTextAdapter.toJson(writer, value_.ctaText)
        writer.name("learnMoreButtonText")
        learnMoreButtonTextAdapter.toJson(writer, value_.learnMoreButtonText)
        writer.name("bestValueText")
        learnMoreButtonTextAdapter.toJson(writer, value_.bestValueText)
        writer.endObject()
    }
}
