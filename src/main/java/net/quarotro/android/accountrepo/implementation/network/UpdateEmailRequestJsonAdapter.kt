/*
 * Converts the email-change request between JSON and UpdateEmailRequest using a Moshi-supplied
 * String adapter. fromJson keeps only "email" and skips all other names. It fails if "email" is
 * null or missing. toJson always writes exactly that one member and rejects a null value.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class UpdateEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateEmailRequest>() {
	private val options: JsonReader.Options = JsonReader.Options.of("email")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

	override fun fromJson(reader:JsonReader): UpdateEmailRequest {
		var email: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails at once; if "email" repeats, the last value wins.
				0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
						reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Reached with null only when "email" never appeared, so this reports a missing property
		// rather than a null one.
		return UpdateEmailRequest(
				email = email ?: throw Util.missingProperty("email", "email", reader)
				)
	}

	override fun toJson(writer:JsonWriter, value:UpdateEmailRequest?) {
		// A null request can only be written through a nullSafe wrapper.
		if (value == (null)) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("email")
		stringAdapter.toJson(writer, value.email)
		writer.endObject()
	}

	override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(40, "GeneratedJsonAdapter(UpdateEmailRequest)")
}
