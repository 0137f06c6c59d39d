package unnamed

import android.os.Parcel
import android.util.Base64
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

public class ParcelReader(inputString: String) {

    public val parcel: Parcel = Parcel.obtain()

    /**
     * The input is Base64, and reading starts from position zero after unmarshalling. Malformed
     * Base64 makes decode throw.
     */
    init {
        val inputStringBytes: ByteArray = Base64.decode(inputString, Base64.DEFAULT)
        parcel.unmarshall(inputStringBytes, 0, inputStringBytes.size)
        parcel.setDataPosition(0)
    }

    /**
     * Read a ULong (unsigned Long value) from the Parcel object.
     */
    public fun readULong(): ULong {
        // The low six bits hold an id; ids of 16 and above are shifted up by one.
        val rawULong: Long = parcel.readLong()
        // For example, a low-six-bit value of 20 becomes 21 while the upper bits are kept; values
        // below 16 pass through unchanged.
        val maskedRawULong : Long = rawULong and 0x3FL
        val unmaskedRawULong : Long = if (maskedRawULong >= 16L) {
            (maskedRawULong + 1.toLong()) or (rawULong and 0x3FL.inv())
        } else {
            rawULong
        }

        return unmaskedRawULong.toULong()
    }

    public fun readDimension(): TextUnit {
        // A flag byte of 1 means Sp and 2 means Em; any other value is Unspecified.
        val dimenFlag = when (parcel.readByte().toInt()) {
            1 -> TextUnitType.Sp
            2 -> TextUnitType.Em
            else -> TextUnitType.Unspecified
        }
        // For Unspecified no float follows, so nothing more is read and the read position stays
        // right after the flag byte.
        if (dimenFlag == TextUnitType.Unspecified) {
            return TextUnit.Unspecified
        }
        return TextUnit(parcel.readFloat(), dimenFlag)
    }
}
