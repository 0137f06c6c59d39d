/*
 * Converts the residential discount application between JSON and its request class. fromJson
 * matches names against options in order, zipCode at 0 and expirationDate at 1, and skips all
 * other names. Both members must be present and non-null, and one String adapter serves both.
 * toJson writes zipCode first, then expirationDate, and rejects a null value unless the adapter is
 * wrapped with nullSafe.
 */
package net.quarotro.android.accountrepo.implementation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class ApplyForMauiResidentialDiscountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyForMauiResidentialDiscountRequest>() {
	private val options: JsonReader.Options = JsonReader.Options.of("zipCode", "expirationDate")

	/**
	 * Shared by both members; the name passed here does not restrict its use for expirationDate.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "zipCode")

	override fun fromJson(reader:JsonReader): ApplyForMauiResidentialDiscountRequest {
		var zipCode: String? = null
		var expirationDate: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// If a name repeats, the later value overwrites the earlier one.
			when (reader.selectName(options)) {
				0 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode",
						reader)

				1 -> expirationDate = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("expirationDate", "expirationDate", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// zipCode is checked first, so a body missing both members reports zipCode.
		return ApplyForMauiResidentialDiscountRequest(
				zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
				expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader)
				)
	}

	override fun toJson(writer:JsonWriter, value:ApplyForMauiResidentialDiscountRequest?) {
		if (value == (null)) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("zipCode")
		stringAdapter.toJson(writer, value.zipCode)
		writer.name("expirationDate")
		stringAdapter.toJson(writer, value.expirationDate)
		writer.endObject()
	}

	override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(60,
			"GeneratedJsonAdapter(ApplyForMauiResidentialDiscountRequest)")
}
