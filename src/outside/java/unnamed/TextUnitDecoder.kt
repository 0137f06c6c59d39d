/*
 * Turns decoded data into a TextUnit: false gives an unspecified unit; anything else must be a
 * list of a float value and a type tag, and the tag is mapped through converter.forward.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit

class TextUnitDecoder : Function1<Any?, TextUnit> {
    override fun invoke(json: Any?): TextUnit {
        if (json == false) {
            return TextUnit(TextUnit.unspecified)
        }
        val arr = json as List<*>
        val value = arr[0] as Float?
        val typeTag = arr[1]
        val converter = androidx.compose.ui.text.l.y
        val type = typeTag?.let { converter.forward.invoke(it) as TextUnitType? }
        // A null value or type throws NullPointerException here.
        return TextUnit(pack(value!!.toFloat(), type!!.type))
    }
}
