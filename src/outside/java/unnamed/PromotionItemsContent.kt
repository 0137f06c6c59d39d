/*
 * Draws one row of a lazy promotion list: it takes the item at index from items, renders it as an
 * ActivePromotionItem, and adds a StyledSurface separator unless index is the last index of
 * itemsSource. Compose change bits decide whether the row body runs or is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.promotions.ui.ActivePromotionItem
import androidx.compose.foundation.lazy.LazyItemScope

public class PromotionItemsContent(items: List<PromotionItem>, itemsSource: ItemList) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    public final val items: List<PromotionItem>

    public final val itemsSource: ItemList

    init {
        this.items = items
        this.itemsSource = itemsSource
    }

    public override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left the scope bits (mask 6) at 0, ask the composer: 4 means changed, 2
        // unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The same for index in mask 0x30: 32 means changed, 16 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Runs the body whenever dirty and 0x93 differs from 146; 146 means scope unchanged (2),
        // index unchanged (16), bit 128 set and bit 0 clear, so 0x92 may skip while 0x94 runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[index]
            composer.startReplaceGroup(1071938570)
            ActivePromotionItem(item.title, item.subtitle, item.description, item.active, null, composer, 0)
            // Separator between items, not after the last one
            if (index < itemsSource.lastIndex) {
                composer.startReplaceGroup(1072324891)
                StyledSurface(null, 0L, composer, 0, 3)
            } else {
                composer.startReplaceGroup(1061583329)
            }
            // Closes the group opened in either branch; the next line closes the one from 402, so
            // both must stay paired.
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
