/*
 * Reads and writes Error as a JSON object with the keys "code" and "message". fromJson reads each
 * name and records in a bitmask which fields appeared. If both appeared, it calls the Error
 * constructor directly. Otherwise it uses the defaults-aware constructor, cached after the first
 * lookup, and passes it that mask. toJson always writes both keys, even when their values are
 * null.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import java.io.IOException
import java.lang.reflect.Constructor

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /**
     * The boxed Long type lets a JSON null come back as a null code.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Volatile makes a constructor cached by one thread visible to others. A race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<Error>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Error {
        // Every bit starts set. Reading a key clears one bit: bit 0 for code, bit 1 for message.
        var mask0 = -1
        var code: Long? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = longAdapter.fromJson(reader)
                    // For example, -1 becomes 0xfffffffe, which marks code as read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both keys were read (-1 with bits 0 and 1 cleared gives
        // 0xfffffffc), so no default needs applying.
        if (mask0 == 0xfffffffc.toInt()) {
            return Error(code, message)
        }
        val localConstructor: Constructor<Error>? = this.cachedConstructor
        val constructor = localConstructor ?: Error::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.cachedConstructor = it }
        // The mask's set bits tell the constructor which parameters get their defaults. The
        // trailing null fills the marker parameter.
        val result = constructor.newInstance(
                code,
                message,
                mask0,
                null)
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        longAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(27, "GeneratedJsonAdapter(Error)")
}
