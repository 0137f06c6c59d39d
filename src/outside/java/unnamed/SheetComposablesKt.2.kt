// Piece of unnamed/SheetComposablesKt.kt (src/main/java); not compiled (split off by areadetails, commit 52ef21ec1).
// WAITS FOR: SkeletonSurface (declared nowhere; main's skeleton-like composable is MarketingConsentKt's ShimmerPlaceholder,
// of another shape); nothing calls LoadingPlaceholder. It goes back at the file's end when SkeletonSurface stands.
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
