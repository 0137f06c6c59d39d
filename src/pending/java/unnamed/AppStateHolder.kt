package unnamed

import android.app.Activity
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Single process-wide holder of the composition local that getActivity reads; it holds no activity
 * until one is provided.
 */
object AppStateHolder {
    @JvmField
    val store = staticCompositionLocalOf<Activity?> { null }
}
