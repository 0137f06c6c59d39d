package unnamed

import android.os.Build

@JvmField
val MAGNIFIER_POSITION_KEY = androidx.compose.ui.semantics.c<() -> Offset>("MagnifierPositionInRoot")

/**
 * The magnifier needs API 28 (Android P) or higher.
 */
fun supportsMagnifier() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
