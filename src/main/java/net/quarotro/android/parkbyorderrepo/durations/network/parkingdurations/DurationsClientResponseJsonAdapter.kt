/*
 * Reads and writes the JSON object that groups one time-based range with two option lists. Each
 * key is handed to a nested adapter that is taken once from the given Moshi at construction.
 * Decoding therefore delegates to the TimeBasedOptions, BuyTimeOptions and PolicyOption adapters
 * in turn. Here no key is required: a key that is absent or null simply leaves its value null.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class DurationsClientResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<DurationsClientResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns in fromJson, so 0, 1 and 2 must
   * keep matching the branches below.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("timebasedOptions", "buyTimeOptions", "policyOptions")

  private val timeBasedOptionsAdapter: JsonAdapter<TimeBasedOptions> =
    moshi.adapter(TimeBasedOptions::class.java, emptySet(), "timebasedOptions")

  private val buyTimeOptionsAdapter: JsonAdapter<List<BuyTimeOptions>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        BuyTimeOptions::class.java), emptySet(), "buyTimeOptions")

  private val policyOptionsAdapter: JsonAdapter<List<PolicyOption>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        PolicyOption::class.java), emptySet(), "policyOptions")

  override fun fromJson(reader: JsonReader): DurationsClientResponse {
    var timeBasedOptions: TimeBasedOptions? = null
    var buyTimeOptions: List<BuyTimeOptions>? = null
    var policyOptions: List<PolicyOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> timeBasedOptions = timeBasedOptionsAdapter.fromJson(reader)
        1 -> buyTimeOptions = buyTimeOptionsAdapter.fromJson(reader)
        2 -> policyOptions = policyOptionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DurationsClientResponse(
        timeBasedOptions,
        buyTimeOptions,
        policyOptions
    )
  }

  override fun toJson(writer: JsonWriter, value: DurationsClientResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timebasedOptions")
    timeBasedOptionsAdapter.toJson(writer, value.timebasedOptions)
    writer.name("buyTimeOptions")
    buyTimeOptionsAdapter.toJson(writer, value.buyTimeOptions)
    writer.name("policyOptions")
    policyOptionsAdapter.toJson(writer, value.policyOptions)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the text built here: a 21-character prefix, a
   * 23-character type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("DurationsClientResponse").append(')')
  }
}
