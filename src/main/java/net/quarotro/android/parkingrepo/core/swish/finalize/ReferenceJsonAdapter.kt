package net.quarotro.android.parkingrepo.core.swish.finalize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ReferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reference>() {
    /**
     * selectName returns a name's index in this list, so the branches 0, 1 and 2 in fromJson must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorizationInitReference",
        "billingAccountId", "stateKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authorizationInitReference")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "billingAccountId")

    override fun fromJson(reader: JsonReader): Reference {
        // The locals start as null, so a key that never appears can be told apart from a key that
        // was read.
        var authorizationInitReference: String? = null
        var billingAccountId: Long? = null
        var stateKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one, because each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with an explicit JSON null throws unexpectedNull at
                    // once. A key that is absent is caught later by missingProperty.
                    authorizationInitReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationInitReference",
                            "authorizationInitReference", reader)
                }
                1 -> {
                    billingAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAccountId",
                            "billingAccountId", reader)
                }
                2 -> {
                    stateKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateKey", "stateKey",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be consumed before hasNext is called again,
                    // so an extra pair such as "foo": 1 is passed over without failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order. For example, the input {"stateKey":"a"} throws
        // missingProperty for authorizationInitReference first.
        return Reference(
                authorizationInitReference = authorizationInitReference ?: throw Util.missingProperty("authorizationInitReference",
                        "authorizationInitReference", reader),
                billingAccountId = billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId",
                        reader),
                stateKey = stateKey ?: throw Util.missingProperty("stateKey", "stateKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationInitReference")
        stringAdapter.toJson(writer, value_.authorizationInitReference)
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value_.billingAccountId)
        writer.name("stateKey")
        stringAdapter.toJson(writer, value_.stateKey)
        writer.endObject()
    }

    /**
     * The capacity of 31 equals the length of the result, "GeneratedJsonAdapter(Reference)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Reference").append(')')
    }
}
