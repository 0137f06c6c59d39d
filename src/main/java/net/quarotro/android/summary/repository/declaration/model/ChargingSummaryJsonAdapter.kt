/*
 * Converts ChargingSummary to and from JSON objects through Moshi. Each property is handed to a
 * per-type adapter that is built once from the Moshi instance. fromJson reads names in any order,
 * skips unknown ones, and records in a bit mask which defaulted properties were seen. It then
 * calls the plain constructor when all of them were present, or a cached, reflectively found
 * defaults constructor otherwise. toJson writes all nine names in declaration order.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ChargingSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingSummary>() {
    /**
     * The order of names here fixes the indices that selectName returns in fromJson, so reordering
     * it would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "orderChargingId", "status", "chargingArea", "car", "time", "parkingUser",
        "priceDetails", "actions"
    )

    private val longAdapter = moshi.adapter<Long?>(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by orderChargingId and status, since both are nullable strings.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "orderChargingId"
    )

    private val chargingAreaAdapter = moshi.adapter<SummaryChargingArea?>(
        SummaryChargingArea::class.java,
        emptySet(),
        "chargingArea"
    )

    private val carAdapter = moshi.adapter<SummaryCar?>(
        SummaryCar::class.java,
        emptySet(),
        "car"
    )

    private val timeAdapter = moshi.adapter<SummaryTime?>(
        SummaryTime::class.java,
        emptySet(),
        "time"
    )

    private val parkingUserAdapter = moshi.adapter<SummaryParkingUser?>(
        SummaryParkingUser::class.java,
        emptySet(),
        "parkingUser"
    )

    private val priceDetailsAdapter = moshi.adapter<ChargingSummaryPriceDetails?>(
        ChargingSummaryPriceDetails::class.java,
        emptySet(),
        "priceDetails"
    )

    /**
     * Builds the List<SummaryAction> type so Moshi supplies a collection adapter for the actions
     * array.
     */
    private val listOfSummaryActionAdapter = moshi.adapter<List<SummaryAction>>(
        Types.newParameterizedType(
            List::class.java,
            SummaryAction::class.java
        ),
        emptySet(),
        "actions"
    )

    /**
     * Caches the defaults constructor after its first reflective lookup; volatile makes a stored
     * value visible to other threads using this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ChargingSummary>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ChargingSummary").append(')')
    }

    /**
     * Each local starts null so absent properties can be told apart afterwards; values arrive in
     * JSON order, not declaration order.
     */
    override fun fromJson(reader: JsonReader): ChargingSummary {
        var id: Long? = null
        var orderChargingId: String? = null
        var status: String? = null
        var chargingArea: SummaryChargingArea? = null
        var car: SummaryCar? = null
        var time: SummaryTime? = null
        var parkingUser: SummaryParkingUser? = null
        var priceDetails: ChargingSummaryPriceDetails? = null
        var actions: List<SummaryAction>? = null
        // Starts with all bits set; each present defaulted property clears bit (1 shl its
        // parameter index), and any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name, whose name and value are then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id has no default, so it clears no mask bit; an explicit JSON null fails here,
                // while a missing id fails only after the object ends.
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    orderChargingId = stringAdapter.fromJson(reader)
                    // Clears bit 2 for parameter 1; an explicit JSON null still counts as present
                    // and stores null.
                    mask = mask and 2.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    chargingArea = chargingAreaAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    car = carAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    time = timeAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    parkingUser = parkingUserAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    priceDetails = priceDetailsAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    // actions has no default, so it clears no bit and is passed as null when
                    // absent.
                    actions = listOfSummaryActionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF01 is -1 with bits 2 through 128 cleared, meaning all seven defaulted properties
        // appeared; JSON holding only id and actions leaves mask at -1 and takes the reflective
        // branch.
        if (mask == 0xFFFFFF01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChargingSummary(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                orderChargingId = orderChargingId,
                status = status,
                chargingArea = chargingArea,
                car = car,
                time = time,
                parkingUser = parkingUser,
                priceDetails = priceDetails,
                actions = actions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ChargingSummary> = constructorRef ?:
            ChargingSummary::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
                String::class.java, SummaryChargingArea::class.java, SummaryCar::class.java,
                SummaryTime::class.java, SummaryParkingUser::class.java,
                ChargingSummaryPriceDetails::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
            }
            // The trailing mask tells the synthetic constructor which defaults to apply, and null
            // fills its marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                orderChargingId,
                status,
                chargingArea,
                car,
                time,
                parkingUser,
                priceDetails,
                actions,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers who want null output must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether null pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("orderChargingId")
        stringAdapter.toJson(writer, value_.orderChargingId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("chargingArea")
        chargingAreaAdapter.toJson(writer, value_.chargingArea)
        writer.name("car")
        carAdapter.toJson(writer, value_.car)
        writer.name("time")
        timeAdapter.toJson(writer, value_.time)
        writer.name("parkingUser")
        parkingUserAdapter.toJson(writer, value_.parkingUser)
        writer.name("priceDetails")
        priceDetailsAdapter.toJson(writer, value_.priceDetails)
        writer.name("actions")
        listOfSummaryActionAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
