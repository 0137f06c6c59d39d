/*
 * Renders the two entries of a dropdown menu, "Area" and "Text", as a Composer-driven Function3.
 * Each entry's click action is kept in its own remembered slot, so the same action object is
 * reused across recompositions. Both actions receive both observable states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.rally.spectator.components.DropdownItems
import net.quarotro.rally.spectator.components.SelectAreaAction
import net.quarotro.rally.spectator.components.SelectTextAction

class AreaTextDropdownItems(
    @JvmField val areaSelectedObject: ObservableState,
    @JvmField val textSelectedObject: ObservableState,
) : Function3<DropdownMenuScope, androidx.compose.runtime.Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DropdownMenuScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the composer reports that this group can be skipped, skipToGroupEnd keeps the
        // output of the previous composition.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Remembered slots are read in call order, so the Area slot must always be read before
            // the Text slot.
            var onAreaClick = composer.rememberedValue()
            // Sentinel for a slot that holds no remembered value yet.
            val empty = androidx.compose.runtime.Composer.Empty
            // On first composition the slot holds Empty, so the action is created once and stored.
            if (onAreaClick === empty) {
                onAreaClick = SelectAreaAction(areaSelectedObject, textSelectedObject)
                composer.updateRememberedValue(onAreaClick)
            }
            // The remembered value is typed Any?, so it is cast to the click lambda type.
            DropdownItems.item(54, composer, "Area", onAreaClick as () -> Unit)
            var onTextClick = composer.rememberedValue()
            if (onTextClick === empty) {
                onTextClick = SelectTextAction(areaSelectedObject, textSelectedObject)
                composer.updateRememberedValue(onTextClick)
            }
            DropdownItems.item(54, composer, "Text", onTextClick as () -> Unit)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
