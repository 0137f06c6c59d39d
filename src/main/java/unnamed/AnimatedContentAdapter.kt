/*
 * Adapts a ComposableLambda to an untyped three-argument function: it casts the scope, composer
 * and change flags to AnimatedVisibilityScope, Composer and Int, and throws if any cast fails. It
 * then runs the lambda with that composer and 0 and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedContentAdapter(val content: ComposableLambda) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as AnimatedVisibilityScope
        composer as Composer
        changed as Int
        content.invoke(composer, 0)
        return Unit
    }
}
