/*
 * A ViewModel that holds a mutable map of arbitrary keys and values in insertion order.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class EffectRegistry : ViewModel() {
    val entries = LinkedHashMap<Any, Any>()
}
