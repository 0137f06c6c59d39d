/*
 * Draws a clickable card as a themed button. The button's colors come from the palette, its shape
 * has radius 8, its elevation is zero and its padding is fixed. Its label is a remembered
 * composable built from containerColor, contentColor and the style. The changed and defaults
 * bitmasks decide whether the body runs, which defaults apply and whether the click handler is
 * rebuilt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ClickableCardKt")

package unnamed

fun ClickableCard(
    containerColor: Long,
    contentColor: Long,
    onClick: Function0<Unit>,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    style: LabelStyle?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int
) {
    var currentStyle = style
    val sz = composer!!.startRestartGroup(-835955003)
    // Each parameter owns a three-bit slot of changed, starting at bit 1. When the caller left a
    // slot at zero, the composer is asked and writes different or same into it: 4 or 2 for
    // containerColor, 32 or 16 for contentColor, and so on, each step shifted three bits.
    var param = if ((changed and 6) == 0) {
        (if (sz.changed(containerColor)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        param = param or (if (sz.changed(contentColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        param = param or (if (sz.changedInstance(onClick)) 256 else 128)
    }
    // Bit 3 of defaults marks the modifier as defaulted, and its slot is then filled with 0xc00
    // without asking the composer.
    val defParam = defaults and 8
    var mods = modifier
    if (defParam != 0) {
        param = param or 0xc00
    } else if ((changed and 0xc00) == 0) {
        param = param or (if (sz.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        param = param or (if (sz.changed(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        val styleChanged = if ((0x40000 and changed) == 0) sz.changed(style) else sz.changedInstance(style)
        param = param or (if ((defaults and 0x20) == 0 && styleChanged) 131072 else 65536)
    }
    val finalStyle: LabelStyle?
    if (sz.shouldExecute((0x12493 and param) != 74898, param and 1)) {
        sz.startDefaults()
        // A forced pass with valid defaults keeps the earlier defaults. Otherwise
        // Modifier.Companion and LabelStyle.Default fill in whichever arguments defaults marks.
        if ((changed and 1) != 0 && !sz.defaultsInvalid) {
            sz.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                param = param and 0x70000.inv()
            }
        } else {
            if (defParam != 0) {
                mods = androidx.compose.ui.Modifier.Companion
            }
            if ((defaults and 0x20) != 0) {
                currentStyle = LabelStyle.Default
                param = param and 0x70000.inv()
            }
        }
        sz.endDefaults()
        val colorsLocal = ThemeLocals.colors
        val colors = ButtonStyleDefaults.colors(
            (sz.consume(colorsLocal) as ColorPalette).buttonContainer,
            (sz.consume(colorsLocal) as ColorPalette).buttonContent,
            0L,
            0L,
            sz,
            12
        )
        val shape = RoundedShapes.rounded(8)
        val vertical = 12f
        val horizontal = 16f
        val padding = PaddingSpec(horizontal, vertical, horizontal, vertical)
        val none = 0f
        val elevation = ButtonStyleDefaults.elevation(none, none, none, none, none, 0)
        // The click handler is remembered and only rebuilt when enabled or onClick changed.
        val invalid = (if ((0xe000 and param) == 16384) 1 else 0) or (if ((param and 0x380) == 256) 1 else 0)
        // invalid is 1 only when the enabled slot equals 16384 or the onClick slot equals 256, the
        // different values written above.
        var clickHandler = sz.rememberedValue()
        if (invalid != 0 || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = ButtonClickHandler(enabled, onClick)
            sz.updateRememberedValue(clickHandler)
        }
        finalStyle = currentStyle
        // The flag word shifts the modifier slot from bits 10 to 12 down into bits 4 to 6, so 2048
        // becomes 32. It also sets bits 28 and 29 for the label lambda.
        @Suppress("UNCHECKED_CAST")
        unnamed.ComposeCalls.Button(
            clickHandler as Function0<Unit>,
            mods,
            false,
            shape,
            colors,
            elevation,
            null,
            padding,
            null,
            unnamed.ComposableLambdas2.rememberComposableLambda(-52558155, ButtonLabelContent(containerColor, contentColor, finalStyle), sz),
            sz,
            ((param shr 6) and 0x70) or 0x30000000,
            324
        )
    } else {
        sz.skipToGroupEnd()
        finalStyle = currentStyle
    }
    // A non-null scope gets a restart lambda that re-invokes the card with the resolved modifier
    // and style.
    val scope = sz.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ClickableCardRestart(containerColor, contentColor, onClick, mods, enabled, finalStyle, changed, defaults))
    }
}
