/*
 * Converts the error wrapper object between JSON and ApiHttpError, handing its single "error"
 * member to an ApiInnerError adapter obtained from Moshi. fromJson walks the object's names, keeps
 * only "error" and skips every other name and its value. The member must appear and must not be
 * null, or reading fails. toJson always writes the object with exactly that one member.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * JSON adapter for [ApiHttpError].
 */
public class ApiHttpErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHttpError>() {
	private val options: JsonReader.Options = JsonReader.Options.of("error")
	/**
	 * The Moshi-supplied adapter reads and writes the nested error object in both directions.
	 */
	private val errorAdapter: JsonAdapter<ApiInnerError> = moshi.adapter(ApiInnerError::class.java, emptySet(), "error")

	override fun fromJson(reader: JsonReader): ApiHttpError {
		var error: ApiInnerError? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives the member's position in options (0 for "error") or -1 for any
			// other name; a repeated "error" overwrites the earlier value.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// error
				0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
			}
		}
		reader.endObject()
		// Reached with null only when "error" never appeared, since an explicit null already threw
		// above.
		return ApiHttpError(error = error ?: throw Util.missingProperty("error", "error", reader))
	}

	override fun toJson(writer: JsonWriter, value: ApiHttpError?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("error")
		errorAdapter.toJson(writer, value.error)
		writer.endObject()
	}

	/**
	 * The first argument equals the label's length: 21 + 12 + 1 = 34 characters.
	 */
	override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(34, "GeneratedJsonAdapter(ApiHttpError)")
}
