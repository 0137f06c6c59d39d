/*
 * Compose lambda body chosen by id. Id 0 takes padding values, a Composer and change flags, and
 * shows a lazy list holding one hourly rate price item, padded by those values. Any other id takes
 * a Modifier and a Composer and returns the modifier clipped to a fully rounded shape and filled
 * with the palette's pill background.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.list.RallyListComponents
import androidx.compose.foundation.layout.PaddingValues

// id 0 renders the hourly rate list; any other id builds a pill-shaped background modifier
class HourlyRateContent(val id: Int) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the low three bits are zero, no stability info was passed, so the padding
                // is compared: 4 marks it changed, 2 unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The body runs unless the masked flags equal 18. For example, changed = 4 gives 4
                // and runs, while 18 lets the group be skipped.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.Companion.padding(paddingValues)
                    // the click action is created once and kept in the composition
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing is stored yet on first composition; later
                    // passes reuse the stored ItemClickAction(1).
                    if (onClick === Composer.Empty) {
                        onClick = ItemClickAction(1)
                        composer.updateRememberedValue(onClick)
                    }
                    RallyListComponents.LazyRallyList(
                        PersistentLists.persistentListOf(
                            PriceDetailsListItems.createPriceDetailsItem("HourlyRateItem", onClick as () -> Unit),
                        ),
                        modifier,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        60,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The start and end calls must stay paired around the consume so this branch's
                // slots form their own group.
                composer.startReplaceGroup(-57782280)
                // The clip comes before the background, so the color fills only the 50 percent
                // rounded outline, and RectangleShape covers the already clipped area.
                val background = Backgrounds.background(
                    Clips.clip(modifier, RoundedCornerShapes.percent(50)),
                    (composer.consume(LocalColorPalette) as ColorPalette).pillBackground,
                    androidx.compose.ui.graphics.RectangleShape,
                )
                composer.endReplaceGroup()
                return background
            }
        }
    }
}
