/*
 * Reads and writes PaymentMethod as a JSON object. The "label" key maps to the name property, and
 * method is written under "paymentMethod". fromJson uses a bit mask to track which of the four
 * constructor keys appeared. When all four appeared it uses the primary constructor; otherwise it
 * uses a reflected defaults constructor, cached in constructorRef. displayPaymentMethod is not a
 * constructor argument, so it is set on the built object afterwards. toJson writes all five keys
 * in a fixed order.
 */
package net.quarotro.android.payments.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class PaymentMethodJsonAdapter (moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "label", "paymentMethod", "action", "displayPaymentMethod")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val displayPaymentMethodAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayPaymentMethod"
        )
    /**
     * Volatile lets a constructor found on one thread be seen by others. Concurrent first calls
     * may each look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null
    override fun fromJson(reader: JsonReader): PaymentMethod {
        // id starts at 0 so the defaults constructor still gets a primitive int when the key is
        // absent. Its mask bit stays set, so the constructor's own default replaces that 0.
        var id: Int? = 0
        reader.beginObject()
        var name: String? = null
        var paymentMethod: String? = null
        var action: String? = null
        var displayPaymentMethod: String? = null
        // Bits 0 to 3 stay set while id, label, paymentMethod or action is unseen. A set bit tells
        // the defaults constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Only id rejects a JSON null in this loop. label, paymentMethod and action
                    // keep whatever the String adapter returns, null included.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    action = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    displayPaymentMethod =
                    displayPaymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayPaymentMethod",
                        "displayPaymentMethod",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so every constructor key was seen. With only id and
        // label present, -1 & ~1 & ~2 = -4, so the else branch runs and bits 4 and 8 make
        // paymentMethod and action take their defaults.
        val localResult =  if (mask == -16) {
            PaymentMethod(
                id!!,
                name,
                paymentMethod,
                action
            )
        } else {
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The signature is the four parameters plus the int mask and the marker, matching
                // Kotlin's synthetic defaults constructor. It must follow any change to
                // PaymentMethod's constructor.
                localConstructorRef = PaymentMethod::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            localConstructorRef.newInstance(
                id,
                name,
                paymentMethod,
                action,
                mask,
                null
            )

        }
        // An absent displayPaymentMethod keeps the value the object already holds; a JSON null for
        // it has already thrown inside the loop.
        localResult.setDisplayPaymentMethod(displayPaymentMethod?: localResult.displayPaymentMethod)
        return localResult
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.name)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value.method)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("displayPaymentMethod")
        displayPaymentMethodAdapter.toJson(writer, value.displayPaymentMethod)
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(PaymentMethod)") }
}
