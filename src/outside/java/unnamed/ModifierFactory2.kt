/*
 * Builds a modifier that dismisses on click. It keeps one interaction source per call site in the
 * composer, attaches listeners tied to the selection state, and chains a click element that has no
 * indication and no haptics and calls onDismiss when enabled.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class ModifierFactory2(
    internal val sheetState: SelectionState,
    internal val isEnabled: Boolean,
    internal val style: Role,
    internal val onDismiss: () -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(mdf: Modifier, c: Composer, _unused: Int): Modifier {
        // The replace group scopes the remembered slot, and endReplaceGroup must close it before
        // the method returns.
        c.startReplaceGroup(-1525724089)
        var remembered = c.rememberedValue()
        // On first composition the slot holds Composer.Empty. Storing the new source there makes
        // later recompositions get back the same instance.
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            c.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as EventSource
        val mdfb2 = Modifier.attachListeners(interactionSource, sheetState)
        val result = mdfb2.then(
            ClickableElement2(
                interactionSource = interactionSource,
                indication = null,
                hasHapticFeedback = false,
                isEnabled = isEnabled,
                onClickLabel = null,
                role = style,
                onClick = onDismiss
            )
        )
        c.endReplaceGroup()
        return result
    }
}
