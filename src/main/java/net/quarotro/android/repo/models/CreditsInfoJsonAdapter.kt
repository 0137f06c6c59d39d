/*
 * Reads and writes CreditsInfo as a JSON object, handing each value to an adapter taken from Moshi
 * at construction. fromJson walks the keys once against a fixed name table and rejects null for
 * the required non-null properties. It also records in an int mask whether isPrepaid appeared. If
 * it did, the data class constructor is called directly; otherwise a cached reflective constructor
 * lets Kotlin supply isPrepaid's default. Missing required properties are reported only after the
 * whole object is consumed.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.JsonDoubleWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.BooleanJsonWriter

class CreditsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CreditsInfo>() {
    /**
     * The indices here are the selectName results that the when branches in fromJson match on, so
     * reordering these strings would route values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance",
        "remainingBonusReward",
        "parkingCredit",
        "currency",
        "isPrepaid"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "balance")

    /**
     * Uses the boxed Double class so a JSON null reads as null instead of being rejected.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "remainingBonusReward")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currency")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPrepaid")

    /**
     * Defaults constructor, looked up by reflection on the first object lacking isPrepaid and
     * reused afterwards; volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CreditsInfo>? = null

    override fun fromJson(reader: JsonReader): CreditsInfo {
        var balance: Double? = null
        var remainingBonusReward: Double? = null
        var parkingCredit: Double? = null
        var currency: String? = null
        var isPrepaid: Boolean = false
        // Starts with every bit set; only bit 4 (isPrepaid, the fifth parameter) is ever cleared,
        // as it is the sole property with a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    balance = doubleAdapter.fromJson(reader)
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "balance", reader)
                    }
                }
                // A JSON null is stored as is, and no mask bit changes because this property has
                // no default.
                1 -> remainingBonusReward = nullableDoubleAdapter.fromJson(reader)
                2 -> {
                    parkingCredit = doubleAdapter.fromJson(reader)
                    if (parkingCredit == null) {
                        throw Util.unexpectedNull("parkingCredit", "parkingCredit", reader)
                    }
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                4 -> {
                    isPrepaid = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPrepaid", "isPrepaid", reader)
                    // $mask is 0xFFFFFFEF (-17 in signed)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"balance":1,"parkingCredit":0,"currency":"EUR"} leaves mask at -1, so the
        // reflective path runs; adding "isPrepaid":true makes mask -17 and takes the direct call.
        return if (mask == 0xFFFFFFEF.toInt()) {
            CreditsInfo(
                balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
                remainingBonusReward = remainingBonusReward,
                parkingCredit = parkingCredit ?: throw Util.missingProperty("parkingCredit", "parkingCredit", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                isPrepaid = isPrepaid
             )
        } else {
            // The parameter list mirrors the Kotlin defaults constructor: the five properties,
            // then an int mask, then the marker type.
            @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<CreditsInfo> = this.constructorRef ?:
              CreditsInfo::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                  Double::class.javaObjectType, Double::class.javaPrimitiveType,
                  String::class.java, Boolean::class.javaPrimitiveType, Integer::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 4 still set in mask, the isPrepaid argument is ignored and the declared
            // default false is used; the trailing null fills the marker slot.
            localConstructor.newInstance(
                balance ?: throw Util.missingProperty("balance", "balance", reader),
                remainingBonusReward,
                parkingCredit ?: throw Util.missingProperty("parkingCredit", "parkingCredit", reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                isPrepaid,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreditsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        // The helper also receives the name of the following property, which is not written
        // separately here.
        JsonDoubleWriter.writeDouble(value_.balance, doubleAdapter, writer, "remainingBonusReward")
        nullableDoubleAdapter.toJson(writer, value_.remainingBonusReward)
        writer.name("parkingCredit")
        JsonDoubleWriter.writeDouble(value_.parkingCredit, doubleAdapter, writer, "currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("isPrepaid")
        BooleanJsonWriter.write(value_.isPrepaid, booleanAdapter, writer)
    }

    /**
     * 33 is the length of the literal passed with it.
     */
    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(33, "GeneratedJsonAdapter(CreditsInfo)")
}
