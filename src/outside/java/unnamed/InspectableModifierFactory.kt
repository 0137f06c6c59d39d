/*
 * Creates InspectableModifier instances: align chains one onto the given modifier with the
 * caller's alignment and a false flag, while createDefault returns a standalone one centred with
 * the flag true.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectableValueKt

@PublishedApi
internal object InspectableModifierFactory : CrossFadeAnimatedScope {
    public override fun align(
        modifier: Modifier,
        alignment: AlignmentFunction
    ): Modifier {
        return modifier.then(InspectableModifier(alignment, false, InspectableValueKt.a))
    }

    public fun createDefault(): Modifier {
        return InspectableModifier(AlignmentFunction.Companion.Center, true, InspectableValueKt.a)
    }
}
