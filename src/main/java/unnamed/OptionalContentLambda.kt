/*
 * Emits optionalContent when it is non-null, then always emits fallbackContent after it.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun OptionalContentLambda(
    optionalContent: (@Composable () -> Unit)?,
    fallbackContent: @Composable () -> Unit
) {
    optionalContent?.invoke()
    fallbackContent.invoke()
}
