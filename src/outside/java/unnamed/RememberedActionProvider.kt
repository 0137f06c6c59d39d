/*
 * Returns a CurrentValueCallback kept across recompositions, rebuilt only when source or onValue
 * changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun RememberedActionProvider(source: PaymentFlowListener, onValue: Function1<String, Unit>): () -> Unit {
    return remember(source, onValue) { CurrentValueCallback(source, onValue) }
}
