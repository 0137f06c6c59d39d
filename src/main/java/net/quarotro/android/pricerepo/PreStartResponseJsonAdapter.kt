/*
 * Reads and writes PreStartResponse as JSON through Moshi, passing each of the four fields to an
 * adapter taken from the Moshi instance at construction. Every field is nullable and has no
 * default, so reading needs no presence mask: absent keys and JSON nulls both leave null, and the
 * constructor is called directly. Writing emits all four keys in a fixed order. Whether a null
 * field's key appears depends on the writer's serializeNulls setting.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("unused")
class PreStartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreStartResponse>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PreStartResponse").append(')')
  }

  /**
   * The key order fixes the indexes 0 to 3 that selectName returns in fromJson, so any reordering
   * must keep the when branches in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restriction", "price", "startStopServiceFee",
      "numberOfAllowedSimultaneousNormalParkings")

  private val restrictionAdapter: JsonAdapter<Restriction?> =
      moshi.adapter(Restriction::class.java, emptySet(), "restriction")

  private val priceAdapter: JsonAdapter<PriceEstimateResponse?> =
      moshi.adapter(PriceEstimateResponse::class.java, emptySet(), "price")

  private val startStopServiceFeeAdapter: JsonAdapter<StartStopServiceFeeDetails?> =
      moshi.adapter(StartStopServiceFeeDetails::class.java, emptySet(), "startStopServiceFee")

  /**
   * javaObjectType asks for the boxed Long adapter, which accepts JSON null, whereas the primitive
   * long adapter would throw on it.
   */
  private val numberOfAllowedSimultaneousNormalParkingsAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "numberOfAllowedSimultaneousNormalParkings")

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): PreStartResponse {
    var restriction: Restriction? = null
    var price: PriceEstimateResponse? = null
    var startStopServiceFee: StartStopServiceFeeDetails? = null
    var numberOfAllowedSimultaneousNormalParkings: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // restriction
          restriction = restrictionAdapter.fromJson(reader)
        }
        1 -> {
          // price
          price = priceAdapter.fromJson(reader)
        }
        2 -> {
          // startStopServiceFee
          startStopServiceFee = startStopServiceFeeAdapter.fromJson(reader)
        }
        3 -> {
          // numberOfAllowedSimultaneousNormalParkings
          numberOfAllowedSimultaneousNormalParkings =
              numberOfAllowedSimultaneousNormalParkingsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields do not fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreStartResponse(
        restriction = restriction,
        price = price,
        startStopServiceFee = startStopServiceFee,
        numberOfAllowedSimultaneousNormalParkings = numberOfAllowedSimultaneousNormalParkings
    )
  }

  override fun toJson(writer: JsonWriter, value: PreStartResponse?) {
    // Only a null top-level value is rejected here; null fields inside a non-null value are
    // written through their own adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restriction")
    restrictionAdapter.toJson(writer, value.restriction)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("startStopServiceFee")
    startStopServiceFeeAdapter.toJson(writer, value.startStopServiceFee)
    writer.name("numberOfAllowedSimultaneousNormalParkings")
    numberOfAllowedSimultaneousNormalParkingsAdapter.toJson(writer,
        value.numberOfAllowedSimultaneousNormalParkings)
    writer.endObject()
  }
}
