/*
 * Converts the add-employee info response between JSON and CorporateAddEmployeeInfoResponse. It
 * maps the JSON keys subtitle, productPackageText, productPackageTextTail and legal onto the
 * properties paragraph1, paragraph2, paragraph2Tail and termsAndConditions, while productPackage
 * keeps its name. Strings go through one shared adapter, and the two nested objects are handed to
 * adapters that the same Moshi instance supplies when this one is built. Reading collects each
 * field into a nullable local and then checks that all five were present before it builds the
 * result. Writing emits the five keys in a fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateAddEmployeeInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorporateAddEmployeeInfoResponse>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson must keep this order; for example "legal" is index 4 and fills
     * fieldTermsAndConditions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subtitle",
        "productPackageText",
        "productPackageTextTail",
        "productPackage",
        "legal"
    )

    /**
     * One adapter serves all three string fields; the last argument only labels the lookup in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paragraph1")

    private val productPackageAdapter: JsonAdapter<CorporateAddEmployeeInfoResponse.ProductPackage> =
        moshi.adapter(CorporateAddEmployeeInfoResponse.ProductPackage::class.java, emptySet(), "productPackage")

    private val termsAndConditionsAdapter: JsonAdapter<CorporateAddEmployeeInfoResponse.TermsAndConditions> =
        moshi.adapter(CorporateAddEmployeeInfoResponse.TermsAndConditions::class.java, emptySet(), "termsAndConditions")

    /**
     * JSON keys may arrive in any order, and a repeated key overwrites the earlier value because
     * each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CorporateAddEmployeeInfoResponse? {
        reader.beginObject()
        var fieldParagraph1: String?=null
        var fieldParagraph2: String?=null
        var fieldParagraph2Tail: String?=null
        var fieldProductPackage: CorporateAddEmployeeInfoResponse.ProductPackage?=null
        var fieldTermsAndConditions: CorporateAddEmployeeInfoResponse.TermsAndConditions?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldParagraph1 = value
                    } else {
                        // An explicit null fails at once and reports both names, so
                        // {"subtitle":null} names paragraph1 and subtitle.
                        throw Util.unexpectedNull("paragraph1", "subtitle", reader)
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldParagraph2 = value
                    } else {
                        throw Util.unexpectedNull("paragraph2", "productPackageText", reader)
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldParagraph2Tail = value
                    } else {
                        throw Util.unexpectedNull("paragraph2Tail", "productPackageTextTail", reader)
                    }
                }
                3 -> {
                    val value = productPackageAdapter.fromJson(reader)
                    if (value != null) {
                        fieldProductPackage = value
                    } else {
                        throw Util.unexpectedNull("productPackage", "productPackage", reader)
                    }
                }
                4 -> {
                    val value = termsAndConditionsAdapter.fromJson(reader)
                    if (value != null) {
                        fieldTermsAndConditions = value
                    } else {
                        throw Util.unexpectedNull("termsAndConditions", "legal", reader)
                    }
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, have both their name and
                    // their value consumed, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys fail only after the whole object has been read: {"subtitle":"A"} gets past
        // this line but throws on the next one, naming paragraph2 and productPackageText.
        val paragraph1 = fieldParagraph1 ?: throw Util.missingProperty("paragraph1", "subtitle", reader)
        val paragraph2 = fieldParagraph2 ?: throw Util.missingProperty("paragraph2", "productPackageText", reader)
        val paragraph2Tail = fieldParagraph2Tail ?: throw Util.missingProperty("paragraph2Tail", "productPackageTextTail", reader)
        val productPackage = fieldProductPackage ?: throw Util.missingProperty("productPackage", "productPackage", reader)
        val termsAndConditions = fieldTermsAndConditions ?: throw Util.missingProperty("termsAndConditions", "legal", reader)

        return CorporateAddEmployeeInfoResponse(
            paragraph1 = paragraph1,
            paragraph2 = paragraph2,
            paragraph2Tail = paragraph2Tail,
            productPackage = productPackage,
            termsAndConditions = termsAndConditions,
        )
    }

    override fun toJson(writer: JsonWriter, value: CorporateAddEmployeeInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names, not the Kotlin property names, in the same
        // order as options, so fromJson can read this output back.
        writer.beginObject()
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.paragraph1)
        writer.name("productPackageText")
        stringAdapter.toJson(writer, value.paragraph2)
        writer.name("productPackageTextTail")
        stringAdapter.toJson(writer, value.paragraph2Tail)
        writer.name("productPackage")
        productPackageAdapter.toJson(writer, value.productPackage)
        writer.name("legal")
        termsAndConditionsAdapter.toJson(writer, value.termsAndConditions)
        writer.endObject()
    }

    /**
     * The capacity 54 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 32 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CorporateAddEmployeeInfoResponse").append(')')
    }
}
