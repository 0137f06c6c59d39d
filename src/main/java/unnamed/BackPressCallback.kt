package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * An [OnBackPressedCallback] that forwards each back press to [onBackPressed].
 *
 * @param onBackPressed The callback to be invoked when the back button is pressed.
 */
class BackPressCallback(
    private val onBackPressed: (OnBackPressedCallback) -> Unit,
) : OnBackPressedCallback(true) {
    /**
     * Passes itself so the handler can disable or remove this callback.
     */
    override fun handleOnBackPressed() {
        onBackPressed(this)
    }
}
