/*
 * Converts CorporateRegisterAccountRequest to and from a fourteen-key JSON object: eight required
 * values (six strings, a Long product package id and a B2BAcquisitionFlowVariant) and six optional
 * strings. fromJson fills one local per key and skips unknown keys. After the closing brace it
 * throws for any required value still unset, then calls the constructor. toJson writes every key
 * in the order of options. JSON and property names differ twice: the flow variant travels under
 * adminNote, and pecEmail under pecEmailAddress.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateRegisterAccountRequest.B2BAcquisitionFlowVariant
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class CorporateRegisterAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateRegisterAccountRequest>() {
    /**
     * Each position here is bound to one branch in fromJson, so inserting a key shifts every later
     * branch; position 7, adminNote, for example, is read into flowVariant.
     */
    private val options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "organizationName",
        "organizationNumber",
        "email",
        "countryCode",
        "productPackageId",
        "adminNote",
        "pecEmailAddress",
        "sdiRecipientCode",
        "duns",
        "street",
        "postalCode",
        "city",
    )

    /**
     * One String adapter serves all six required string keys, with the null check done at each
     * call site.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    private val productPackageIdAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "productPackageId")
    private val flowVariantAdapter = moshi.adapter<B2BAcquisitionFlowVariant>(B2BAcquisitionFlowVariant::class.java, emptySet(), "flowVariant")
    /**
     * Nullable String adapter shared by the six optional keys, whose values are stored as read,
     * null included.
     */
    private val pecEmailAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "pecEmail")

    override fun fromJson(reader: JsonReader): CorporateRegisterAccountRequest {
        reader.beginObject()

        var firstName: String? = null
        var lastName: String? = null
        var organizationName: String? = null
        var organizationNumber: String? = null
        var email: String? = null
        var countryCode: String? = null
        var productPackageId: Long? = null
        var flowVariant: B2BAcquisitionFlowVariant? = null
        var pecEmailAddress: String? = null
        var sdiRecipientCode: String? = null
        var duns: String? = null
        var street: String? = null
        var postalCode: String? = null
        var city: String? = null

        while (reader.hasNext()) {
            // A matched key is consumed and yields its index. An unknown key yields -1 and stays
            // unread, so the -1 branch skips both name and value.
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                2 -> organizationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationName", "organizationName", reader)
                3 -> organizationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationNumber", "organizationNumber", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                5 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                // productPackageId must be a JSON number readable as a Long; an explicit null is
                // rejected rather than stored.
                6 -> productPackageId = productPackageIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productPackageId", "productPackageId", reader)
                // The value under adminNote is decoded as a B2BAcquisitionFlowVariant. The error
                // names property flowVariant and JSON key adminNote, so the message points at the
                // key actually present in the payload.
                7 -> flowVariant = flowVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowVariant", "adminNote", reader)
                // Optional keys: an explicit null and an absent key both leave the local null, and
                // the constructor receives it unchanged.
                8 -> pecEmailAddress = pecEmailAdapter.fromJson(reader)
                9 -> sdiRecipientCode = pecEmailAdapter.fromJson(reader)
                10 -> duns = pecEmailAdapter.fromJson(reader)
                11 -> street = pecEmailAdapter.fromJson(reader)
                12 -> postalCode = pecEmailAdapter.fromJson(reader)
                13 -> city = pecEmailAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required values are checked only here, after the whole object is consumed, in
        // declaration order: with firstName and email both absent, the error names firstName. A
        // repeated key keeps its last value.
        return CorporateRegisterAccountRequest(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            organizationName = organizationName ?: throw Util.missingProperty("organizationName", "organizationName", reader),
            organizationNumber = organizationNumber ?: throw Util.missingProperty("organizationNumber", "organizationNumber", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            productPackageId = productPackageId ?: throw Util.missingProperty("productPackageId", "productPackageId", reader),
            flowVariant = flowVariant ?: throw Util.missingProperty("flowVariant", "adminNote", reader),
            pecEmail = pecEmailAddress,
            sdiRecipientCode = sdiRecipientCode,
            duns = duns,
            street = street,
            postalCode = postalCode,
            city = city,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CorporateRegisterAccountRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("organizationName")
        stringAdapter.toJson(writer, value.organizationName)
        writer.name("organizationNumber")
        stringAdapter.toJson(writer, value.organizationNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("productPackageId")
        productPackageIdAdapter.toJson(writer, value.productPackageId)
        // flowVariant is written under adminNote, matching option 7, so a written request reads
        // back into the same property.
        writer.name("adminNote")
        flowVariantAdapter.toJson(writer, value.flowVariant)
        // Optional values go through the nullable adapter; whether a null one appears as JSON null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.name("pecEmailAddress")
        pecEmailAdapter.toJson(writer, value.pecEmail)
        writer.name("sdiRecipientCode")
        pecEmailAdapter.toJson(writer, value.sdiRecipientCode)
        writer.name("duns")
        pecEmailAdapter.toJson(writer, value.duns)
        writer.name("street")
        pecEmailAdapter.toJson(writer, value.street)
        writer.name("postalCode")
        pecEmailAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        pecEmailAdapter.toJson(writer, value.city)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorporateRegisterAccountRequest)"
}
