/*
 * Converts ProductPackageLegalInfo to and from a JSON object with Moshi, using four keys matched
 * by their position in the options list. fromJson reads the keys in any order into nullable
 * locals, rejects explicit nulls and skips unknown keys. It records in mask0 whether
 * agreementInfoTextRevamp was seen. If it was, the primary constructor is called directly; if not,
 * a constructor that takes a mask and a marker is looked up once by reflection, cached in
 * constructorRef, and called so the class supplies the absent value. toJson writes the four keys
 * in a fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.BooleanJsonWriter

class CorporateProductPackagesResponse_ProductPackageLegalInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorporateProductPackagesResponse.ProductPackageLegalInfo>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the when
   * branches 0 through 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreementInfoText",
      "agreementInfoTextRevamp", "legalInfoText", "isCheckboxRequired")

  /**
   * One String adapter serves all three text keys, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "agreementInfoText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCheckboxRequired")

  @Volatile
  private var constructorRef: Constructor<CorporateProductPackagesResponse.ProductPackageLegalInfo>? = null

  override fun fromJson(reader: JsonReader): CorporateProductPackagesResponse.ProductPackageLegalInfo? {
    reader.beginObject()
    var agreementInfoText: String? = null
    var agreementInfoTextRevamp: String? = null
    var legalInfoText: String? = null
    var isCheckboxRequired: Boolean? = null
    // All 32 bits start set, and a bit is cleared for each defaulted parameter whose key was read.
    // Only bit 1, for agreementInfoTextRevamp, is used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agreementInfoText = stringAdapter.fromJson(reader)
          // A key present with a JSON null fails here with unexpectedNull, while an absent key
          // fails later with missingProperty.
          if (agreementInfoText == null) {
            throw Util.unexpectedNull("agreementInfoText", "agreementInfoText", reader)
          }
        }
        1 -> {
          agreementInfoTextRevamp = stringAdapter.fromJson(reader)
          if (agreementInfoTextRevamp == null) {
            throw Util.unexpectedNull("agreementInfoTextRevamp", "agreementInfoTextRevamp", reader)
          }
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, which is -3 as an Int.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          legalInfoText = stringAdapter.fromJson(reader)
          if (legalInfoText == null) {
            throw Util.unexpectedNull("legalInfoText", "legalInfoText", reader)
          }
        }
        3 -> {
          isCheckboxRequired = booleanAdapter.fromJson(reader)
          if (isCheckboxRequired == null) {
            throw Util.unexpectedNull("isCheckboxRequired", "isCheckboxRequired", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -3 only when agreementInfoTextRevamp was read, so every argument is known
    // and the cast below never sees null.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CorporateProductPackagesResponse.ProductPackageLegalInfo(
          agreementInfoText = agreementInfoText ?: throw
              Util.missingProperty("agreementInfoText", "agreementInfoText", reader),
          agreementInfoTextRevamp = agreementInfoTextRevamp as String,
          legalInfoText = legalInfoText ?: throw Util.missingProperty("legalInfoText",
              "legalInfoText", reader),
          isCheckboxRequired = isCheckboxRequired ?: throw
              Util.missingProperty("isCheckboxRequired", "isCheckboxRequired", reader)
      )
    } else {
      // Reached only when agreementInfoTextRevamp was absent, so mask0 is still -1 and
      // agreementInfoTextRevamp is still null.
      val localConstructor: Constructor<CorporateProductPackagesResponse.ProductPackageLegalInfo>? =
          this.constructorRef
      // The parameter list is three Strings, the primitive Boolean, the Int mask and the marker
      // type, and it must match the class's constructor parameters in order.
      val constructorRef =
          localConstructor ?: CorporateProductPackagesResponse.ProductPackageLegalInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Required keys are still checked in argument order, so a payload missing both
      // agreementInfoText and legalInfoText reports agreementInfoText. The null
      // agreementInfoTextRevamp passed with mask0 -1 leaves that value to the class.
      return constructorRef.newInstance(
          agreementInfoText ?: throw Util.missingProperty("agreementInfoText", "agreementInfoText", reader),
          agreementInfoTextRevamp,
          legalInfoText ?: throw Util.missingProperty("legalInfoText", "legalInfoText", reader),
          isCheckboxRequired ?: throw Util.missingProperty("isCheckboxRequired", "isCheckboxRequired", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CorporateProductPackagesResponse.ProductPackageLegalInfo?) {
    // Null values are refused here, so callers that need them wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreementInfoText")
    stringAdapter.toJson(writer, value.agreementInfoText)
    writer.name("agreementInfoTextRevamp")
    stringAdapter.toJson(writer, value.agreementInfoTextRevamp)
    writer.name("legalInfoText")
    stringAdapter.toJson(writer, value.legalInfoText)
    writer.name("isCheckboxRequired")
    // The Boolean goes through BooleanJsonWriter together with booleanAdapter and the writer, not
    // through booleanAdapter alone.
    BooleanJsonWriter.write(value.isCheckboxRequired, booleanAdapter, writer)
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(78,
      "GeneratedJsonAdapter(CorporateProductPackagesResponse.ProductPackageLegalInfo)")
}
