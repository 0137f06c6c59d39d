/*
 * Converts Error to and from JSON objects with optional "code" and "message" keys. Both properties
 * are nullable with defaults, so fromJson accepts nulls, skips unknown keys and clears one mask
 * bit per key seen. When both keys appeared, the constructor is called directly. Otherwise a
 * cached reflective defaults constructor fills the absent ones with null.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")
    private val codeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "code")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<Error>? = null

    override fun fromJson(reader: JsonReader): Error {
        var code: Long? = null
        var message: String? = null
        // Bit 0 stands for code and bit 1 for message; a bit still set tells the defaults
        // constructor to use the declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":404} gives mask 0xFFFFFFFE, not 0xFFFFFFFC, so the reflective path runs
        // and message gets its default null; a repeated key just clears its bit again and keeps
        // the later value.
        return if (mask == 0xFFFFFFFC.toInt()) {
            Error(code, message)
        } else {
            // Looked up once and cached in the volatile field; the parameter types must match the
            // defaults constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<Error> = this.constructorRef ?:
                Error::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(code, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 27 is the length of the literal passed with it.
     */
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(27, "GeneratedJsonAdapter(Error)")
}
