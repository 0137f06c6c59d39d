/*
 * Provides composable navigation content that ignores its back-stack entry and draws nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

val noOpLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { }
