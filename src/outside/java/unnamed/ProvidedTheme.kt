/*
 * Supplies a theme through composition locals. ProvidedTheme tracks dirty bits for its five
 * arguments, remembers selection colors built from the tokens' accent, and provides tokens, spec,
 * a ripple, shapes, selection colors and typography around content in one provide call.
 * ProvidedThemeWithDefaults reads shapes and typography from the current locals and spec from
 * defaultSpec, then calls ProvidedTheme with remapped change bits; both register restart objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

private val defaultSpec: ColorsKey<MotionSchemeSet?> = run {
    // A first key is built and dropped; only the second one is kept.
    ColorsKey(ConfigSupplier(1))
    ColorsKey<MotionSchemeSet?>(SpecSupplier(1))
}

fun ProvidedTheme(
    tokens: ColorTokens?,
    spec: MotionSchemeSet?,
    shape: Shapes?,
    theme: TypographyStyles?,
    content: ComposableLambda,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val startedComposer = composer!!.startRestartGroup(904511636)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (startedComposer.changed(tokens)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.changed(spec)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startedComposer.changed(shape)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startedComposer.changed(theme)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(content)) 16384 else 8192)
    }
    // Skips only when bit 0 is clear and every slot's lowest bit is set, which holds for the
    // unchanged values 2, 16, 128, 1024 and 8192; 9362 is the 0x2493 mask with bit 0 removed.
    if (startedComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        startedComposer.startDefaults()
        if ((changed and 1) != 0 && !startedComposer.defaultsInvalid) {
            startedComposer.skipToGroupEnd()
        }
        startedComposer.endDefaults()
        val ripple = RippleFactory.create(0.0f, 7, 0L, false)
        // tokens must be non-null at this point, or the !! throws.
        val accent = tokens!!.accent
        val accentChanged = startedComposer.changed(accent)
        var cached = startedComposer.rememberedValue()
        // The accent and its withAlpha(0.4f) variant are rebuilt only when the accent changes or
        // nothing is remembered yet.
        if (accentChanged || cached == androidx.compose.runtime.Composer.Empty) {
            cached = SelectionColors(accent, Color.withAlpha(0.4f, accent))
            startedComposer.updateRememberedValue(cached)
        }
        val provided = arrayOfNulls<ProvidedLocal>(6)
        val selectionColors = cached as SelectionColors
        provided[0] = ColorUtils3.localTokens.provides(tokens)
        provided[1] = defaultSpec.provides(spec)
        provided[2] = BorderStyles.local.provides(ripple)
        provided[3] = ShapeTokens.localShapes.provides(shape)
        provided[4] = ChargingColors.localSelectionColors.provides(selectionColors)
        provided[5] = CharsId.localTypography.provides(theme)
        CompositionLocalKt.provide(
            provided,
            unnamed.ComposableLambdas2.rememberComposableLambda(-1750539308, ProvidedThemeLambda(theme, content), startedComposer),
            startedComposer,
            56,
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ProvidedThemeRestart(tokens, spec, shape, theme, content, changed))
    }
}

fun ProvidedThemeWithDefaults(
    tokens: ColorTokens?,
    shape: Shapes?,
    theme: TypographyStyles?,
    content: ComposableLambda,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    var resolvedShape = shape
    var resolvedTheme = theme
    val startedComposer = composer!!.startRestartGroup(-449719819)
    // The shape and theme slots are filled with 16 and 128 without asking the composer, so only a
    // tokens or content change, or bit 0, can force the body to run.
    val dirty = (if (startedComposer.changed(tokens)) 4 else 2) or changed or 0x90 or
        (if (startedComposer.changedInstance(content)) 2048 else 1024)
    val usedShape: Shapes?
    val usedTheme: TypographyStyles?
    if (startedComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        startedComposer.startDefaults()
        if ((changed and 1) != 0 && !startedComposer.defaultsInvalid) {
            startedComposer.skipToGroupEnd()
        } else {
            // When defaults must be recomputed, the passed shape and theme are replaced by the
            // values of the ShapeTokens and CharsId locals.
            resolvedShape = startedComposer.consume(ShapeTokens.localShapes) as Shapes?
            resolvedTheme = startedComposer.consume(CharsId.localTypography) as TypographyStyles?
        }
        // Clears bits 4 to 9, the shape and theme slots, because their values now come from
        // locals.
        val defaultsDirty = dirty and 0x3f0.inv()
        usedShape = resolvedShape
        usedTheme = resolvedTheme
        startedComposer.endDefaults()
        // The change bits keep tokens in bits 1 to 3 and shift content from bits 10 to 12 into
        // ProvidedTheme's fifth slot, so 2048 becomes 16384; spec, shape and theme get 0, so
        // ProvidedTheme asks the composer about them.
        ProvidedTheme(
            tokens,
            startedComposer.consume(defaultSpec) as MotionSchemeSet?,
            usedShape,
            usedTheme,
            content,
            startedComposer,
            (defaultsDirty and 0xe) or ((defaultsDirty shl 3) and 0xe000),
        )
    } else {
        startedComposer.skipToGroupEnd()
        usedTheme = resolvedTheme
        usedShape = resolvedShape
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ProvidedThemeWithDefaultsRestart(tokens, usedShape, usedTheme, content, changed))
    }
}
