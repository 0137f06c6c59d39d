/*
 * Converts PaymentMethodData to and from a JSON object with Moshi. The constructor asks Moshi once
 * for the delegate adapters, and both directions reuse them. fromJson matches each key against a
 * fixed table of twelve names and holds each value in a local nullable variable. Only after the
 * object closes does it check the two required fields, icon and viewType, and build the data
 * class. toJson writes all twelve properties under the same names, in the same order as the table.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodData>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered to match it. For example, "url" is index 4. If an entry is inserted or moved
     * without renumbering the branches, values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "icon", "viewType", "authHeader", "url", "disclaimerText", "showTitle", "action",
        "actionType", "paymentMethodName", "installAppPopUpInfo", "configuration"
    )

    /**
     * Shared delegate for every optional string key. It can return null for a JSON null, and the
     * optional branches keep that null as it is.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Also used for viewType. Because it can return null, both branches that use it check the
     * result themselves.
     */
    private val iconAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * Built with the boxed Boolean type, so a JSON null or an absent key leaves showTitle null
     * instead of false.
     */
    private val showTitleAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTitle")

    private val installAppPopUpInfoAdapter: JsonAdapter<InstallAppPopUpInfo> = moshi.adapter(InstallAppPopUpInfo::class.java, emptySet(), "installAppPopUpInfo")

    private val configurationAdapter: JsonAdapter<Configuration> = moshi.adapter(Configuration::class.java, emptySet(), "configuration")
    /**
     * Keys may arrive in any order. A key that appears twice keeps its last value, since each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodData {
        reader.beginObject()
        var title: String? = null
        var icon: String? = null
        var viewType: String? = null
        var authHeader: String? = null
        var url: String? = null
        var disclaimerText: String? = null
        var showTitle: Boolean? = null
        var action: String? = null
        var actionType: String? = null
        var paymentMethodName: String? = null
        var installAppPopUpInfo: InstallAppPopUpInfo? = null
        var configuration: Configuration? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                }
                1 -> {
                    icon = iconAdapter.fromJson(reader)
                    // A key that is present but holds null fails here, with the reader's current
                    // path. An absent key is caught only after endObject.
                    if (icon == null) throw Util.unexpectedNull("icon", "icon", reader)
                }
                2 -> {
                    viewType = iconAdapter.fromJson(reader)
                    if (viewType == null) throw Util.unexpectedNull("viewType", "viewType", reader)
                }
                3 -> {
                    authHeader = stringAdapter.fromJson(reader)
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                }
                5 -> {
                    disclaimerText = stringAdapter.fromJson(reader)
                }
                6 -> {
                    showTitle = showTitleAdapter.fromJson(reader)
                }
                7 -> {
                    action = stringAdapter.fromJson(reader)
                }
                8 -> {
                    actionType = stringAdapter.fromJson(reader)
                }
                9 -> {
                    paymentMethodName = stringAdapter.fromJson(reader)
                }
                10 -> {
                    installAppPopUpInfo = installAppPopUpInfoAdapter.fromJson(reader)
                }
                11 -> {
                    configuration = configurationAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // icon is checked before viewType, so a payload missing both reports icon.
        if (icon == null) throw Util.missingProperty("icon", "icon", reader)
        if (viewType == null) throw Util.missingProperty("viewType", "viewType", reader)
        // Optional keys that never appeared reach the constructor as null.
        return PaymentMethodData(title = title, icon = icon, viewType = viewType, authHeader = authHeader, url = url, disclaimerText = disclaimerText, showTitle = showTitle, action = action, actionType = actionType, paymentMethodName = paymentMethodName, installAppPopUpInfo = installAppPopUpInfo, configuration = configuration)
    }

    /**
     * Refuses a null root value. Null properties are still handed to their delegates, which decide
     * how to write them, so no property is skipped here.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethodData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    this.iconAdapter.toJson(writer, value.icon)
    writer.name("viewType")
    this.iconAdapter.toJson(writer, value.viewType)
    writer.name("authHeader")
    this.stringAdapter.toJson(writer, value.authHeader)
    writer.name("url")
    this.stringAdapter.toJson(writer, value.url)
    writer.name("disclaimerText")
    this.stringAdapter.toJson(writer, value.disclaimerText)
    writer.name("showTitle")
    this.showTitleAdapter.toJson(writer, value.showTitle)
    writer.name("action")
    this.stringAdapter.toJson(writer, value.action)
    writer.name("actionType")
    this.stringAdapter.toJson(writer, value.actionType)
    writer.name("paymentMethodName")
    this.stringAdapter.toJson(writer, value.paymentMethodName)
    writer.name("installAppPopUpInfo")
    this.installAppPopUpInfoAdapter.toJson(writer, value.installAppPopUpInfo)
    writer.name("configuration")
    this.configurationAdapter.toJson(writer, value.configuration)
    writer.endObject()
    }

    /**
     * The builder capacity of 39 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PaymentMethodData)") }
}
