/*
 * Wraps TopBar with three action callbacks, adding the FillModifiers.fill modifier after the
 * caller's modifier and using ClearEvent.DEFAULT as the right label style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun ActionRow(
    modifier: Modifier,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
) {
    TopBar(
        modifier = modifier.then(FillModifiers.fill(Modifier)),
        onFirstAction = onFirstAction,
        onSecondAction = onSecondAction,
        onThirdAction = onThirdAction,
        rightLabelStyle = ClearEvent.DEFAULT
    )
}
