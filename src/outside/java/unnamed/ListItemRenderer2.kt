/*
 * Renders one discount row of a list as a Compose function of row scope, index, composer and
 * change bits. It reads the item at index and builds a padded modifier. It then passes
 * DiscountListItemSlot the item, the click callback, select and delete actions, and whether the
 * item's code is in selectedIds. The select and delete actions are cached in the composer's
 * remembered slots, so unchanged rows reuse the same instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class ListItemRenderer2(
    val items: ListView2,
    val onItemClick: Function1<Discount, Unit>,
    val onSelect: Function1<Discount, Unit>,
    val onDelete: Function1<Discount, Unit>,
    val selectedIds: ListView2?,
) : Function4<ComposeModifierAdapter, Int, Composer, Int, Unit> {
    @Suppress("unchecked_cast")
    override fun invoke(
        rowScope: ComposeModifierAdapter, index: Int, composer: Composer, changed: Int
    ) {
        var changed = changed
        // If the caller sent no state for index (bits 0x30 clear), the composer compares index
        // itself, marking 0x20 when changed and 0x10 when unchanged.
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.changed(index)) 0x20 else 0x10)
        }

        // Skipping is possible only when the masked bits equal 0x90. For example, changed 0x90 may
        // skip, while 0xA0 masks to 0x80 and runs.
        if (composer.shouldExecute((changed and 0x91) != 0x90, changed and 1)) {
            val item = items[index] as Discount
            val paddedModifier = unnamed.ComposeCalls.padding(Modifier,  0f,  8f,  0f,  0f,  13)

            // Actions are remembered until the callback or the item changes
            val curOnSelect = onSelect
            val selectChanged = composer.changed(curOnSelect) or composer.changedInstance(item)
            // rememberedValue reads the next slot in order, so this select lookup must stay before
            // the delete lookup to keep slots aligned between recompositions.
            var itemSelectAction = composer.rememberedValue()
            if (selectChanged || itemSelectAction === Composer.Empty) {
                itemSelectAction = ItemSelectAction(curOnSelect, item)
                composer.updateRememberedValue(itemSelectAction)
            }

            val curOnDelete = onDelete
            val edited = composer.changed(curOnDelete) or composer.changedInstance(item)
            var it = composer.rememberedValue()

            if (edited || it === Composer.Empty) {
                it = ItemDeleteAction(curOnDelete, item)

                composer.updateRememberedValue(it)
            }

            // The selected flag is null rather than false when selectedIds is null.
            DiscountComposables.DiscountListItemSlot(
                item,
                onItemClick,
                paddedModifier,
                itemSelectAction as Function0<Unit>,
                it as Function0<Unit>,
                selectedIds?.contains(item.code),
                composer,
                384,
            )
        } else {
            // Skipping keeps the previously emitted row without rebuilding it.
            composer.skipToGroupEnd()
        }
    }
}
