/*
 * Converts between a JSON object and Permits, whose four properties all carry default values.
 * fromJson clears one bit of mask for each key it reads. When all four keys were present, it calls
 * the ordinary constructor. Otherwise it calls the synthetic default-argument constructor through
 * reflection, cached in constructorRef, and passes mask so that the unset bits select defaults.
 * Explicit nulls are rejected for the list and both Booleans but accepted for
 * emailVerificationUrl.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class PermitsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Permits>() {
    /**
     * The order fixes both the branch index and the mask bit, from permitResults at bit 0 through
     * hasVerifiedEmails at bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permitResults",
        "hasMoreInformation", "emailVerificationUrl", "hasVerifiedEmails")

    private val permitResultsAdapter: JsonAdapter<List<PermitResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PermitResult::class.java),
            setOf(), "permitResults")

    /**
     * Serves both Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
        "hasMoreInformation")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "emailVerificationUrl")

    @Volatile
    private var constructorRef: Constructor<Permits>? = null

    override fun fromJson(reader: JsonReader): Permits {
        // All bits are set at the start, and only the low four are ever cleared.
        var mask = -1
        var permitResults: List<PermitResult>? = null
        // This is false rather than null because the reflective call passes it to a primitive
        // boolean parameter, where null would make newInstance fail; if the key is absent, the set
        // bit makes the default win anyway.
        var hasMoreInformation: Boolean? = false
        var emailVerificationUrl: String? = null
        var hasVerifiedEmails: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the empty-list default.
                    permitResults = permitResultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permitResults",
                            "permitResults", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    hasMoreInformation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMoreInformation",
                            "hasMoreInformation", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // An explicit null clears the bit too and yields null, the same value as the
                    // default.
                    emailVerificationUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    hasVerifiedEmails = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVerifiedEmails",
                            "hasVerifiedEmails", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"hasMoreInformation": true} leaves mask at 0xFFFFFFFD, so the constructor
        // below fills permitResults, emailVerificationUrl and hasVerifiedEmails with their
        // defaults.
        if (mask == 0xFFFFFFF0.toInt()) {
            // We know all fields for constructor are non-null.
            // Suppressing warnings because we know that the types are not null.
            @Suppress("UNCHECKED_CAST")
            return Permits(
                permitResults = permitResults as List<PermitResult>,
                hasMoreInformation = hasMoreInformation as Boolean,
                emailVerificationUrl = emailVerificationUrl,
                hasVerifiedEmails = hasVerifiedEmails as Boolean
            )
        } else {
            // Reflectively invoke the synthetic constructor for default arguments
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Permits> = this.constructorRef ?:
                Permits::class.java.getDeclaredConstructor(List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Later calls reuse the stored constructor, and concurrent first calls
                        // store the same one.
                        this.constructorRef = it
                    }
            // permitResults is null here only while bit 0 is set, in which case the empty-list
            // default replaces it; the final null fills the marker parameter.
            return localConstructor.newInstance(permitResults, hasMoreInformation, emailVerificationUrl, hasVerifiedEmails, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Permits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("permitResults")
        permitResultsAdapter.toJson(writer, value_.permitResults)
        writer.name("hasMoreInformation")
        booleanAdapter.toJson(writer, value_.hasMoreInformation)
        writer.name("emailVerificationUrl")
        stringAdapter.toJson(writer, value_.emailVerificationUrl)
        writer.name("hasVerifiedEmails")
        booleanAdapter.toJson(writer, value_.hasVerifiedEmails)
        writer.endObject()
    }

    /**
     * 29 is 21 prefix characters, 7 for Permits and one parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Permits")
        append(')') }
}
