/*
 * Writes values to a parcel, which must be assigned before any write. A TextUnit is written as a
 * one-byte type code, followed by its float value unless its type is TextUnitKind(0L).
 */
package unnamed

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit

class ParcelWriter3 {
    lateinit var parcel: Parcel

    fun writeByte(value: Byte) {
        parcel.writeByte(value)
    }

    fun writeFloat(value: Float) {
        parcel.writeFloat(value)
    }

    fun writeTextUnit(textUnit: TextUnit) {
        val type = textUnit.type
        val typeOrdinal = when {
            // The first listed kind is written as 1 and the second as 2. Any other kind, including
            // TextUnitKind(0L), is written as 0.
            type == TextUnitKind(4294967296L) -> 1
            type == TextUnitKind(8589934592L) -> 2
            else -> 0
        }
        writeByte(typeOrdinal.toByte())

        if (textUnit.type != TextUnitKind(0L)) {
            writeFloat(textUnit.value)
        }
    }

    fun writeTextUnitRaw(value: Long) {
        // Low six bits of 16 or more are decremented by one before writing
        val type = value and 0b111111L
        val fixedValue = when {
            // Low bits of 20 are written as 19, while low bits of 5 pass through unchanged. All
            // higher bits are kept in both cases.
            type.toULong() >= 16UL -> value and 0b111111L.inv() or (type - 1)
            else -> value
        }

        parcel.writeLong(fixedValue)
    }
}
