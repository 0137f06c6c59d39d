package unnamed

import androidx.compose.runtime.Composable

/**
 * Pairs a key with the composable content to animate. Being a data class, equality and hashing use
 * both the key and the lambda.
 */
data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable () -> Unit
)
