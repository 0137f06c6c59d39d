/*
 * Two-argument function whose mode is fixed by the constructor used. Mode 0 writes an enabled flag
 * for an analytics event into a key-value store and then sets a Boolean state to true. Mode 1
 * renders TakeoverPriceDetailsSheet with a composer, a modifier and a dismiss callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

class MultiModeLambda2 private constructor(
    private val mode: Int,
    private val captured: Any?,
    private val captured2: Any?,
) : (Any?, Any?) -> Unit {
    constructor(store: KeyValueStore, state: MutableState<Boolean>) : this(0, store, state)
    /**
     * The Int parameter only distinguishes this constructor and is ignored. Note that onDismiss is
     * stored first and the modifier second.
     */
    constructor(unused: Int, modifier: Modifier, onDismiss: () -> Unit) : this(1, onDismiss, modifier)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val store = captured as KeyValueStore
                @Suppress("UNCHECKED_CAST") val state = captured2 as MutableState<Boolean>
                val enabled = p1 as Boolean
                val flag = p2 as AnalyticsEvent
                store.setEnabled(flag, enabled)
                // The state becomes true after every write, whatever enabled value was stored.
                state.value = true
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val onDismiss = captured as () -> Unit
                val modifier = captured2 as Modifier
                val composer = p1 as Composer
                // The second argument is only type-checked as Int. The changed flags come from
                // updateChangedFlags(7) instead.
                p2 as Int
                TakeoverPriceDetailsSheet(updateChangedFlags(7), composer, modifier, onDismiss)
            }
        }
    }
}
