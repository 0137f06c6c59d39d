/*
 * Converts PromoCode objects to and from JSON objects with Moshi. The constructor asks the given
 * Moshi for one adapter per value type. Several fields share an adapter when their types match:
 * expireDate goes through the Long adapter made for parkingUserId, expiredBy through the one for
 * expiredAt, promoCode through the description adapter, and countryCode through the currency
 * adapter. fromJson collects each named value into a local variable and builds a PromoCode only
 * after the whole object has been read. toJson writes all eleven names back in the order of the
 * options list.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PromoCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCode>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the numbered branches in fromJson. A new property needs its name added here and a branch
     * with the matching index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "parkingUserId",
            "amount",
            "currency",
            "expireDate",
            "expiredAt",
            "expiredBy",
            "description",
            "promoCode",
            "allowedParkingAreaIds",
            "countryCode",
        )

    /**
     * Adapter for the primitive int type; fromJson treats a null result from it as an error for
     * id.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Also reused for expireDate in both directions, since both fields are non-null Long values.
     */
    private val parkingUserIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "parkingUserId")

    private val amountAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    private val currencyAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Declared for Long? and reused for expiredBy, so both fields keep a null result as null
     * instead of failing.
     */
    private val expiredAtAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expiredAt")

    private val descriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Reads a JSON array into a list of boxed Long ids; the list itself may come back null.
     */
    private val allowedParkingAreaIdsAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "allowedParkingAreaIds")

    override fun toString(): String = "GeneratedJsonAdapter(PromoCode)"

    /**
     * Reads one JSON object with its names in any order, and a name that appears twice keeps its
     * last value. For example, {"id": 3} alone passes the loop but then fails with missingProperty
     * for parkingUserId, the first required field checked after id.
     */
    override fun fromJson(reader: JsonReader): PromoCode? {
        var id: Int? = null
        var parkingUserId: Long? = null
        var amount: Double? = null
        var currency: String? = null
        var expireDate: Long? = null
        var expiredAt: Long? = null
        var expiredBy: Long? = null
        var description: String? = null
        var promoCode: String? = null
        var allowedParkingAreaIds: List<Long>? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is skipped together with its value, so extra fields in
                    // the JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required fields throw unexpectedNull as soon as a null is read, while a field
                // that is absent is caught only by missingProperty after endObject.
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> parkingUserId =
                    parkingUserIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "parkingUserId",
                        "parkingUserId",
                        reader,
                    )

                2 -> amount =
                    amountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "amount",
                        "amount",
                        reader,
                    )

                3 -> currency =
                    currencyAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "currency",
                        "currency",
                        reader,
                    )

                // expireDate is read with the parkingUserId adapter but reports its own name if
                // the value is null.
                4 -> expireDate =
                    parkingUserIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "expireDate",
                        "expireDate",
                        reader,
                    )

                // Optional fields take whatever the adapter returns, null included, and have no
                // missingProperty check, so leaving them out yields null.
                5 -> expiredAt = expiredAtAdapter.fromJson(reader)

                6 -> expiredBy = expiredAtAdapter.fromJson(reader)

                7 -> description = descriptionAdapter.fromJson(reader)

                8 -> promoCode = descriptionAdapter.fromJson(reader)

                9 -> allowedParkingAreaIds = allowedParkingAreaIdsAdapter.fromJson(reader)

                // countryCode is required like currency and shares its String adapter.
                10 -> countryCode =
                    currencyAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "countryCode",
                        "countryCode",
                        reader,
                    )
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several required values are
        // missing, the exception names the first one in this list.
        return PromoCode(
            id = id ?: throw missingProperty("id", "id", reader),
            parkingUserId =
                parkingUserId ?: throw missingProperty("parkingUserId", "parkingUserId", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            currency = currency ?: throw missingProperty("currency", "currency", reader),
            expireDate = expireDate ?: throw missingProperty("expireDate", "expireDate", reader),
            expiredAt = expiredAt,
            expiredBy = expiredBy,
            description = description,
            promoCode = promoCode,
            allowedParkingAreaIds = allowedParkingAreaIds,
            countryCode = countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
        )
    }

    /**
     * Writes every property, the nullable ones included, in the same order as options, and hands
     * null values to the adapters unchanged.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PromoCode?,
    ) {
        // A null PromoCode is refused here; callers that need to write null must go through the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("parkingUserId")
        parkingUserIdAdapter.toJson(writer, value.parkingUserId)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("expireDate")
        parkingUserIdAdapter.toJson(writer, value.expireDate)
        writer.name("expiredAt")
        expiredAtAdapter.toJson(writer, value.expiredAt)
        writer.name("expiredBy")
        expiredAtAdapter.toJson(writer, value.expiredBy)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("promoCode")
        descriptionAdapter.toJson(writer, value.promoCode)
        writer.name("allowedParkingAreaIds")
        allowedParkingAreaIdsAdapter.toJson(writer, value.allowedParkingAreaIds)
        writer.name("countryCode")
        currencyAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }
}
