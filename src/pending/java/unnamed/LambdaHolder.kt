package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds a single composable lambda instance so it is created once and shared.
 */
internal object LambdaHolderKt {
    @JvmField
    internal val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(-207735574, SingletonContentLambda(), false)
}
