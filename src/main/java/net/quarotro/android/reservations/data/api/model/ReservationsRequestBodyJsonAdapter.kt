/*
 * Converts ReservationsRequestBody to and from JSON through Moshi, reading and writing every field
 * with one shared String adapter. fromJson records in the bit mask mask0 which of the three
 * defaulted fields appeared. When all three appeared it calls the primary constructor; otherwise
 * it passes the mask to Kotlin's default-argument constructor, which is found by reflection once
 * and cached in constructorRef. toJson always writes all five keys in a fixed order.
 */
package net.quarotro.android.reservations.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ReservationsRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationsRequestBody>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match, so reordering breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
            "utm_campaign", "utm_medium", "utm_source")

    /**
     * One adapter serves all five fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "latitude")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; two threads racing may
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReservationsRequestBody>? = null

    public override fun fromJson(reader: JsonReader): ReservationsRequestBody {
        // Starts with every bit set; bits with values 4, 8 and 16 stand for utmCampaign, utmMedium
        // and utmSource and are cleared when that key is read, so a bit still set means use the
        // default.
        var mask0: Int = -1
        reader.beginObject()
        var latitude: String? = null
        var longitude: String? = null
        var utmCampaign: String? = null
        var utmMedium: String? = null
        var utmSource: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws for any field, and a repeated key overwrites the
                // earlier value.
                0 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latitude", "latitude", reader)
                1 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "longitude", "longitude", reader)
                2 -> {
                    utmCampaign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "utmCampaign", "utm_campaign", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    utmMedium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "utmMedium", "utm_medium", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    utmSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "utmSource", "utm_source", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly.
        if (mask0 == -29) {
            @Suppress("UNCHECKED_CAST")
            return ReservationsRequestBody(
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude",
                        reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude",
                        reader),
                utmCampaign = utmCampaign as String,
                utmMedium = utmMedium as String,
                utmSource = utmSource as String
            )
        } else {
            // For example, with only utm_campaign present mask0 is -5, so bits 8 and 16 stay set
            // and the default-argument constructor fills utmMedium and utmSource.
            val localConstructor: Constructor<ReservationsRequestBody>? = this.constructorRef
            return (if (localConstructor == null) {
                // The signature is the five Strings, the Int mask and the marker parameter that
                // Kotlin adds to constructors with default arguments.
                val constructorRef : Constructor<ReservationsRequestBody> =
                        ReservationsRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                constructorRef
            } else {
                localConstructor
            }).newInstance(
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                utmCampaign,
                utmMedium,
                utmSource,
                mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: ReservationsRequestBody?) {
        // A null value throws; callers that need null output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latitude")
        stringAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        stringAdapter.toJson(writer, value.longitude)

        // Defaulted fields are written even when they still hold their default values.
        writer.name("utm_campaign")
        stringAdapter.toJson(writer, value.utmCampaign)

        writer.name("utm_medium")
        stringAdapter.toJson(writer, value.utmMedium)

        writer.name("utm_source")
        stringAdapter.toJson(writer, value.utmSource)

        writer.endObject()
    }

    /**
     * 45 is the exact length of the built text and is used as the builder's initial capacity.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ReservationsRequestBody").append(')')
        }
}
