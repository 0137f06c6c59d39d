/*
 * Provides two placeholder composables written directly against the Composer. One wraps sized
 * content tagged with semantics in a positioned layout; the other lays out a fixed-size box with a
 * composed modifier built from PlaceholderDrawing. Each opens a restart group and merges the
 * caller's changed mask with its own comparisons. It skips the body when every argument reads as
 * unchanged and registers a restart lambda with the returned scope. DefaultPadding and ArcSize
 * give the placeholder box its dimensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

object PlaceholderComposables {
    @JvmField
    val DefaultPadding = 25f

    /**
     * 2 * 25 / 2.4142137 is about 20.71, used as the placeholder's width, while DefaultPadding is
     * its height.
     */
    @JvmField
    val ArcSize = 2 * DefaultPadding / 2.4142137f

    fun PositionedPlaceholder(
        positionProvider: PositionProvider,
        modifier: androidx.compose.ui.Modifier,
        size: Long,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        var resolvedSize = size
        val c = composer!!.startRestartGroup(1776202187)
        // Slot 0 is positionProvider (4 changed, 2 same) and slot 1 is modifier (32 or 16). 0x80
        // puts 2 into slot 2 for size, so size never counts as changed.
        val dirty = (if (c.changed(positionProvider)) 4 else 2) or changed or (if (c.changed(modifier)) 32 else 16) or 0x80
        // 0x93 takes bit 0 plus the 2 bit of slots 0 to 2. It equals 146 only when all three slots
        // read same and no forced run is flagged, which allows the skip.
        if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            c.startDefaults()
            val dirtyAfterDefaults: Int
            // When bit 0 of changed is set and the defaults are still valid, the defaults from the
            // last composition are kept. In either branch, the size slot bits 0x380 are cleared.
            if ((changed and 1) != 0 && !c.defaultsInvalid) {
                c.skipToGroupEnd()
                dirtyAfterDefaults = dirty and 0x380.inv()
            } else {
                dirtyAfterDefaults = dirty and 0x380.inv()
                // Default value of the size argument.
                resolvedSize = 9205357640488583168L
            }
            c.endDefaults()
            val providerBits = dirtyAfterDefaults and 0xe
            var cachedSemantics = c.rememberedValue()
            // The semantics lambda is rebuilt only when positionProvider reported 4 (changed) or
            // nothing is cached yet.
            if (providerBits == 4 || cachedSemantics === androidx.compose.runtime.Composer.Empty) {
                cachedSemantics = PositionSemantics(positionProvider, 0)
                c.updateRememberedValue(cachedSemantics)
            }
            val semanticsModifier = SemanticsModifiers.semantics(modifier, false, cachedSemantics as Function1<*, *>)
            val content = unnamed.ComposableLambdas2.rememberComposableLambda(-1653527038, PlaceholderContent(resolvedSize, semanticsModifier), c)
            // 0x1b0 writes 6 into the second and third slots of place's mask, covering the
            // alignment and the content lambda. positionProvider's own slot bits pass through.
            PositionedLayout.place(positionProvider, androidx.compose.ui.Alignment.TopCenter, content, c, providerBits or 0x1b0)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(PositionedPlaceholderRestart(positionProvider, modifier, resolvedSize, changed))
        }
    }

    fun Placeholder(
        changed: Int,
        defaults: Int,
        composer: androidx.compose.runtime.Composer?,
        modifier: androidx.compose.ui.Modifier?,
    ) {
        var resolvedModifier = modifier
        val c = composer!!.startRestartGroup(694251107)
        val useDefaultModifier = defaults and 1
        // With the default modifier, slot 0 is forced to 6. Its 2 bit makes (dirty and 3) equal 2,
        // so the skip check passes without comparing the modifier.
        val dirty = if (useDefaultModifier != 0) {
            changed or 6
        } else {
            (if (c.changed(resolvedModifier)) 4 else 2) or changed
        }
        if (c.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (useDefaultModifier != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion
            }
            val sized = (resolvedModifier ?: androidx.compose.ui.Modifier.Companion).size(ArcSize.dp, DefaultPadding.dp)
            val drawing = PlaceholderDrawing(0)
            ModifierLayout.layout(c, ComposedModifierKt.composed(sized, InspectableValueKt.a, drawing))
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(PlaceholderRestart(changed, defaults, resolvedModifier))
        }
    }
}
