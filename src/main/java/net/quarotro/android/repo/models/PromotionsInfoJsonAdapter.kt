/*
 * Converts PromotionsInfo to and from JSON with Moshi, handing creditsInfo and the promoCodes list
 * to adapters obtained from the given Moshi. fromJson records in a bit mask whether promoCodes was
 * read. When it was, fromJson calls the primary constructor directly. When it was not, it calls
 * the Kotlin defaults constructor through reflection so that the declared empty-list default
 * applies.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PromotionsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionsInfo>() {
    /**
     * Index 0 is creditsInfo and index 1 is promoCodes, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creditsInfo", "promoCodes")
    private val creditsInfoAdapter: JsonAdapter<CreditsInfo> = moshi.adapter(CreditsInfo::class.java, emptySet(), "creditsInfo")
    private val promoCodesAdapter: JsonAdapter<List<PromoCode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromoCode::class.java), emptySet(), "promoCodes")

    /**
     * Filled on the first fromJson call that lacks promoCodes and reused after that. The field is
     * volatile so other threads see the stored constructor; if two threads race, each simply
     * performs the lookup itself.
     */
    @Volatile
    private var cachedConstructor: Constructor<PromotionsInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionsInfo)"

    override fun fromJson(reader: JsonReader): PromotionsInfo? {
        var creditsInfo: CreditsInfo? = null
        var promoCodes: List<PromoCode>? = null
        // Bits cleared for defaulted parameters that were present in the JSON
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    creditsInfo =
                        creditsInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "creditsInfo",
                            "creditsInfo",
                            reader,
                        )
                }

                1 -> {
                    promoCodes =
                        promoCodesAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "promoCodes",
                            "promoCodes",
                            reader,
                        )
                    // Bit value 2 stands for promoCodes, the second constructor parameter;
                    // creditsInfo has no default and so has no bit. After this line mask1 is
                    // 2.inv(), which is -3.
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()
        // True only when promoCodes was present. The cast cannot fail here, because the branch
        // above either assigned a non-null list or threw.
        if (mask1 == 2.inv()) {
            return PromotionsInfo(
                creditsInfo =
                    creditsInfo ?: throw missingProperty("creditsInfo", "creditsInfo", reader),
                promoCodes = promoCodes as List<PromoCode>,
            )
        } else {
            // Looks up the constructor that takes the two properties plus an Int mask and a
            // DefaultConstructorMarker; Kotlin applies the default of each parameter whose bit is
            // still set. For example, JSON with only creditsInfo leaves mask1 at -1, so bit 2 is
            // set and promoCodes becomes emptyList().
            val localConstructor =
                cachedConstructor ?: PromotionsInfo::class.java.getDeclaredConstructor(CreditsInfo::class.java, List::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
                    cachedConstructor = it
                }
            // creditsInfo is checked before the reflective call, so a missing value fails with
            // missingProperty rather than inside the constructor; the marker argument is passed as
            // null.
            return localConstructor.newInstance(creditsInfo ?: throw missingProperty("creditsInfo", "creditsInfo", reader), promoCodes, mask1, null)
        }
    }

    /**
     * Always writes both names, so output from this adapter, when read back by fromJson, takes the
     * direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value: PromotionsInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creditsInfo")
        creditsInfoAdapter.toJson(writer, value.creditsInfo)
        writer.name("promoCodes")
        promoCodesAdapter.toJson(writer, value.promoCodes)
        writer.endObject()
    }
}
