/*
 * Converts a JSON object to a PermitConfiguration and back, reading and writing all eight
 * properties through one shared nullable String adapter. fromJson matches each key against the
 * options table and clears one bit of mask0 for every key it sees. If all eight keys appeared, it
 * calls the plain constructor; otherwise it calls the synthetic default-argument constructor,
 * which is looked up by reflection once and then kept in cachedConstructor. toJson always writes
 * all eight names in the options order.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class PermitConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PermitConfiguration>() {
    /**
     * Order matters: the index selectName returns picks fromJson's branch 0..7 and the matching
     * bit 0..7 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addPaymentMethodUrl",
        "applyForApplicationUrl", "hostname", "passwordResetUrl", "renewApplicationUrl",
        "selfServiceUrl", "switchCarApplicationUrl", "applicationHistoryUrl")

    /**
     * One adapter serves all eight properties because each is a nullable String; the last argument
     * only names a property for Moshi's error reports.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "addPaymentMethodUrl")

    /**
     * Filled by the first fromJson call that misses a key; concurrent first calls may each look it
     * up, and they store the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<PermitConfiguration>? = null

    override fun fromJson(reader: JsonReader): PermitConfiguration {
        // Starts with all bits set; bits still set after the loop mark properties the synthetic
        // constructor fills with their defaults.
        var mask0 = -1
        var addPaymentMethodUrl: String? = null
        var applyForApplicationUrl: String? = null
        var hostname: String? = null
        var passwordResetUrl: String? = null
        var renewApplicationUrl: String? = null
        var selfServiceUrl: String? = null
        var switchCarApplicationUrl: String? = null
        var applicationHistoryUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces the default; a
                    // repeated key overwrites the earlier value.
                    addPaymentMethodUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    applyForApplicationUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hostname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    passwordResetUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    renewApplicationUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    selfServiceUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    switchCarApplicationUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    applicationHistoryUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only bits 0..7 are used, so 0xffffff00 means every key appeared. Example: a body holding
        // only hostname leaves mask0 at 0xfffffffb and takes the reflective path below.
        if (mask0 == 0xffffff00.toInt()) {
            return PermitConfiguration(
                addPaymentMethodUrl = addPaymentMethodUrl,
                applyForApplicationUrl = applyForApplicationUrl,
                hostname = hostname,
                passwordResetUrl = passwordResetUrl,
                renewApplicationUrl = renewApplicationUrl,
                selfServiceUrl = selfServiceUrl,
                switchCarApplicationUrl = switchCarApplicationUrl,
                applicationHistoryUrl = applicationHistoryUrl
            )
        }
        // Eight Strings, then the Int mask and the marker: the shape Kotlin gives the synthetic
        // constructor of a class with default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PermitConfiguration> = this.cachedConstructor ?:
                PermitConfiguration::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
        // Absent properties are passed as null but ignored because their bits stay set; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            addPaymentMethodUrl,
            applyForApplicationUrl,
            hostname,
            passwordResetUrl,
            renewApplicationUrl,
            selfServiceUrl,
            switchCarApplicationUrl,
            applicationHistoryUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermitConfiguration?) {
        // A null root value is refused; nullable use needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even for a null value; whether the null appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("addPaymentMethodUrl")
        stringAdapter.toJson(writer, value_.addPaymentMethodUrl)
        writer.name("applyForApplicationUrl")
        stringAdapter.toJson(writer, value_.applyForApplicationUrl)
        writer.name("hostname")
        stringAdapter.toJson(writer, value_.hostname)
        writer.name("passwordResetUrl")
        stringAdapter.toJson(writer, value_.passwordResetUrl)
        writer.name("renewApplicationUrl")
        stringAdapter.toJson(writer, value_.renewApplicationUrl)
        writer.name("selfServiceUrl")
        stringAdapter.toJson(writer, value_.selfServiceUrl)
        writer.name("switchCarApplicationUrl")
        stringAdapter.toJson(writer, value_.switchCarApplicationUrl)
        writer.name("applicationHistoryUrl")
        stringAdapter.toJson(writer, value_.applicationHistoryUrl)
        writer.endObject()
    }

    /**
     * 41 is the exact result length: 21 prefix characters, 19 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PermitConfiguration").append(')') }
}
