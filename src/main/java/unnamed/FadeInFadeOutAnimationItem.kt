@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composable

/**
 * Pairs a key with the composable used to animate its transition; equality compares both fields.
 */
data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable () -> Unit
)
