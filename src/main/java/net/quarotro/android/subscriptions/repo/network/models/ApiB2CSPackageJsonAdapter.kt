/*
 * Converts between JSON objects and ApiB2CSPackage values with Moshi. fromJson reads the object's
 * names through a fixed option table, hands each value to a delegate adapter built once in the
 * constructor, and builds the package only after the closing brace, so it can tell an absent key
 * from one that held null. Seven fields are required: internalProductPackageId,
 * externalProductPackageId, productPackageName, type, isFreeTrial, isCurrent and header. The other
 * five are left null when their keys are absent. toJson names all twelve keys in the same order as
 * the option table.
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
 * [JsonAdapter] for [ApiB2CSPackage].
 */
internal class ApiB2CSPackageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiB2CSPackage>() {
  /**
   * Positions here must match the when branches in fromJson: selectName returns 0 for
   * internalProductPackageId through 11 for b2bUpsellInfo, and -1 for any other name. Adding or
   * reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internalProductPackageId",
      "externalProductPackageId", "productPackageName", "type", "isFreeTrial", "isCurrent",
      "header", "topBanner", "contentItems", "bottomBanner", "action", "b2bUpsellInfo")

  /**
   * One Long adapter is shared by both package ids. The last argument is the property name Moshi
   * uses in errors for this lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "internalProductPackageId")

  /**
   * Shared by productPackageName and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "productPackageName")

  /**
   * Shared by isFreeTrial and isCurrent.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isFreeTrial")

  private val headerAdapter: JsonAdapter<B2CSHeader> = moshi.adapter<B2CSHeader>(B2CSHeader::class.java,
      emptySet(), "header")

  /**
   * Shared by topBanner and bottomBanner.
   */
  private val bannerAdapter: JsonAdapter<B2CSBanner> = moshi.adapter<B2CSBanner>(B2CSBanner::class.java,
      emptySet(), "topBanner")

  /**
   * The parameterized List<String> type lets Moshi choose an element adapter. A raw List class
   * would lose the element type.
   */
  private val contentItemsAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "contentItems")

  private val actionAdapter: JsonAdapter<B2CSAction> = moshi.adapter<B2CSAction>(B2CSAction::class.java,
      emptySet(), "action")

  private val b2bUpsellInfoAdapter: JsonAdapter<B2bUpsellInfo> =
      moshi.adapter<B2bUpsellInfo>(B2bUpsellInfo::class.java, emptySet(), "b2bUpsellInfo")

  /**
   * A capacity of 36 is the exact length of the text: 21 for the prefix, 14 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiB2CSPackage").append(')') }

  override fun fromJson(reader: JsonReader): ApiB2CSPackage {
    // Every local starts as null, so after the loop a null value means the key never appeared.
    // Required fields then raise missingProperty.
    var internalProductPackageId: Long? = null
    var externalProductPackageId: Long? = null
    var productPackageName: String? = null
    var type: String? = null
    var isFreeTrial: Boolean? = null
    var isCurrent: Boolean? = null
    var header: B2CSHeader? = null
    var topBanner: B2CSBanner? = null
    var contentItems: List<String>? = null
    var bottomBanner: B2CSBanner? = null
    var action: B2CSAction? = null
    var b2bUpsellInfo: B2bUpsellInfo? = null
    reader.beginObject()
    // Keys may arrive in any order. A repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          internalProductPackageId = longAdapter.fromJson(reader)
          // An explicit JSON null in a required field fails here at once with unexpectedNull,
          // naming both the property and the key. It does not wait for the missing-property check.
          if (internalProductPackageId == null) {
            throw unexpectedNull("internalProductPackageId", "internalProductPackageId", reader)
          }
        }
        1 -> {
          externalProductPackageId = longAdapter.fromJson(reader)
          if (externalProductPackageId == null) {
            throw unexpectedNull("externalProductPackageId", "externalProductPackageId", reader)
          }
        }
        2 -> {
          productPackageName = stringAdapter.fromJson(reader)
          if (productPackageName == null) {
            throw unexpectedNull("productPackageName", "productPackageName", reader)
          }
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw unexpectedNull("type", "type", reader)
          }
        }
        4 -> {
          isFreeTrial = booleanAdapter.fromJson(reader)
          if (isFreeTrial == null) {
            throw unexpectedNull("isFreeTrial", "isFreeTrial", reader)
          }
        }
        5 -> {
          isCurrent = booleanAdapter.fromJson(reader)
          if (isCurrent == null) {
            throw unexpectedNull("isCurrent", "isCurrent", reader)
          }
        }
        6 -> {
          header = headerAdapter.fromJson(reader)
          if (header == null) {
            // The property name passed here is header_ while the JSON key is header. Both appear
            // in the error.
            throw unexpectedNull("header_", "header", reader)
          }
        }
        // The five optional fields take whatever their delegate returns, null included, with no
        // check. topBanner and bottomBanner share one adapter.
        7 -> topBanner = bannerAdapter.fromJson(reader)
        8 -> contentItems = contentItemsAdapter.fromJson(reader)
        9 -> bottomBanner = bannerAdapter.fromJson(reader)
        10 -> action = actionAdapter.fromJson(reader)
        11 -> b2bUpsellInfo = b2bUpsellInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop the unknown key and its whole value, nested
          // objects included. This keeps the loop aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace before the result is built.
    reader.endObject()
    // Arguments are evaluated in order, so the first absent required field in this list throws.
    // For example, an object lacking both type and header fails on type.
    return ApiB2CSPackage(
        internalProductPackageId = internalProductPackageId ?: throw missingProperty("internalProductPackageId",
            "internalProductPackageId", reader),
        externalProductPackageId = externalProductPackageId ?: throw missingProperty("externalProductPackageId",
            "externalProductPackageId", reader),
        productPackageName = productPackageName ?: throw missingProperty("productPackageName",
            "productPackageName", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        isFreeTrial = isFreeTrial ?: throw missingProperty("isFreeTrial", "isFreeTrial", reader),
        isCurrent = isCurrent ?: throw missingProperty("isCurrent", "isCurrent", reader),
        header = header ?: throw missingProperty("header_", "header", reader),
        topBanner = topBanner,
        contentItems = contentItems,
        bottomBanner = bottomBanner,
        action = action,
        b2bUpsellInfo = b2bUpsellInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiB2CSPackage?) {
    if (value_ == null) {
      // The object is always written as a whole, so a null value has to be handled by a nullSafe
      // wrapper around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Optional values are passed to their delegates even when null, so every key is named on each
    // write.
    writer.name("internalProductPackageId")
    longAdapter.toJson(writer, value_.internalProductPackageId)
    writer.name("externalProductPackageId")
    longAdapter.toJson(writer, value_.externalProductPackageId)
    writer.name("productPackageName")
    stringAdapter.toJson(writer, value_.productPackageName)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("isFreeTrial")
    booleanAdapter.toJson(writer, value_.isFreeTrial)
    writer.name("isCurrent")
    booleanAdapter.toJson(writer, value_.isCurrent)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("topBanner")
    bannerAdapter.toJson(writer, value_.topBanner)
    writer.name("contentItems")
    contentItemsAdapter.toJson(writer, value_.contentItems)
    writer.name("bottomBanner")
    bannerAdapter.toJson(writer, value_.bottomBanner)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("b2bUpsellInfo")
    b2bUpsellInfoAdapter.toJson(writer, value_.b2bUpsellInfo)
    writer.endObject()
  }
}
