/*
 * Converts ProfileStatus to and from JSON key by key, handing each value to a Moshi adapter
 * fetched once when the adapter is constructed. fromJson accepts keys in any order and records in
 * a bitmask which of the eleven parameters were seen. It then calls either the primary
 * constructor, when all were seen, or Kotlin's synthetic defaults constructor, which is found by
 * reflection and cached, so absent parameters get their declared defaults. toJson writes the keys
 * in a fixed order that matches the read side.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.parking.flows.common.network.models.Parking

class ProfileStatusJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ProfileStatus>() {

    @Volatile
    private var constructorRef: Constructor<ProfileStatus>? = null

    /**
     * Each name's index is its branch number in fromJson's when and its bit position in the mask,
     * so "cars" at index 6 maps to bit 0x40; the order must match the constructor parameters.
     */
    private val options: JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "id",
        "ssoId",
        "username",
        "loginEmail",
        "loginPhoneNumber",
        "profile",
        "cars",
        "ongoingParkings",
        "accounts",
        "requiresTermsOfUseAcceptance",
        "action",
    )

    /**
     * Primitive long adapter for the non-null id; the trailing name only labels adapter-lookup
     * errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    /**
     * Boxed Long type, so a JSON null yields null for ssoId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "ssoId",
    )

    /**
     * Shared by username, loginEmail, loginPhoneNumber and action.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "username",
    )

    private val nullableProfileAdapter: JsonAdapter<Profile?> = moshi.adapter(
        Profile::class.java,
        emptySet(),
        "profile",
    )

    /**
     * Types.newParameterizedType builds List<Car>, so Moshi resolves an element adapter for Car.
     */
    private val nullableListOfCarAdapter: JsonAdapter<List<Car>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Car::class.java,
        ),
        emptySet(),
        "cars",
    )

    /**
     * The label says parkings while the key is ongoingParkings; the label affects only lookup
     * error text.
     */
    private val nullableListOfParkingAdapter: JsonAdapter<List<Parking>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Parking::class.java,
        ),
        emptySet(),
        "parkings",
    )

    /**
     * Non-null list type: fromJson rejects a JSON null for accounts instead of falling back to the
     * default empty list.
     */
    private val listOfAccountAdapter: JsonAdapter<List<Account>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Account::class.java,
        ),
        emptySet(),
        "accounts",
    )

    /**
     * Boxed Boolean type, so requiresTermsOfUseAcceptance can stay null, matching the property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "requiresTermsOfUseAcceptance",
    )

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(ProfileStatus)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ProfileStatus {
        // These locals are placeholders. For a parameter whose mask bit stays set, the defaults
        // constructor ignores the placeholder and applies the declared default, so cars left null
        // becomes emptyList().
        var id = 0L
        var ssoId: Long? = null
        var username: String? = null
        var loginEmail: String? = null
        var loginPhoneNumber: String? = null
        var profile: Profile? = null
        var cars: List<Car>? = null
        var parkings: List<Parking>? = null
        var accounts: List<Account>? = null
        var requiresTermsOfUseAcceptance: Boolean? = null
        var action: String? = null
        // A set bit means the parameter was absent and takes its default value
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped so extra keys never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null from the adapter is rejected with unexpectedNull; an absent id keeps
                    // bit 0x1 set, so the default 0 applies.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    ssoId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    loginEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    loginPhoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    profile = nullableProfileAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    cars = nullableListOfCarAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was null, so an explicit "cars":
                    // null overrides the emptyList() default and reaches the constructor as null.
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    parkings = nullableListOfParkingAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // The throw happens before the mask is updated, so a null accounts value
                    // aborts the whole parse.
                    accounts = listOfAccountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accounts", "accounts", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    requiresTermsOfUseAcceptance = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }

        reader.endObject()

        // Every parameter was present, so the primary constructor can be used directly
        if (mask == -2048) {
            // -2048 is -1 with the low eleven bits cleared (0xFFFFF800), meaning every key was
            // read. accounts is then non-null because branch 8 either stored a non-null list or
            // threw.
            return ProfileStatus(
                id,
                ssoId,
                username,
                loginEmail,
                loginPhoneNumber,
                profile,
                cars,
                parkings,
                accounts as List<Account>,
                requiresTermsOfUseAcceptance,
                action,
            )
        }

        // Otherwise go through the synthetic defaults constructor
        val localConstructor: Constructor<ProfileStatus> = this.constructorRef
            ?: ProfileStatus::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Profile::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // The arguments are the eleven values in declared order, then the mask, whose set bits
        // name the parameters that take defaults, then null for the DEFAULT_CONSTRUCTOR_MARKER
        // slot. Example: input with only id and accounts clears 0x1 and 0x100, giving mask -258,
        // so the other nine take their defaults.
        return localConstructor.newInstance(
            id,
            ssoId,
            username,
            loginEmail,
            loginPhoneNumber,
            profile,
            cars,
            parkings,
            accounts,
            requiresTermsOfUseAcceptance,
            action,
            mask,
            null,
        )
    }

    /**
     * A null value is refused, so callers needing null output must wrap this adapter with
     * nullSafe(). Unless the writer serializes nulls, a null property is omitted, and reading the
     * output back applies that parameter's default: null cars or parkings come back as empty
     * lists.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileStatus?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("ssoId")
        nullableLongAdapter.toJson(writer, value_.ssoId)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)

        writer.name("loginEmail")
        nullableStringAdapter.toJson(writer, value_.loginEmail)

        writer.name("loginPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.loginPhoneNumber)

        writer.name("profile")
        nullableProfileAdapter.toJson(writer, value_.profile)

        writer.name("cars")
        nullableListOfCarAdapter.toJson(writer, value_.cars)

        // Written under ongoingParkings so fromJson's options entry at index 7 reads it back.
        writer.name("ongoingParkings")
        nullableListOfParkingAdapter.toJson(writer, value_.parkings)

        writer.name("accounts")
        // accounts is non-nullable, so this key is written on every call.
        listOfAccountAdapter.toJson(writer, value_.accounts)

        writer.name("requiresTermsOfUseAcceptance")
        nullableBooleanAdapter.toJson(writer, value_.requiresTermsOfUseAcceptance)

        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)

        // endObject closes the object opened by beginObject; the writer requires the pair to
        // balance before the JSON is complete.
        writer.endObject()
    }
}
