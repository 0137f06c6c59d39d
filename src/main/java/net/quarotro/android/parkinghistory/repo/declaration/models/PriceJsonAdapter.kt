/*
 * Converts Price objects to and from a JSON object with the required keys value and currency.
 * fromJson keeps the last value seen for each key and discards unknown keys. Only after the object
 * ends does it check that both keys appeared; toJson writes value first and then currency.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
   private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

   private val valueAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
      emptySet<Annotation>(), "value")

   private val currencyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "currency")

   /**
    * The capacity of 27 is the length of "GeneratedJsonAdapter(Price)".
    */
   override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')')
   }

   override fun fromJson(reader: JsonReader): Price {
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
      // Missing keys are reported through missingProperty, with value checked before currency.
      return Price(
         value = value ?: throw Util.missingProperty("value__", "value", reader),
         currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: Price?) {
      // A null Price needs nullSafe() to be written.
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
