/*
 * Composable hook that passes the value taken from a nullable SingleEvent to a suspending block
 * once per effect launch.
 */
package net.quarotro.android.utils.singleevent

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.SingleEvent

@SuppressLint("ComposableNaming")
@Composable
fun <T> SingleEvent<T>?.handleSingleEvent(key: Any? = Unit, block: suspend (T) -> Unit) {
    this ?: return
    // The effect restarts when key, the event instance or block changes; a null result from
    // consume() skips block.
    LaunchedEffect(key1 = key, key2 = this, key3 = block) {
        this@handleSingleEvent.consume()?.let { block(it) }
    }
}
