/*
 * Converts AnUrl to and from JSON with a single optional "url" string. Reading tracks whether
 * "url" appeared in a one-bit mask. When it did, the primary constructor receives the value, even
 * a JSON null. Otherwise a reflective constructor is used so the class's default applies. That
 * constructor is looked up once and cached in a volatile field. Writing always emits the "url"
 * key.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class AnUrlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<AnUrl>? = null

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("AnUrl").append(')')
    }

    public override fun fromJson(reader: JsonReader): AnUrl {
        var url: String? = null
        // Bit 0 is cleared when url is read, so the mask ends as 0xfffffffe if the key was present
        // and -1 if not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return AnUrl(
                url = url,
            )
        } else {
            val localConstructor: Constructor<AnUrl> = this.constructorRef ?:
                AnUrl::class.java.getDeclaredConstructor(java.lang.String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With {} the mask is -1, telling the constructor to use url's declared default; the
            // trailing null fills the marker argument.
            return localConstructor.newInstance(url, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: AnUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
