/*
 * Composable content lambda that renders its stored string through TextComposable.
 */
package unnamed

import androidx.compose.runtime.Composable

class TextContentLambda2(val text: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TextComposable(text = text)
    }
}
