/*
 * Applies the enabled look, enabled flag and click listener to a Google Pay button. It does
 * nothing while hiddenState is true.
 */
package unnamed

import androidx.compose.runtime.State
import com.google.android.gms.wallet.button.PayButton

class PayButtonBinder(
    @JvmField val hiddenState: State<Boolean>,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
) : (PayButton) -> Unit {
    override fun invoke(button: PayButton) {
        if (!hiddenState.value) {
            // A disabled button is drawn at half opacity.
            button.alpha = if (enabled) 1.0f else 0.5f
            button.isEnabled = enabled
            if (enabled) {
                button.setOnClickListener { onClick() }
            } else {
                // Removes any listener set while the button was enabled.
                button.setOnClickListener(null)
            }
        }
    }
}
