package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The map position a parking flow started from the home is given; it starts empty and is kept for the
 * life of the composition.
 */
@Composable
fun rememberDeferredNavigationState(): MutableState<DimensionProvider?> = remember { mutableStateOf(null) }

/**
 * The position held by the state, read when the launcher is built.
 */
fun toNavigationCallback(navigationState: MutableState<DimensionProvider?>): DimensionProvider? = navigationState.value
