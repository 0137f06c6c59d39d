/*
 * Holds a semantics key for a root-relative position supplier and a check for Android 9 (API 28)
 * or newer.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey

@JvmField
val MAGNIFIER_POSITION_KEY = SemanticsPropertyKey<() -> Offset>("MagnifierPositionInRoot")

fun supportsMagnifier() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
