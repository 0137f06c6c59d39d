/*
 * Supplies a Modifier.Node on demand, with optional start and stop hooks that do nothing by
 * default.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierNodeProvider {

    fun createNode(): Modifier.Node

    fun onStart() {}

    fun onStop() {}
}
