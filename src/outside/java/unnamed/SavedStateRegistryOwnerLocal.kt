package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Provides the composition local for the [SavedStateOwner].
 *
 * The platform's local is used when its getter can be found and is not
 * marked as deprecated; otherwise a local of our own takes its place.
 */
object SavedStateRegistryOwnerLocal {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val savedStateRegistryOwner: ProvidableCompositionLocal<SavedStateOwner> =
        runCatching {
            // Any failure on the way (missing loader, class or method, or a result of another
            // type) ends in null here, so the fallback local below is used instead.
            SavedStateOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalSavedStateRegistryOwner")
                .takeIf {
                    // A getter marked deprecated is skipped, so the platform local is only taken
                    // while it is current.
                    !it.annotations.any { annotation -> annotation is Deprecated }
                }
                ?.invoke(null) as? ProvidableCompositionLocal<SavedStateOwner>
        }.getOrNull()
            ?: StaticLocal(DefaultOwnerFactory(0))
}
