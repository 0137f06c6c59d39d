/*
 * Composable body lambda with two modes chosen by constructor. Variant 0 stores a click callback
 * and a modifier and forwards them to ClickableContent.content. Variant 1 stores a factory and a
 * cached slot entry and renders one lazy-layout item. In item mode the cached index is checked
 * against the current items before rendering and refreshed when stale. A remembered effect keyed
 * on the slot entry is then registered with the item's key. The first and second fields are
 * untyped, so invoke casts them according to variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

class ItemContentLambda2 : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    val variant: Int
    val first: Any?
    val second: Any?

    constructor(flags: Int, modifier: androidx.compose.ui.Modifier, onClick: Function0<*>) {
        variant = 0
        first = onClick
        second = modifier
    }

    constructor(factory: ItemContentFactory, slotId: ItemContentFactory.CachedLambdaEntry) {
        variant = 1
        first = factory
        second = slotId
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
                val onClick = first as Function0<*>
                val modifier = second as androidx.compose.ui.Modifier
                ClickableContent.content(unnamed.UpdaterUtils.updateChangedFlags(49), composer, modifier, onClick)
            }
            else -> {
                val factory = first as ItemContentFactory
                val slotId = second as ItemContentFactory.CachedLambdaEntry
                // When this returns false, the body is skipped and composer.skipToGroupEnd runs instead.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val items = factory.itemsProvider.invoke() as androidx.compose.foundation.lazy.layout.c
                    var index = slotId.index
                    val itemKey = slotId.key

                    // the cached index may be stale, look the key up again
                    if (index >= items.itemCount || items.e(index) != itemKey) {
                        // Example: with 5 items and a cached index of 7, the range check fails and
                        // index is recomputed from the key. A -1 result leaves slotId.index
                        // untouched and falls through to the empty group.
                        index = items.a(itemKey)
                        if (index != -1) {
                            slotId.index = index
                        }
                    }

                    // Both branches open a group, so the single composer.endReplaceGroup below always closes
                    // one. A missing key renders nothing.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        ItemSlot.render(items, factory.compositionContext, index, slotId.key, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1668376610)
                    }
                    composer.endReplaceGroup()

                    var effect = composer.rememberedValue()
                    // Rebuilt only when the slotId instance changes or on first run, so one effect
                    // object is reused across recompositions of the same slot.
                    if (composer.changedInstance(slotId) || effect === androidx.compose.runtime.Composer.Empty) {
                        effect = SwitchLambda2(slotId, 0)
                        composer.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    EffectHelper.rememberLambda1(itemKey, effect as Function1<Any?, Unit>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
