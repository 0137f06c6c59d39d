package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/**
 * Provides the platform's LocalLifecycleOwner, looked up by reflection unless it is
 * marked deprecated, and falls back to a static composition local otherwise.
 */
object LocalLifecycleOwnerProvider {
    /**
     * Any failure in the lookup (missing class or method, wrong type) falls back to the static
     * local.
     */
    val LocalLifecycleOwner = runCatching {
        // A deprecated platform getter is skipped on purpose, so the fallback is used instead.
        val method = LifecycleOwner::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
            .takeUnless { it.annotations.any { it is Deprecated } } ?: return@runCatching null
        // A safe cast yields null rather than throwing when the returned type differs.
        method.invoke(null) as? androidx.compose.runtime.h<LifecycleOwner>
    }.getOrNull() ?: staticCompositionLocalOf { DefaultLifecycleOwner }
}
