@file:JvmName("RallyColorsFunction")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The switch colours of the current rally palette, as RallySwitch reads them. */
@Composable
@ReadOnlyComposable
fun rallyColors(): SwitchColors = LocalColorPalette.current.switch
