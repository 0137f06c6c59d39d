/*
 * Composable body held in a class that fades a recenter icon over 300 ms: fully opaque when
 * recenterAction is set, otherwise at inactiveAlpha.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue

class RecenterButtonContent(
    val recenterAction: (() -> Unit)?,
    val inactiveAlpha: Float,
) : Function3<ModifierProvider, Composer, Int, Unit> {
    override fun invoke(
        modifierProvider: ModifierProvider,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // Low bits 0 mean no change info came in for modifierProvider, so it is compared here: 0x4
        // changed, 0x2 unchanged.
        if (changed and 0x6 == 0) {
            changed = changed or
                if (composer.changed(modifierProvider))
                    0x4
                else
                    0x2
        }
        // For example, changed=0x4 gives 0x4 and 0x13 = 0x4, not 0x12, so the body runs.
        if ((changed and 0x13) != 0x12 || !composer.skipping) {
            // Fully opaque while a recenter action is available, otherwise faded to the inactive alpha
            val alpha by animateFloatAsState(
                targetValue = if (recenterAction != null) 1f else inactiveAlpha,
                animationSpec = tween(
                    durationMillis = 300,
                    easing = AnimationEasings.fadeEasing,
                ),
                label = "RecenterButtonAlpha",
            )
            IconPlaceholder(
                drawable = MapDrawableIds.ic_recenter,
                modifier = modifierProvider.defaultModifier().applyAlpha(alpha),
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
