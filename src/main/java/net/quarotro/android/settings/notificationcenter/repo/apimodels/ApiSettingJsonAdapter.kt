/*
 * Converts ApiSetting objects to and from JSON with Moshi. fromJson matches each name against a
 * fixed option list and reads its value through a per-type delegate adapter. It records in a bit
 * mask which of the four optional fields appeared. It then builds the result with the primary
 * constructor, or, when an optional field was absent, with Kotlin's synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all nine fields in
 * a fixed order with the same delegate adapters.
 */
package net.quarotro.android.settings.notificationcenter.repo.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ApiSettingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSetting>() {
    /**
     * Starts null and is filled by the first fromJson call that misses an optional field, so the
     * reflective lookup is not repeated; volatile so a stored value is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSetting>? = null

    /**
     * The order here sets the index selectName returns, so entry 0 must stay "notificationID" to
     * match branch 0 in fromJson, and so on up to 8. Names match exactly, so "notificationID" and
     * "parkingUserID" differ from the Kotlin property spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notificationID",
        "parkingUserID",
        "title",
        "description",
        "minutesKey",
        "selectedMinutes",
        "supportedMinutes",
        "formattedMinutes",
        "notificationChannels"
    )
  
    /**
     * This one String adapter serves notificationID, title and description, in both directions.
     */
    private val notificationIdAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "notificationId"
    )
  
    private val parkingUserIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(), "parkingUserId"
    )
  
    /**
     * Nullable delegate: unlike the required string fields, a JSON null here is kept as null
     * instead of throwing.
     */
    private val minutesKeyAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "minutesKey"
    )
  
    private val selectedMinutesAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "selectedMinutes"
    )
  
    private val supportedMinutesAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "supportedMinutes"
    )
  
    private val formattedMinutesAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "formattedMinutes"
    )
  
    private val notificationChannelsAdapter: JsonAdapter<List<ApiSettingChannel>> =
        moshi.adapter<List<ApiSettingChannel>>(
            Types.newParameterizedType(List::class.java, ApiSettingChannel::class.java),
            emptySet(), "notificationChannels"
        )

    override fun fromJson(reader: JsonReader): ApiSetting {
        // Bits cleared for each optional field that was present in the JSON.
        var mask0 = -1
        // Every local starts null, so after the loop null means the name never appeared, and each
        // required field then fails with missingProperty.
        var notificationId: String? = null
        var parkingUserId: Long? = null
        var title: String? = null
        var description: String? = null
        var minutesKey: String? = null
        var selectedMinutes: Int? = null
        var supportedMinutes: List<Int>? = null
        var formattedMinutes: List<String>? = null
        var notificationChannels: List<ApiSettingChannel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required field sent as JSON null fails here with unexpectedNull, while one
                // that is absent fails after the loop with missingProperty. If a name repeats, the
                // last value wins.
                0 -> notificationId = notificationIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notificationId",
                    "notificationID",
                    reader
                )

                1 -> parkingUserId = parkingUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parkingUserId",
                    "parkingUserID",
                    reader
                )

                2 -> title = notificationIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                3 -> description = notificationIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )

                4 -> {
                    minutesKey = minutesKeyAdapter.fromJson(reader)
                    // 0x10 is 1 shl 4, the position of minutesKey as the fifth constructor
                    // parameter; 0x20 to 0x80 follow for parameters six to eight. The bit is
                    // cleared even when the value read is null, so an explicit null replaces the
                    // default.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    selectedMinutes = selectedMinutesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    supportedMinutes = supportedMinutesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    formattedMinutes = formattedMinutesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> notificationChannels =
                    notificationChannelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notificationChannels",
                        "notificationChannels",
                        reader
                    )
            }
        }
        reader.endObject()
        // All optional fields present: call the constructor directly.
        if (mask0 == -241) {
            // Starting from -1 (all bits set) and clearing 0x10, 0x20, 0x40 and 0x80 leaves
            // 0xFFFFFF0F, which is -241.
            return ApiSetting(
                notificationId = notificationId ?: throw Util.missingProperty(
                    "notificationId",
                    "notificationID",
                    reader
                ),
                parkingUserId = parkingUserId ?: throw Util.missingProperty(
                    "parkingUserId",
                    "parkingUserID",
                    reader
                ),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                minutesKey = minutesKey,
                selectedMinutes = selectedMinutes,
                supportedMinutes = supportedMinutes,
                formattedMinutes = formattedMinutes,
                notificationChannels = notificationChannels ?: throw Util.missingProperty(
                    "notificationChannels",
                    "notificationChannels",
                    reader
                ),
            )
        }
        // Otherwise use the synthetic defaults constructor so missing fields get their default values.
        val localConstructor: Constructor<ApiSetting> = this.constructorRef
            ?: ApiSetting::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The nine values are followed by mask0 and a null marker. Bits still set ask the
        // constructor to use ApiSetting's default for that parameter. If only selectedMinutes
        // arrived, just 0x20 is cleared, giving -33, so minutesKey, supportedMinutes and
        // formattedMinutes take defaults. The lookup signature above must match this argument
        // list, with Long as a primitive.
        return localConstructor.newInstance(
            notificationId ?: throw Util.missingProperty(
                "notificationId",
                "notificationID",
                reader
            ),
            parkingUserId ?: throw Util.missingProperty(
                "parkingUserId",
                "parkingUserID",
                reader
            ),
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            minutesKey,
            selectedMinutes,
            supportedMinutes,
            formattedMinutes,
            notificationChannels ?: throw Util.missingProperty(
                "notificationChannels",
                "notificationChannels",
                reader
            ),
            mask0,
            null
        )
    }

    /**
     * A null ApiSetting throws instead of writing JSON null; optional fields are still handed to
     * their adapters when null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationID")
        notificationIdAdapter.toJson(writer, value_.notificationId)
        writer.name("parkingUserID")
        // The next line writes the title value with no writer.name call of its own, and "title" is
        // passed here as the last argument, so these two lines must stay together in this order.
        JsonLongWriter.writeLongField(value_.parkingUserId, parkingUserIdAdapter, writer, "title")
        notificationIdAdapter.toJson(writer, value_.title)
        writer.name("description")
        notificationIdAdapter.toJson(writer, value_.description)
        writer.name("minutesKey")
        minutesKeyAdapter.toJson(writer, value_.minutesKey)
        writer.name("selectedMinutes")
        selectedMinutesAdapter.toJson(writer, value_.selectedMinutes)
        writer.name("supportedMinutes")
        supportedMinutesAdapter.toJson(writer, value_.supportedMinutes)
        writer.name("formattedMinutes")
        formattedMinutesAdapter.toJson(writer, value_.formattedMinutes)
        writer.name("notificationChannels")
        notificationChannelsAdapter.toJson(writer, value_.notificationChannels)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for "ApiSetting" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiSetting").append(')')
    }
}
