/*
 * Moshi adapter for Profile that records in a bitmask which constructor parameters were present,
 * so the Kotlin default for id can still apply. fromJson clears a bit for each field it reads. It
 * then calls the constructor directly or, when id was absent, calls the synthetic defaults
 * constructor through reflection, cached in constructorRef. toJson writes the single id field.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!, setOf<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Profile)") }

    public override fun fromJson(reader: JsonReader): Profile {
        var id: Long? = 0L
        // All bits start set, and a set bit 0 tells the defaults constructor to use id's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Clearing bit 0 records that id came from the JSON; a JSON null for id throws
                    // instead.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7} leaves mask0 at 0xfffffffe and gives Profile(7); {} leaves it at -1,
        // so the reflective path yields Profile(-1).
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Profile(
                id = id as Long
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Profile> = this.constructorRef ?:
                Profile::class.java.getDeclaredConstructor(kotlin.Long::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    // Caching the looked-up constructor lets later calls skip the reflective
                    // lookup, and @Volatile makes the stored reference visible to other threads.
                    this@ProfileJsonAdapter.constructorRef = this
                }
            localConstructor.newInstance(
                id,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
