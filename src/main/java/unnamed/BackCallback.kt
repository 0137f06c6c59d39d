package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback, enabled when made, that runs the given block.
 */
class BackCallback(private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBack()
}
