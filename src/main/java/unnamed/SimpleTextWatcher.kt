package unnamed

import android.text.TextWatcher

/**
 * A [TextWatcher] that provides default (no-op) implementations of [beforeTextChanged] and [onTextChanged].
 */
interface SimpleTextWatcher : TextWatcher {
    /**
     * Left empty so implementers only need afterTextChanged.
     */
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }
}
