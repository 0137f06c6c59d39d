package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Adds 4dp of vertical padding around the skeleton on top of the caller's modifier.
 */
@Composable
internal fun LoadingPlaceholder(modifier: Modifier = Modifier) = SkeletonSurface(modifier.padding(vertical = 4.dp))
