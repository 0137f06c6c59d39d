/*
 * Wraps a composable function so that one class can serve two call shapes, chosen by kind. Either
 * branch runs only when the composer says the group must execute, and otherwise skips to the group
 * end. Kind 0 wraps content and payload in ContainerContent, remembers that as a composable
 * lambda, and hands it to ContentContainer. Any other kind calls content directly, using payload
 * as its ContentScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ComposableWrapper3(
    private val kind: Int,
    private val payload: Any?,
    private val content: Function<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // (changed and 3) != 2 is passed as the must-run flag, so a skip is possible only when
            // those two bits equal 2.
            0 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ContentContainer(
                    unnamed.ComposableLambdas2.rememberComposableLambda(
                        -459506658,
                        ContainerContent(content as Function2<Composer, Int, Unit>, payload as ComposableLambda),
                        composer,
                    ),
                    composer,
                    438,
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                (content as Function3<ContentScope, Composer, Int, Unit>).invoke(payload as ContentScope, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
