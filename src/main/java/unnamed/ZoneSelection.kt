/*
 * Draws a zone-selection card inside a Surface whose content, ZoneSelectionContent, receives the
 * state, both click callbacks and the resolved title, subtitle, colour and corner radius. The
 * function opens a restart group, packs change flags into dirty, and then either runs the body or
 * skips to the group end. When endRestartGroup returns a scope, it registers a
 * ZoneSelectionRestartLambda that carries the resolved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

fun ZoneSelection(
    state: SelectedAreaDomainModel,
    onInfoClick: Function1<Any?, Unit>,
    onSelectZoneClick: Function1<Any?, Unit>,
    modifier: Modifier?,
    cornerRadius: Int,
    backgroundColor: Long,
    title: String?,
    subtitle: String?,
    composer: Composer?,
    changed: Int,
) {
    var resolvedCornerRadius = cornerRadius
    var resolvedBackgroundColor = backgroundColor
    val restartComposer: Composer = composer!!.startRestartGroup(-2085144385)
    // For state and each callback, a detected change sets the higher bit of its pair (4, 0x20,
    // 0x100) and no change sets the lower bit (2, 0x10, 0x80); the fixed 0x492c00 is always ORed
    // in.
    val dirty = changed or
            (if (restartComposer.changed(state)) 0x0000_0004 else 0x0000_0002) or
            (if (restartComposer.changedInstance(onInfoClick)) 0x0000_0020 else 0x0000_0010) or
            (if (restartComposer.changedInstance(onSelectZoneClick)) 0x0000_0100 else 0x0000_0080) or
            0x0049_2c00

    val resolvedModifier: Modifier?
    val resolvedTitle: String?
    val resolvedSubtitle: String?
    if (restartComposer.shouldExecute((0x0049_2493 and dirty) != 0x0049_2492, dirty and 0x0000_0001)) {
        restartComposer.startDefaults()

        // Caller values are kept only when bit 0 of changed is set and restartComposer.defaultsInvalid is
        // false.
        if ((changed and 0x0000_0001) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedTitle = title
            resolvedSubtitle = subtitle
        } else {
            // Otherwise the defaults come from composition locals and string resources and replace
            // even the caller's cornerRadius and backgroundColor, and the modifier becomes the
            // bare Modifier.
            resolvedCornerRadius = restartComposer.consume(CacheHolder3.cache).parkingPIcon
            resolvedBackgroundColor = restartComposer.consume(ContentColorLocal.local).parking.value.toLong()
            resolvedTitle = unnamed.ComposeCalls.stringResource(StringIds.select_zone, restartComposer, 0)
            resolvedSubtitle = unnamed.ComposeCalls.stringResource(StringIds.closest_to_you, restartComposer, 0)
            resolvedModifier = Modifier
        }

        restartComposer.endDefaults()

        unnamed.ComposeCalls.Surface(
            resolvedModifier,
            null,
            ZoneCardDefaults.containerStyle,
            0L,
            0.0f,
            0.0f,
            null,
            unnamed.ComposableLambdas2.rememberComposableLambda(
                -149505766,
                ZoneSelectionContent(
                    state,
                    resolvedSubtitle,
                    resolvedBackgroundColor,
                    resolvedCornerRadius,
                    onInfoClick,
                    resolvedTitle,
                    onSelectZoneClick,
                ),
                restartComposer,
            ),
            restartComposer,
            12583302,
            122,
        )
    } else {
        restartComposer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedTitle = title
        resolvedSubtitle = subtitle
    }

    val scope = restartComposer.endRestartGroup()
    // Only a non-null scope is updated, and the lambda receives the resolved values together with
    // the original changed bits.
    if (scope != null) {
        scope?.updateScope(ZoneSelectionRestartLambda(
            state,
            onInfoClick,
            onSelectZoneClick,
            resolvedModifier,
            resolvedCornerRadius,
            resolvedBackgroundColor,
            resolvedTitle,
            resolvedSubtitle,
            changed,
        ))
    }
}
