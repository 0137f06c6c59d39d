/*
 * Reads and writes CorporateBillingAccountResponse with Moshi, handing each nested object to an
 * adapter obtained from the Moshi instance at construction. fromJson walks the object's keys once,
 * matching them against a fixed option list, then builds the result. A bit mask records whether
 * the defaulted topUpSettings key was seen, which decides between the plain constructor and the
 * reflective synthetic one that applies Kotlin defaults. toJson writes all three keys in a fixed
 * order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateBillingAccountResponse.OrganizationInfo
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateBillingAccountResponse.UIConfiguration
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CorporateBillingAccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateBillingAccountResponse>() {
    /**
     * Index order here fixes the cases in fromJson: 0 topUpSettings, 1 companyInfo, 2
     * uiConfiguration.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("topUpSettings", "companyInfo", "uiConfiguration")

    private val nullableTopUpSettingsAdapter: JsonAdapter<CorporateBillingAccountResponse.TopUpSettings?> =
        moshi.adapter(CorporateBillingAccountResponse.TopUpSettings::class.java, emptySet(), "topUpSettings")

    private val organizationInfoAdapter: JsonAdapter<OrganizationInfo> =
        moshi.adapter(OrganizationInfo::class.java, emptySet(), "organizationInfo")

    private val uIConfigurationAdapter: JsonAdapter<UIConfiguration> =
        moshi.adapter(UIConfiguration::class.java, emptySet(), "uiConfiguration")

    @Volatile
    private var constructorRef: Constructor<CorporateBillingAccountResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorporateBillingAccountResponse)"

    override fun fromJson(reader: JsonReader): CorporateBillingAccountResponse {
        var topUpSettings: CorporateBillingAccountResponse.TopUpSettings? = null
        var organizationInfo: OrganizationInfo? = null
        var uIConfiguration: UIConfiguration? = null
        // All bits set means the topUpSettings default applies; clearing bit 0 marks the key as
        // present, e.g. -1 and 0xfffffffe gives 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    topUpSettings = nullableTopUpSettingsAdapter.fromJson(reader)
                    // Even an explicit JSON null clears the bit, so the property becomes null
                    // rather than taking its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // A null companyInfo value fails at once; an absent key is only caught after the
                // loop, by missingProperty.
                1 -> organizationInfo = organizationInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("organizationInfo", "companyInfo", reader)
                2 -> uIConfiguration = uIConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uiConfiguration", "uiConfiguration", reader)
            }
        }
        reader.endObject()
        // Only topUpSettings has a default, so with bit 0 cleared every argument can be passed
        // directly.
        if (mask0 == 0xfffffffe.toInt()) {
            return CorporateBillingAccountResponse(
                topUpSettings = topUpSettings,
                organizationInfo = organizationInfo ?: throw Util.missingProperty(
                    "organizationInfo",
                    "companyInfo",
                    reader
                ),
                uiConfiguration = uIConfiguration ?: throw Util.missingProperty(
                    "uiConfiguration",
                    "uiConfiguration",
                    reader
                ),
            )
        } else {
            // Key absent: the synthetic constructor takes the int mask, telling Kotlin which
            // parameters use defaults, plus a trailing marker argument.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CorporateBillingAccountResponse::class.java.getDeclaredConstructor(
                CorporateBillingAccountResponse.TopUpSettings::class.java,
                OrganizationInfo::class.java,
                UIConfiguration::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                topUpSettings,
                organizationInfo ?: throw Util.missingProperty(
                    "organizationInfo",
                    "companyInfo",
                    reader
                ),
                uIConfiguration ?: throw Util.missingProperty(
                    "uiConfiguration",
                    "uiConfiguration",
                    reader
                ),
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * topUpSettings goes through the nullable adapter, so a null property is passed on rather than
     * rejected.
     */
    override fun toJson(writer: JsonWriter, value_: CorporateBillingAccountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topUpSettings")
        nullableTopUpSettingsAdapter.toJson(writer, value_.topUpSettings)
        writer.name("companyInfo")
        organizationInfoAdapter.toJson(writer, value_.organizationInfo)
        writer.name("uiConfiguration")
        uIConfigurationAdapter.toJson(writer, value_.uiConfiguration)
        writer.endObject()
    }
}
