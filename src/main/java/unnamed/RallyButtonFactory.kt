/*
 * Picks a Rally button component by Type and forwards the text and the other arguments to it,
 * replacing any null argument with a default.
 */
@file:JvmName("RallyButtonFactory")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as Modifier2
import net.quarotro.android.parking.flows.parkbyorder.ongoing.ui.Type
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton

@Composable
fun RallyButton(
    type: Type,
    text: String,
    modifier: Modifier2? = null,
    onClick: (() -> Unit)? = null,
    state: RallyButtonState? = RallyButtonState.ENABLED
) {
    // OUTLINED maps to BorderedButton, FILLED to SecondaryButton and TONAL to TextButton. A null
    // modifier becomes the empty Modifier, a null onClick a no-op, and a null state ENABLED.
    when (type) {
        Type.OUTLINED -> BorderedButton(
            text = text,
            modifier = modifier ?: Modifier2,
            onClick = onClick ?: {},
            state = state ?: RallyButtonState.ENABLED
        )
        Type.FILLED -> SecondaryButton(
            text = text,
            modifier = modifier ?: Modifier2,
            onClick = onClick ?: {},
            state = state ?: RallyButtonState.ENABLED
        )
        Type.TONAL -> TextButton(
            text = text,
            modifier = modifier ?: Modifier2,
            onClick = onClick ?: {},
            state = state ?: RallyButtonState.ENABLED
        )
    }
}
