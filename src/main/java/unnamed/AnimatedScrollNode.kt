/*
 * Empty Compose modifier node; AnimatedScrollTarget's default createNode returns one.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class AnimatedScrollNode : Modifier.Node()
