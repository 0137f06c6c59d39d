/*
 * Reads and writes PriceDetails as a five-key JSON object, passing each value to an adapter for
 * its type. fromJson collects keys into local nullables and keeps a bit mask of which of the two
 * nullable totals appeared. It then builds the object through the primary constructor or, when a
 * total was absent, through a reflected default-argument constructor that takes the mask. toJson
 * writes every key in a fixed order.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PriceDetailsJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<PriceDetails>() {
  /**
   * Key order sets the indexes selectName returns, 0 for items through 4 for currency; -1 means a
   * key not in this list.
   */
  private val options =
      com.squareup.moshi.JsonReader.Options.of(
          "items",
          "totalCostInclVat",
          "totalCostInclVatAfterDiscounts",
          "totalDiscount",
          "currency",
      )
  private val itemsAdapter =
      moshi.adapter<List<Item>>(
          Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")
  private val totalCostInclVatAdapter =
      moshi.adapter<Double>(Double::class.java, emptySet(), "totalCostInclVat")
  /**
   * Looked up with the boxed Double type so null can pass through; totalDiscount reuses this
   * adapter since it has the same type.
   */
  private val totalCostInclVatAfterDiscountsAdapter =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalCostInclVatAfterDiscounts")
  private val currencyAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currency")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PriceDetails {
    reader.beginObject()
    var items: List<Item>? = null
    var totalCostInclVat: Double? = null
    var totalCostInclVatAfterDiscounts: Double? = null
    var totalDiscount: Double? = null
    var currency: String? = null

    // Every bit starts set; a bit still set after the loop marks a constructor parameter that
    // takes its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here through unexpectedNull, while an absent key
        // fails later through missingProperty; a repeated key keeps its last value.
        0 -> items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        1 -> totalCostInclVat = totalCostInclVatAdapter.fromJson(reader) ?: throw unexpectedNull("totalCostInclVat", "totalCostInclVat", reader)
        // Clearing the bit with value 4 marks the key as present, so even an explicit null
        // replaces the default.
        2 -> {
          totalCostInclVatAfterDiscounts = totalCostInclVatAfterDiscountsAdapter.fromJson(reader)
          // null-able here
          mask = mask and 4.inv()
        }
        3 -> {
          totalDiscount = totalCostInclVatAfterDiscountsAdapter.fromJson(reader)
          // null-able here
          mask = mask and 8.inv()
        }
        4 -> currency = currencyAdapter.fromJson(reader) ?: throw unexpectedNull("currency", "currency", reader)
        -1 -> {
          // Unknown names are skipped together with their values so reading resumes at the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were read, so the primary constructor can be used directly.
    if (mask == -13) {
      return PriceDetails(
          items = items ?: throw missingProperty("items", "items", reader),
          totalCostInclVat = totalCostInclVat ?: throw missingProperty("totalCostInclVat", "totalCostInclVat", reader),
          totalCostInclVatAfterDiscounts = totalCostInclVatAfterDiscounts,
          totalDiscount = totalDiscount,
          currency = currency ?: throw missingProperty("currency", "currency", reader),
      )
    } else {
      // Reached when mask is not -13, which is -1 with bits 4 and 8 cleared; for example -9 when
      // only totalDiscount was read. Parameters follow the default-argument constructor: the five
      // properties, then the int mask, then the marker, with a primitive double for the required
      // total.
      @Suppress("UNCHECKED_CAST")
      val constructor =
          constructorCache
              ?: PriceDetails::class.java
                  .getDeclaredConstructor(
                      List::class.java,
                      Double::class.javaPrimitiveType,
                      Double::class.javaObjectType,
                      Double::class.javaObjectType,
                      String::class.java,
                      Int::class.javaPrimitiveType,
                      com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                  )
                  .also { constructorCache = it }
      // Required properties are checked the same way as on the first branch; the trailing null
      // fills the marker slot.
      return constructor.newInstance(
          items ?: throw missingProperty("items", "items", reader),
          totalCostInclVat ?: throw missingProperty("totalCostInclVat", "totalCostInclVat", reader),
          totalCostInclVatAfterDiscounts, // null-able here
          totalDiscount, // null-able here
          currency ?: throw missingProperty("currency", "currency", reader),
          mask,
          null,
      )
    }
  }

  /**
   * Filled on the first read that needs defaults; if two threads race, the lookup only runs twice.
   */
  @Volatile private var constructorCache: java.lang.reflect.Constructor<PriceDetails>? = null

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PriceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("totalCostInclVat")
    totalCostInclVatAdapter.toJson(writer, value_.totalCostInclVat)
    writer.name("totalCostInclVatAfterDiscounts")
    totalCostInclVatAfterDiscountsAdapter.toJson(writer, value_.totalCostInclVatAfterDiscounts)
    writer.name("totalDiscount")
    totalCostInclVatAfterDiscountsAdapter.toJson(writer, value_.totalDiscount)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the built string: 21 for the prefix, 12 for the name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String =
      buildString(34) { append("GeneratedJsonAdapter(").append("PriceDetails").append(')') }
}
