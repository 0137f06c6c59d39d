/*
 * Turns a wheel-relative index into a label by shifting it by the wheel's offset and wrapping it
 * on circular wheels. An index that resolves to a position in the wheel has its value in values
 * passed with locale to labelFactory. Any other index goes to valueFormatter instead.
 */
package unnamed

import java.util.Locale

class WheelItemLabelProvider(
    val wheel: PickerState,
    val labelFactory: Function2<Int, Locale, String>,
    val locale: Locale?,
    val valueFormatter: Function1<Int, String>,
) : Function1<Int, String> {
    override fun invoke(index: Int): String {
        val wh = wheel
        val wheelSize = wh.size
        val wheelCenter = wh.offset

        // Non-circular wheels skip wrapping here, so the range check below decides the fallback.
        val wheelIndex = if (!wh.isCircular()) {
            wheelCenter + index
        } else {
            val nonCircularIndex = wheelCenter + index

            // Kotlin's % keeps the sign, so a negative index is lifted by one wheel size. Example:
            // size 5, offset 2, index -4 gives -2, then -2 % 5 + 5 = 3.
            val nonNegativeIndex = when {
                nonCircularIndex < 0 -> {
                    nonCircularIndex % wheelSize + wheelSize
                }

                else -> {
                    nonCircularIndex
                }
            }

            // This final % is still needed after lifting: -5 becomes 0 + 5 = 5, and 5 % 5 = 0.
            nonNegativeIndex % wheelSize
        }

        // Only non-circular wheels can fail here. Example: size 5, offset 2, index 4 gives 6, so
        // valueFormatter(4) is returned.
        if (wheelIndex !in 0 until wheelSize) {
            return valueFormatter(index)
        }

        val shiftedIndex = wh.offset + index

        val modulo = wh.size

        val normalizedOffset = when {
            shiftedIndex < 0 -> {
                shiftedIndex % modulo + modulo
            }

            else -> {
                shiftedIndex
            }
        }

        val finalIndex = normalizedOffset % modulo

        val value = wh.values.elementAt(finalIndex)

        // locale must be non-null by the time an in-range index is reached.
        return labelFactory.invoke(
            value,
            locale!!,
        )
    }
}
