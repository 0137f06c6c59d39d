/*
 * Rebuilds a Shadow from a saved list that holds the color, offset and blur radius at indexes 0, 1
 * and 2.
 */
package unnamed

class TextIndentMapper : Function1<Any?, Shadow> {
    override fun invoke(v: Any?): Shadow {
        @Suppress("UNCHECKED_CAST")
        val list = v as List<Any?>
        val savedColor = list[0]
        // A saved false stands for an unspecified color.
        val color: ColorUtils2? = if (savedColor != null) {
            if (savedColor == false) {
                ColorUtils2(ColorUtils2.unspecifiedValue)
            } else {
                ColorUtils2(ColorFactory.fromArgb(savedColor as Int))
            }
        } else {
            null
        }
        // A null saved color or offset leaves the value null, and the !! here or below then
        // throws.
        val colorValue = color!!.value
        val savedOffset = list[1]
        val offsetSaver = androidx.compose.ui.text.l.z
        val offset: Offset? = if (savedOffset != null) {
            offsetSaver.restore.invoke(savedOffset) as Offset
        } else {
            null
        }
        val offsetValue = offset!!.packedValue
        val savedBlurRadius = list[2]
        // The blur radius must be saved as a Float; any other boxed type fails the cast.
        val blurRadius = (savedBlurRadius as Float?)!!
        return Shadow(blurRadius, colorValue, offsetValue)
    }
}
