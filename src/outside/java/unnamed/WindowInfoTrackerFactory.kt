/*
 * Builds a WindowInfoTrackerImpl for a context and chooses its window layout backend once. The
 * backend comes from a lazily run initializer. When that initializer yields null, a shared
 * SidecarBackend is created under its lock with a double-checked instance test, then reused on
 * later calls.
 */
package unnamed

import android.content.Context
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.adapter.sidecar.SidecarCompat
import java.math.BigInteger
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

interface WindowInfoTrackerFactory {
    companion object {
        /**
         * Kotlin's lazy runs the initializer once in its default synchronized mode and caches the
         * result, including a null one.
         */
        private val factoryLazy: Lazy<WindowLayoutBackend?> =
            lazy(WindowLayoutTrackerInitializer(2) as () -> WindowLayoutBackend?)
        private val logger = StringInterleaver
        init {
            WindowInfoTrackerFactory::class.simpleName
        }

        @JvmStatic
        @JvmName(name = "getOrCreate")
        fun getOrCreate(context: Context): WindowInfoTrackerImpl {
            var tracker = factoryLazy.value
            if (tracker == null) {
                // No backend from the initializer: use the shared sidecar backend, created once under its lock
                if (SidecarBackend.instance == null) {
                    val lock = SidecarBackend.lock
                    lock.lock()
                    try {
                        // Checked again after taking the lock, since another thread may have
                        // created the instance while this one waited.
                        if (SidecarBackend.instance == null) {
                            var compat: SidecarCompat? = null
                            try {
                                val sidecarVersion = SidecarCompat.sidecarVersion
                                if (sidecarVersion != null) {
                                    val minimum = ApiVersion.MINIMUM
                                    val integer = sidecarVersion.numericValue.value as BigInteger
                                    // Sidecar is used only when its version is at least
                                    // ApiVersion.MINIMUM and the extension interface validates;
                                    // otherwise compat stays null.
                                    if (integer.compareTo(minimum.numericValue.value as BigInteger) >= 0) {
                                        val candidate = SidecarCompat(context)
                                        if (candidate.validateExtensionInterface()) {
                                            compat = candidate
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // Sidecar unavailable; the backend is created without it
                            }
                            // Stored even when compat is null, so later calls reuse it without
                            // probing again.
                            SidecarBackend.instance = SidecarBackend(compat)
                        }
                    } finally {
                        lock.unlock()
                    }
                }
                // Non-null here, since it was set under the lock above or by an earlier call.
                tracker = SidecarBackend.instance!!
            }
            // The metrics provider and extensions object are new on each call; only the backend is
            // shared.
            val metricsProvider = WindowMetricsProvider()
            val sdkExtensions = h3d()
            ExtensionsLevel.query()
            return WindowInfoTrackerImpl(
                windowMetricsCalculator = metricsProvider,
                windowBackend = tracker,
                windowSdkExtensions = sdkExtensions
            )
        }
    }
}
