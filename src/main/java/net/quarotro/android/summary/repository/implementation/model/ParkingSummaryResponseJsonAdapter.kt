/*
 * Converts ParkingSummaryResponse to and from JSON with Moshi. fromJson reads fields in any order
 * into local variables and records in a bit mask which optional fields appeared. It then builds
 * the object either through the normal constructor or through Kotlin's defaults constructor,
 * looked up by reflection. toJson writes all ten fields in declaration order through the same
 * per-field delegate adapters.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ParkingSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParkingSummaryResponse>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the branches
     * in fromJson; adding or reordering a name means updating those branches too.
     */
    private val options = JsonReader.Options.of(
        "parkingArea",
        "car",
        "time",
        "parkingUser",
        "actions",
        "id",
        "orderParkingId",
        "parkingType",
        "priceDetails",
        "payment",
    )
    private val parkingAreaAdapter = moshi.adapter<ApiParkingArea>(ApiParkingArea::class.java, emptySet(), "parkingArea")
    private val carAdapter = moshi.adapter<ApiCar>(ApiCar::class.java, emptySet(), "car")
    private val timeAdapter = moshi.adapter<ApiTime>(ApiTime::class.java, emptySet(), "time")
    private val parkingUserAdapter = moshi.adapter<ApiParkingUser>(ApiParkingUser::class.java, emptySet(), "parkingUser")
    /**
     * The element type is passed explicitly because the JVM erases the List type argument, so
     * Moshi needs it to parse each element as ApiAction.
     */
    private val actionsAdapter = moshi.adapter<List<ApiAction>>(Types.newParameterizedType(List::class.java, ApiAction::class.java), emptySet(), "actions")
    /**
     * javaObjectType asks for the boxed java.lang.Long, whose adapter can return null, rather than
     * the primitive long.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
    /**
     * One String adapter serves both orderParkingId and parkingType; the name given is only used
     * to label errors.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "orderParkingId")
    private val nullablePriceDetailsAdapter = moshi.adapter<ApiPriceDetails?>(ApiPriceDetails::class.java, emptySet(), "priceDetails")
    private val nullablePaymentAdapter = moshi.adapter<ClientPaymentProfileDevice?>(ClientPaymentProfileDevice::class.java, emptySet(), "payment")

    @Volatile
    private var constructorRef: Constructor<ParkingSummaryResponse>? = null

    /**
     * A required field throws unexpectedNull when the JSON holds null for it and missingProperty
     * when it is absent. An optional field that is present, even with a null value, has its bit
     * cleared and its value is passed through as read.
     */
    override fun fromJson(reader: JsonReader): ParkingSummaryResponse {
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        var parkingArea: ApiParkingArea? = null
        var car: ApiCar? = null
        var time: ApiTime? = null
        var parkingUser: ApiParkingUser? = null
        var actions: List<ApiAction>? = null
        var id: Long? = null
        var orderParkingId: String? = null
        var parkingType: String? = null
        var priceDetails: ApiPriceDetails? = null
        var payment: ClientPaymentProfileDevice? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throws as soon as a required value reads as JSON null, before the rest
                // of the object is parsed.
                0 -> parkingArea = parkingAreaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingArea", "parkingArea", reader)
                1 -> car = carAdapter.fromJson(reader) ?: throw Util.unexpectedNull("car", "car", reader)
                2 -> time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                3 -> parkingUser = parkingUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUser", "parkingUser", reader)
                4 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
                5 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // Bit 5 (0x20) matches id's position as the sixth constructor parameter. Bits
                    // 6 to 9 below cover the next four fields in the same way.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    orderParkingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    parkingType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    priceDetails = nullablePriceDetailsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    payment = nullablePaymentAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown names are skipped with their whole value, nested objects included,
                    // so extra server fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All five optional bits cleared gives 0xFFFFFC1F. For example, if payment alone is
        // missing, bit 9 stays set, the mask is 0xFFFFFE1F, and the else branch runs.
        if (mask == 0xFFFFFC1F.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ParkingSummaryResponse(
                parkingArea = parkingArea ?: throw Util.missingProperty("parkingArea", "parkingArea", reader),
                car = car ?: throw Util.missingProperty("car", "car", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                parkingUser = parkingUser ?: throw Util.missingProperty("parkingUser", "parkingUser", reader),
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                id = id,
                orderParkingId = orderParkingId,
                parkingType = parkingType,
                priceDetails = priceDetails,
                payment = payment,
            )
        } else {
            if (constructorRef == null) {
                // The defaults constructor takes the ten properties in order, then an Int mask and
                // a DefaultConstructorMarker; a change to the data class's parameters changes this
                // signature.
                constructorRef = ParkingSummaryResponse::class.java.getDeclaredConstructor(ApiParkingArea::class.java, ApiCar::class.java, ApiTime::class.java, ApiParkingUser::class.java, List::class.java, Long::class.javaObjectType, String::class.java, String::class.java, ApiPriceDetails::class.java, ClientPaymentProfileDevice::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // Each set bit in the mask tells the constructor to use that parameter's declared
            // default in place of the passed value. The trailing null fills the marker slot.
            return constructorRef!!.newInstance(
                parkingArea ?: throw Util.missingProperty("parkingArea", "parkingArea", reader),
                car ?: throw Util.missingProperty("car", "car", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                parkingUser ?: throw Util.missingProperty("parkingUser", "parkingUser", reader),
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                id,
                orderParkingId,
                parkingType,
                priceDetails,
                payment,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParkingSummaryResponse?) {
        // This adapter rejects a null top-level value; nullSafe() is the wrapper that handles it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("parkingArea")
        parkingAreaAdapter.toJson(writer, value.parkingArea)
        writer.name("car")
        carAdapter.toJson(writer, value.car)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("parkingUser")
        parkingUserAdapter.toJson(writer, value.parkingUser)
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("orderParkingId")
        nullableStringAdapter.toJson(writer, value.orderParkingId)
        writer.name("parkingType")
        nullableStringAdapter.toJson(writer, value.parkingType)
        writer.name("priceDetails")
        nullablePriceDetailsAdapter.toJson(writer, value.priceDetails)
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value.payment)
        writer.endObject()
    }

    /**
     * A capacity of 44 equals the output length: 21 characters for "GeneratedJsonAdapter(", 22 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ParkingSummaryResponse").append(')')
    }
}
