/*
 * Converts the inner error object between JSON and ApiInnerError, where "code" is an optional
 * nullable Long read through a Moshi-supplied adapter. fromJson records in a bit mask whether
 * "code" appeared. If it did, the data class is built directly. If it did not, a cached reflective
 * constructor applies the declared default. toJson always writes "code", even when it is null.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * JSON adapter for [ApiInnerError].
 */
public class ApiInnerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInnerError>() {
	/**
	 * Cached defaults constructor: it is looked up on the first read without "code", and later
	 * reads reuse it.
	 */
	@Volatile
	private var constructorRef: Constructor<ApiInnerError>? = null

	private val options: JsonReader.Options = JsonReader.Options.of("code")
	private val codeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "code")

	override fun fromJson(reader: JsonReader): ApiInnerError {
		var code: Long? = null
		// Bit 0 is cleared once "code" was read; a set bit selects the default value.
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					code = codeAdapter.fromJson(reader)
					// -1 with bit 0 cleared is -2, so the default is not applied even when "code"
					// was an explicit null.
					mask = -2
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {"code":null} gives mask -2 and code null, so the constructor is called
		// directly.
		if (mask == -2) {
			return ApiInnerError(code = code)
		}
		// Looks up the constructor that takes the parameter, an Int default mask and a marker
		// object, which Kotlin generates for parameters with defaults.
		val constructor: Constructor<ApiInnerError> = constructorRef
			?: ApiInnerError::class.java.getDeclaredConstructor(
				Long::class.javaObjectType,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER,
			).also { constructorRef = it }
		// Example: {} leaves mask at -1, so bit 0 tells the constructor to use the default and
		// code ends up null.
		return constructor.newInstance(code, mask, null)
	}

	override fun toJson(writer: JsonWriter, value: ApiInnerError?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("code")
		codeAdapter.toJson(writer, value.code)
		writer.endObject()
	}

	override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(35, "GeneratedJsonAdapter(ApiInnerError)")
}
