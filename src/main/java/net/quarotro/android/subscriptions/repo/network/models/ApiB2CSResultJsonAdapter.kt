/*
 * Converts between JSON and ApiB2CSResult with Moshi, mapping the keys eligible and
 * primaryPhoneNumberVerified to isEligible and isPrimaryPhoneNumberVerified. fromJson collects
 * values in locals while reading the object, then builds the result once endObject has consumed
 * the closing brace. Only title and isEligible are required. Banners, packages and parker info go
 * to delegate adapters looked up once in the constructor, so each package is decoded by whatever
 * adapter Moshi holds for ApiB2CSPackage. toJson names all seven keys in option order.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [ApiB2CSResult].
 */
internal class ApiB2CSResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiB2CSResult>() {
  /**
   * Positions match the when branches in fromJson, where 4 is eligible and 5 is
   * primaryPhoneNumberVerified. The options hold JSON key names, while the locals use property
   * names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "topBanner", "packages", "eligible", "primaryPhoneNumberVerified", "localParkerInfo")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Unlike titleAdapter, this adapter has a nullable type, because subtitle gets no null check.
   */
  private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "subtitle")

  private val topBannerAdapter: JsonAdapter<B2CSBanner> = moshi.adapter<B2CSBanner>(B2CSBanner::class.java,
      emptySet(), "topBanner")

  /**
   * Built from a parameterized List<ApiB2CSPackage> type, so each element goes through the package
   * adapter.
   */
  private val packagesAdapter: JsonAdapter<List<ApiB2CSPackage>?> =
      moshi.adapter<List<ApiB2CSPackage>?>(Types.newParameterizedType(List::class.java,
      ApiB2CSPackage::class.java), emptySet(), "packages")

  private val eligibleAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isEligible")

  /**
   * javaObjectType asks for the boxed Boolean, which suits this nullable property. eligibleAdapter
   * uses the primitive type because isEligible is required.
   */
  private val primaryPhoneNumberVerifiedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPrimaryPhoneNumberVerified")

  private val localParkerInfoAdapter: JsonAdapter<B2CSLocalParkerInfo?> =
      moshi.adapter<B2CSLocalParkerInfo?>(B2CSLocalParkerInfo::class.java, emptySet(),
      "localParkerInfo")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiB2CSResult").append(')') }

  override fun fromJson(reader: JsonReader): ApiB2CSResult {
    var title: String? = null
    var subtitle: String? = null
    var topBanner: B2CSBanner? = null
    var packages: List<ApiB2CSPackage>? = null
    var isEligible: Boolean? = null
    var isPrimaryPhoneNumberVerified: Boolean? = null
    var localParkerInfo: B2CSLocalParkerInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader)
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        1 -> subtitle = subtitleAdapter.fromJson(reader)
        2 -> topBanner = topBannerAdapter.fromJson(reader)
        3 -> packages = packagesAdapter.fromJson(reader)
        4 -> {
          isEligible = eligibleAdapter.fromJson(reader)
          if (isEligible == null) {
            // The error carries the property name isEligible and the JSON key eligible, which
            // shows which key held the null.
            throw unexpectedNull("isEligible", "eligible", reader)
          }
        }
        5 -> isPrimaryPhoneNumberVerified = primaryPhoneNumberVerifiedAdapter.fromJson(reader)
        6 -> localParkerInfo = localParkerInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title is checked before isEligible, so an object missing both reports title.
    return ApiB2CSResult(
        title = title ?: throw missingProperty("title", "title", reader),
        subtitle = subtitle,
        topBanner = topBanner,
        packages = packages,
        isEligible = isEligible ?: throw missingProperty("isEligible", "eligible", reader),
        isPrimaryPhoneNumberVerified = isPrimaryPhoneNumberVerified,
        localParkerInfo = localParkerInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiB2CSResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    subtitleAdapter.toJson(writer, value_.subtitle)
    writer.name("topBanner")
    topBannerAdapter.toJson(writer, value_.topBanner)
    writer.name("packages")
    packagesAdapter.toJson(writer, value_.packages)
    // The key is written as eligible rather than isEligible, so the output reads back through
    // fromJson.
    writer.name("eligible")
    eligibleAdapter.toJson(writer, value_.isEligible)
    writer.name("primaryPhoneNumberVerified")
    primaryPhoneNumberVerifiedAdapter.toJson(writer, value_.isPrimaryPhoneNumberVerified)
    writer.name("localParkerInfo")
    localParkerInfoAdapter.toJson(writer, value_.localParkerInfo)
    writer.endObject()
  }
}
