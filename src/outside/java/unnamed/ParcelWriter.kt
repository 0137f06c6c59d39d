/*
 * Writes bytes, floats and TextUnit values to a Parcel that must be assigned first, or
 * UninitializedPropertyAccessException is thrown.
 */
package unnamed

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit

class ParcelWriter {
    lateinit var parcel: Parcel

    fun writeByte(b: Byte) {
        parcel.writeByte(b)
    }

    fun writeFloat(f: Float) {
        parcel.writeFloat(f)
    }

    fun writeTextUnit(textUnit: TextUnit) {
        val type = textUnit.type
        // Sp writes 1, Em writes 2, anything else 0; e.g. 14.sp writes byte 1 then 14f, while an
        // unspecified unit writes only byte 0.
        val unsignedInt = when (type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        writeByte(unsignedInt.toByte())
        if (textUnit.type != TextUnitType.Unspecified) {
            writeFloat(textUnit.value)
        }
    }
}
