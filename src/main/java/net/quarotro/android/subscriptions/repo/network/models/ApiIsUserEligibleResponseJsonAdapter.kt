/*
 * Converts between ApiIsUserEligibleResponse and a JSON object with Moshi, mapping the JSON keys
 * "eligible" and "newBadge" onto isEligible and showNewBadge and keeping the other two names as
 * they are. fromJson streams the object once, holds each recognised value in a local, and builds
 * the response only after endObject. toJson writes the same four keys in a fixed order. The
 * per-type adapters are looked up once from the Moshi instance at construction and reused for
 * every call.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ApiIsUserEligibleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiIsUserEligibleResponse>() {
  /**
   * The capacity 47 is the exact length of the result: 20 for "GeneratedJsonAdapter", 25 for the
   * type name and 2 for the parentheses.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("ApiIsUserEligibleResponse").append(')') }

  /**
   * selectName returns the position of the matched key in this list, so the cases 0 to 3 in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligible", "newBadge",
      "subscriptionType", "availableSubscriptionProductPackagesIds")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEligible")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subscriptionType")

  private val longListAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "availableSubscriptionProductPackagesIds")

  public override fun fromJson(reader: JsonReader): ApiIsUserEligibleResponse {
    // Locals start null so that a key absent from the input can be told apart from one that was
    // read. If a key appears twice, the later value overwrites the earlier one.
    var isEligible: Boolean? = null
    var showNewBadge: Boolean? = null
    var subscriptionType: String? = null
    var availableSubscriptionProductPackagesIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either flag throws here at once, while a missing key is caught only
        // after the loop.
        0 -> isEligible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isEligible", "eligible", reader)
        1 -> showNewBadge = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showNewBadge", "newBadge", reader)
        2 -> subscriptionType = stringAdapter.fromJson(reader)
        3 -> availableSubscriptionProductPackagesIds = longListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiIsUserEligibleResponse(
        isEligible = isEligible ?: throw Util.missingProperty("isEligible", "eligible", reader),
        showNewBadge = showNewBadge ?: throw Util.missingProperty("showNewBadge", "newBadge",
        reader),
        subscriptionType = subscriptionType,
        availableSubscriptionProductPackagesIds = availableSubscriptionProductPackagesIds,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiIsUserEligibleResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eligible")
    booleanAdapter.toJson(writer, value_.isEligible)
    writer.name("newBadge")
    booleanAdapter.toJson(writer, value_.showNewBadge)
    writer.name("subscriptionType")
    stringAdapter.toJson(writer, value_.subscriptionType)
    writer.name("availableSubscriptionProductPackagesIds")
    longListAdapter.toJson(writer, value_.availableSubscriptionProductPackagesIds)
    writer.endObject()
  }
}
