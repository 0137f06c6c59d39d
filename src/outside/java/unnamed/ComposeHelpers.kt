package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData

import java.io.EOFException

/**
 * Keeps the five bits starting at offset, e.g. 0b1101100000.extractBits(5) = 0b11011 = 27.
 */
fun Int.extractBits(offset: Int): Int = (this shr offset) and 0b11111

const val DEFAULT_FLAG = 0

/**
 * Checks if the start of this buffer looks like printable text.
 *
 * Reads up to the first 16 code points from a peek of the buffer, leaving the buffer itself
 * untouched, and rejects any control character that is not whitespace.
 *
 * @return True if this buffer content shows the printable text characteristic. False if a
 * non-whitespace control character is found or the data ends inside a code point.
 */
fun hi2.isPrintableText(): Boolean {
    try {
        val prefix = peek()
        // Only the first 16 code points are checked. Control characters after them are not seen.
        for (i in 0 until 16) {
            // Running out of data early still counts as printable, so an empty buffer returns
            // true.
            if (prefix.x0()) break
            val codePoint = prefix.t()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false
    }
}

@Composable
fun <T> MainThreadMutableLiveData<T>.rememberObservedState(default: T): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Starts from the current value when mutableData is not o.k, otherwise from default. remember
    // keeps this state across recompositions.
    val state = remember {
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(
            if (mutableData !== o.k) currentValue as T else default
        )
    }

    // The observer is registered again when the live data or lifecycle owner changes. It is
    // removed on dispose, so old observers don't keep updating this state.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }

    return state
}
