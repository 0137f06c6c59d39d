/*
 * Composable function written against the raw Composer API. It opens a restart group, works out
 * which arguments changed, picks the background and content colors from the theme palette by area
 * type, and renders a RoundedBadge with a remembered content lambda built from the content color
 * and the area number. When nothing relevant changed, it skips. In both cases it registers
 * AreaBadgeRestart, so the scope can recompose later with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.android.epclient.web.data.ParkingAreaType

/**
 * Small rounded pill that wraps an area number in the color of its area type.
 * The composed badge always uses the default [Modifier]; [modifier] is only
 * handed on to the restart scope when the composition is skipped.
 */
fun AreaBadge(
    areaNumber: String,
    areaType: ParkingAreaType,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(270783226)
    // Bit 4 marks areaNumber as changed (2 if not), bit 32 marks areaType as changed by its
    // ordinal (16 if not), and 0x180 is always set. For example, a changed number with an
    // unchanged type and changed=0 gives 4|16|0x180 = 0x194.
    val dirty = (if (restartComposer.changed(areaNumber)) 4 else 2) or changed or
        (if (restartComposer.changed(areaType.ordinal)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val backgroundColor: Long
        // EVC areas take the charging palette entries; every other type takes the action palette
        // entries, for both colors.
        if (areaType == ParkingAreaType.EVC) {
            // Each branch has its own replace-group key, so the two lookups keep separate group
            // identities.
            restartComposer.startReplaceGroup(954682750)
            backgroundColor = (restartComposer.consume(ThemeColorLocals.LocalColorPalette) as ThemeColors).chargingPaletteLight
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(954730335)
            backgroundColor = (restartComposer.consume(ThemeColorLocals.LocalColorPalette) as ThemeColors).colorFillActionLight
            restartComposer.endReplaceGroup()
        }
        val contentColor: Long
        if (areaType == ParkingAreaType.EVC) {
            restartComposer.startReplaceGroup(954831612)
            contentColor = (restartComposer.consume(ThemeColorLocals.LocalColorPalette) as ThemeColors).colorAccentChargingDefault
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(954881181)
            contentColor = (restartComposer.consume(ThemeColorLocals.LocalColorPalette) as ThemeColors).colorActionDefault
            restartComposer.endReplaceGroup()
        }

        // The content lambda is remembered under a fixed key and captures the content color and
        // the area number.
        val content = unnamed.ComposableLambdas2.rememberComposableLambda(800149201, AreaBadgeContent(contentColor, areaNumber), restartComposer)
        usedModifier = Modifier
        RoundedBadge.render(
            backgroundColor,
            content,
            usedModifier,
            contentColor,
            2,
            0.0f,
            0.0f,
            0.0f,
            restartComposer,
            25008,
        )
    } else {
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    // endRestartGroup returns null when there is no scope to restart. Otherwise, the scope gets
    // AreaBadgeRestart with the caller's original changed value, not the computed dirty bits.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(AreaBadgeRestart(areaNumber, areaType, usedModifier, changed))
    }
}
