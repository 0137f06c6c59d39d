/*
 * Packs key and value pairs into an Android Bundle, dispatching on each value's runtime type to
 * the matching typed put call. Branch order matters where types overlap. A value with no matching
 * branch makes the whole call throw IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/** Creates a [Bundle] from the given pairs; throws for value types a bundle cannot hold. */
fun bundleOf2(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    // Entries go in array order, so a repeated key keeps the value from its last pair.
    for ((key, value) in pairs) {
        // Boxed scalars are matched first, and Bundle comes before Parcelable because a Bundle is
        // itself Parcelable.
        when (value) {
            null -> putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            // References
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // An Array value always has a component type, so this is non-null; for an
                // Array<String> it is String.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence because String implements it, so string
                    // arrays take the narrower call.
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // For example, an Array<Int> has component type Integer, which is
                    // Serializable, so the whole array is stored with putSerializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        // Arrays whose component type matches none of the above, such as
                        // Array<Any>, land here.
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"",
                        )
                    }
                }
            }

            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> putSerializable(key, value)

            is IBinder -> putBinder(key, value)
            is Size -> BundleSizes.putSize(this, key, value)
            is SizeF -> BundleSizes.putSizeF(this, key, value)

            else -> {
                // canonicalName is null for anonymous or local classes, so the message then reads
                // null.
                val valueType = value::class.java.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}
