/*
 * Infix helpers pair a lifecycle owner with LiveData so that observation reads as owner
 * toLifecyclePair data followed by observeWith. The fragment variant uses the fragment's view
 * lifecycle owner, and the event variants unwrap SingleEvent payloads.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.Pair
import net.quarotro.android.mvp.fragments.BaseErrorFragment

infix fun <T> LifecycleOwner.toLifecyclePair(liveData: LiveData<T>): Pair<LifecycleOwner, LiveData<T>> = this to liveData

infix fun <T> BaseErrorFragment.toViewLifecyclePair(liveData: LiveData<T>) = this.viewLifecycleOwner to liveData

fun <T : Boolean?> MainThreadMutableLiveData<T>.setIfChanged(newValue: T) {
    // Equal values are skipped, so observers see no repeated update.
    if (value != newValue) {
        setValueFromBackground(newValue)
    }
}

fun <T> Pair<LifecycleOwner, LiveData<T>>.observeWith(handler: (T) -> Unit) {
    val (owner, liveData) = this
    liveData.observe(owner) { handler(it) }
}

/**
 * Each SingleEvent payload reaches the handler through consume, so it is handled once.
 */
fun <T> Pair<LifecycleOwner, LiveData<SingleEvent<T>>>.observeEvent(handler: (T) -> Unit) =
    observeWith { event -> event.consume()?.let(handler) }

/**
 * The payload is discarded; the handler runs only when consume returns non-null.
 */
fun Pair<LifecycleOwner, LiveData<SingleEvent<Unit>>>.observeUnitEvent(handler: () -> Unit) =
    observeWith { event -> event.consume()?.let { handler() } }
