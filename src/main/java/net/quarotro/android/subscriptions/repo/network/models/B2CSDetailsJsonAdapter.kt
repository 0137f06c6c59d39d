/*
 * Reads and writes B2CSDetails JSON by handing each field to an adapter looked up from Moshi when
 * this adapter is constructed. Moshi must therefore be able to supply adapters for B2CSAction,
 * B2CSDetailsPaymentComponent and a List of B2CSDetailsComponentItem at that point. fromJson
 * collects the eight fields into nullable locals in any key order, then checks title and action
 * after the object closes. toJson emits all eight names in declaration order.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class B2CSDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<B2CSDetails>() {
    /**
     * Position in this list is the index selectName returns, so inserting or reordering a name
     * here requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "paymentItem", "priceInfo",
            "renewalInfo", "totalPriceItem", "consentText", "action")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val itemsAdapter: JsonAdapter<List<B2CSDetailsComponentItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            B2CSDetailsComponentItem::class.java), emptySet(), "items")

    private val paymentItemAdapter: JsonAdapter<B2CSDetailsPaymentComponent?> =
            moshi.adapter(B2CSDetailsPaymentComponent::class.java, emptySet(), "paymentItem")

    /**
     * One nullable String adapter serves priceInfo, renewalInfo and consentText; the name passed
     * in is only the first of them.
     */
    private val stringNullableAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "priceInfo")

    private val componentItemAdapter: JsonAdapter<B2CSDetailsComponentItem?> =
            moshi.adapter(B2CSDetailsComponentItem::class.java, emptySet(), "totalPriceItem")

    private val actionAdapter: JsonAdapter<B2CSAction> = moshi.adapter(B2CSAction::class.java,
            emptySet(), "action")

    override fun fromJson(reader: JsonReader): B2CSDetails {
        var title: String? = null
        var items: List<B2CSDetailsComponentItem>? = null
        var paymentItem: B2CSDetailsPaymentComponent? = null
        var priceInfo: String? = null
        var renewalInfo: String? = null
        var totalPriceItem: B2CSDetailsComponentItem? = null
        var consentText: String? = null
        var action: B2CSAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a key seen twice keeps its last value. For
            // {"action":{…},"title":"Pro","items":[]} the loop sets action, then title, then items
            // to an empty list, which stays distinct from the null left when items is absent.
            when (reader.selectName(options)) {
                // title and action reject an explicit JSON null immediately with unexpectedNull,
                // whereas the optional fields simply store null.
                0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                1 -> items = itemsAdapter.fromJson(reader)
                2 -> paymentItem = paymentItemAdapter.fromJson(reader)
                3 -> priceInfo = stringNullableAdapter.fromJson(reader)
                4 -> renewalInfo = stringNullableAdapter.fromJson(reader)
                5 -> totalPriceItem = componentItemAdapter.fromJson(reader)
                6 -> consentText = stringNullableAdapter.fromJson(reader)
                7 -> action = actionAdapter.fromJson(reader) ?: throw unexpectedNull("action",
                        "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so an object lacking title or action
        // is fully consumed before missingProperty is thrown.
        return B2CSDetails(
                title = title ?: throw missingProperty("title", "title", reader),
                items = items,
                paymentItem = paymentItem,
                priceInfo = priceInfo,
                renewalInfo = renewalInfo,
                totalPriceItem = totalPriceItem,
                consentText = consentText,
                action = action ?: throw missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: B2CSDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether such a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("paymentItem")
        paymentItemAdapter.toJson(writer, value.paymentItem)
        writer.name("priceInfo")
        stringNullableAdapter.toJson(writer, value.priceInfo)
        writer.name("renewalInfo")
        stringNullableAdapter.toJson(writer, value.renewalInfo)
        writer.name("totalPriceItem")
        componentItemAdapter.toJson(writer, value.totalPriceItem)
        writer.name("consentText")
        stringNullableAdapter.toJson(writer, value.consentText)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("B2CSDetails").append(')')
    }
}
