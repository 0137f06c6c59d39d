/*
 * Composable that draws a Button in the palette's action colors, with a rounded(8) shape,
 * PaddingSpec of 16 and 12 and zero elevation, running a remembered click handler built from
 * enabled and onClick around content built from areaId and parkingId. It follows the restart-group
 * pattern: derive per-argument dirty bits, skip the body when all of them report unchanged, then
 * register a restart object carrying the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

fun ClickableButton(
    areaId: Long,
    parkingId: Long,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val startedComposer = composer!!.startRestartGroup(730211231)
    // Bit flags recording which arguments changed since the last composition.
    var dirty: Int
    // Each argument owns a three-bit slot; when the caller left a slot's check bits clear, the
    // composer is asked and the slot gets its changed value (4, 32, 256, 16384) or its same value
    // (2, 16, 128, 8192); the modifier slot is always filled with 0xc00.
    if ((changed and 6) == 0) {
        dirty = (if (startedComposer.changed(areaId)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.changed(parkingId)) 32 else 16)
    }
    var dirtyWithClick =
        (if ((changed and 0x180) == 0) dirty or (if (startedComposer.changedInstance(onClick)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyWithClick = dirtyWithClick or (if (startedComposer.changed(enabled)) 16384 else 8192)
    }
    // The 0x2493 mask picks bit 0 plus the lowest bit of each slot, and 9362 means all those low
    // bits are set with bit 0 clear; if only enabled changed, its slot holds 16384 instead of
    // 8192, bit 13 drops out and the body runs.
    val usedModifier: androidx.compose.ui.Modifier?
    if (startedComposer.shouldExecute((dirtyWithClick and 0x2493) != 9362, dirtyWithClick and 1)) {
        val defaultPadding = ButtonDefaults.contentPadding
        val colorsLocal = ThemeLocals.colors
        val colors = ButtonDefaults.colors(
            (startedComposer.consume(colorsLocal) as ColorPalette).actionBackground,
            (startedComposer.consume(colorsLocal) as ColorPalette).actionContent,
            0L,
            0L,
            startedComposer,
            12,
        )
        val shape = ShapeFactory.rounded(8)
        val vertical = 12f
        val horizontal = 16f
        val padding = PaddingSpec(horizontal, vertical, horizontal, vertical)
        val noElevation = 0f
        val elevation = ButtonDefaults.elevation(noElevation, noElevation, noElevation, noElevation, noElevation, 0)
        // The handler is rebuilt when the enabled or onClick slot reports a change, or on first
        // composition when nothing is remembered yet.
        val invalid = (if ((dirtyWithClick and 0xe000) == 16384) 1 else 0) or
            (if ((dirtyWithClick and 0x380) != 256) 0 else 1)
        var cached = startedComposer.rememberedValue()
        if (invalid != 0 || cached == androidx.compose.runtime.Composer.Empty) {
            cached = EnabledClickHandler(enabled, onClick)
            startedComposer.updateRememberedValue(cached)
        }
        val clickHandler = cached as () -> Unit
        val buttonContent = unnamed.ComposableLambdas2.rememberComposableLambda(
            -1779059825,
            ClickableButtonContent(areaId, parkingId),
            startedComposer,
        )
        val defaultModifier = androidx.compose.ui.Modifier.Companion
        unnamed.ComposeCalls.Button(
            clickHandler,
            defaultModifier,
            false,
            shape,
            colors,
            elevation,
            null,
            padding,
            null,
            buttonContent,
            startedComposer,
            ((dirtyWithClick shr 6) and 0x70) or 0x30000000,
            324,
        )
        usedModifier = defaultModifier
    } else {
        startedComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ClickableButtonRestart(areaId, parkingId, onClick, usedModifier, enabled, changed))
    }
}
