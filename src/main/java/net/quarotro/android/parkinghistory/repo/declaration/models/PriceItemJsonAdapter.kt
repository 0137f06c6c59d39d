/*
 * Converts PriceItem objects to and from a JSON object with the keys value and currency, both
 * required. fromJson gathers each key into a nullable local while skipping unknown keys, then
 * builds the object after the closing brace. PriceItem declares no defaults, so there is no mask
 * and no cached constructor.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceItemJsonAdapter(moshi: Moshi) : JsonAdapter<PriceItem>() {
   private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

   private val valueAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
      emptySet<Annotation>(), "value")

   private val currencyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "currency")

   /**
    * The capacity of 31 is the length of "GeneratedJsonAdapter(PriceItem)".
    */
   override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PriceItem").append(')')
   }

   override fun fromJson(reader: JsonReader): PriceItem {
      var value: Double? = null
      reader.beginObject()
      var currency: String? = null

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 ->
               value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            1 ->
               currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }

      reader.endObject()
      // An absent key throws missingProperty. value is checked first, so if both keys are missing
      // the error names value.
      return PriceItem(
         value = value ?: throw Util.missingProperty("value__", "value", reader),
         currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: PriceItem?) {
      // Writing a null PriceItem throws unless the adapter is wrapped with nullSafe().
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      valueAdapter.toJson(writer, value_.value)
      writer.name("currency")
      currencyAdapter.toJson(writer, value_.currency)
      writer.endObject()
   }
}
