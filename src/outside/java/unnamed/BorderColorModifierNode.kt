/*
 * Modifier node that writes borderColor, which must be set first, as a fixed color provider into
 * the parent BorderColorHolder. If no holder is given, it creates one with 0.
 */
package unnamed

import androidx.compose.ui.Modifier

class BorderColorModifierNode : Modifier.Node(),
    EventHandler {
    lateinit var borderColor: Nfc

    override fun handleEvent(
        density: PxDpSpConverter,
        parentData: Any?,
    ): Any {
        val holder = parentData as? BorderColorHolder ?: BorderColorHolder(0)
        holder.colorProvider = ColorProvider.Fixed(borderColor)
        return holder
    }
}
