/*
 * Converts the residential discount response between JSON and its data class. "status" goes
 * through a non-null String adapter and must be present and non-null. "expirationDate" goes
 * through a nullable adapter, so a missing member and an explicit null both give null. Any other
 * name is skipped. toJson always writes both names in the order status, then expirationDate.
 */
package net.quarotro.android.accountrepo.implementation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class ResidentialDiscountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResidentialDiscountResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("status", "expirationDate")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

	/**
	 * A separate nullable adapter is used because this member accepts null, unlike status.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expirationDate")

	override fun fromJson(reader:JsonReader): ResidentialDiscountResponse {
		var status: String? = null
		var expirationDate: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
						reader)

				// No null check and no missing check, so {"status":"x"} and
				// {"status":"x","expirationDate":null} give the same result.
				1 -> expirationDate = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only status can fail here, when it never appeared.
		return ResidentialDiscountResponse(
				status = status ?: throw Util.missingProperty("status", "status", reader),
				expirationDate = expirationDate)
	}

	override fun toJson(writer:JsonWriter, value:ResidentialDiscountResponse?) {
		if (value == (null)) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("status")
		stringAdapter.toJson(writer, value.status)
		writer.name("expirationDate")
		// A null date is handed to the nullable adapter instead of the member being left out.
		nullableStringAdapter.toJson(writer, value.expirationDate)
		writer.endObject()
	}

	override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(49, "GeneratedJsonAdapter(ResidentialDiscountResponse)")
}
