/*
 * Private cross-fade scope content that only renders WheelStartParkingSpin.
 */
package unnamed

import androidx.compose.runtime.Composable

private val CrossFadeContentRenderer: @Composable CrossFadeAnimatedScope.() -> Unit = {
    WheelStartParkingSpin()
}
