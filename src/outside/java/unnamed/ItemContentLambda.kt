/*
 * Returns a composable lambda that renders ModifierComposable.Item with the inverse of enabled.
 */
package unnamed

import androidx.compose.runtime.Composable

fun itemContent(enabled: Boolean): @Composable ComposeModifierAdapter.() -> Unit = {
    ModifierComposable.Item(!enabled)
}
