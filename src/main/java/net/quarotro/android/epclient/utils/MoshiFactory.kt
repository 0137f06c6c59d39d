package net.quarotro.android.epclient.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * The app's own Moshi qualifiers and the adapters that serve them (added to a Moshi.Builder as
 * CustomAdapters()).
 */
object MoshiFactory {
    /** A JSON null in a number field reads as 0 instead of failing on the primitive. */
    @JsonQualifier
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
    annotation class NullToNone

    /** The value is read as text (a JSON number becomes its digits). */
    @JsonQualifier
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
    annotation class ParseAsString

    /** An empty string is left out of the written JSON, as null is. */
    @JsonQualifier
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
    annotation class SkipEmpty

    class CustomAdapters {
        @FromJson
        @NullToNone
        fun longFromJson(reader: JsonReader): Long {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Unit>()
                return 0L
            }
            return reader.nextLong()
        }

        @ToJson
        fun longToJson(writer: JsonWriter, @NullToNone value: Long) {
            writer.value(value)
        }

        @FromJson
        @NullToNone
        fun doubleFromJson(reader: JsonReader): Double {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Unit>()
                return 0.0
            }
            return reader.nextDouble()
        }

        @ToJson
        fun doubleToJson(writer: JsonWriter, @NullToNone value: Double) {
            writer.value(value)
        }

        @FromJson
        @ParseAsString
        fun parseAsStringFromJson(reader: JsonReader): CharSequence? {
            if (reader.peek() == JsonReader.Token.NULL) {
                return reader.nextNull<CharSequence>()
            }
            return reader.nextString()
        }

        @ToJson
        fun parseAsStringToJson(writer: JsonWriter, @ParseAsString value: CharSequence?) {
            writer.value(value?.toString())
        }

        @FromJson
        @SkipEmpty
        fun skipEmptyFromJson(reader: JsonReader): String? {
            if (reader.peek() == JsonReader.Token.NULL) {
                return reader.nextNull<String>()
            }
            return reader.nextString()
        }

        @ToJson
        fun skipEmptyToJson(writer: JsonWriter, @SkipEmpty value: String?) {
            if (value.isNullOrEmpty()) {
                writer.nullValue()
            } else {
                writer.value(value)
            }
        }
    }
}
