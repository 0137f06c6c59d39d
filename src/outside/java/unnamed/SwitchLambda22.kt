/*
 * Two-argument callable whose kind picks either a composable body that shows a fixed alert dialog
 * or a saver that flattens a stored Pair into a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Pair
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.MutableState

class SwitchLambda22(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p0 as Composer
                val intValue = p1 as Int
                // When shouldExecute returns false, the previous output is kept by skipping to the
                // group end.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Creates the confirm callback once and stores it in the composition, so later
                    // recompositions reuse the same instance.
                    var onConfirm = composer.rememberedValue()
                    if (onConfirm === Composer.Empty) {
                        onConfirm = DialogConfirmCallback(1)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // Same once-only pattern for the dismiss callback, read from the next
                    // remembered slot.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = DialogDismissCallback(1)
                        composer.updateRememberedValue(onDismiss)
                    }
                    AlertDialogs.alertDialog(
                        1600950, 32, composer, null, "Some dialog title", "Some dialog content", "OK",
                        onConfirm as () -> Unit, onDismiss as () -> Unit, true
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val schemeScope = p0 as SaverScope
                val mutableValue = p1 as MutableState<*>
                // A null state value saves as an empty list; otherwise first and second are saved
                // in that order.
                val pair = mutableValue.value as Pair<*, *>? ?: return emptyList<Any?>()
                listOf(pair.first, pair.second)
            }
        }
    }
}
