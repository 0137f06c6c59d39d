/*
 * Abstract source of a Compose Modifier, supplied by subclasses.
 */
package unnamed

import androidx.compose.ui.Modifier

abstract class ModifierProvider {

    abstract fun modifier(): Modifier
}
