/*
 * Callback for a TextLayoutResult; as a fun interface, it accepts lambdas.
 */
package unnamed

fun interface TextLayoutListener {
    fun onTextLayout(result: androidx.compose.ui.text.TextLayoutResult)
}
