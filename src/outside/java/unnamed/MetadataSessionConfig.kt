/*
 * Reads session settings from the app's manifest metadata, fetched once when the object is built.
 * Each setting returns null when its key is absent, so callers can tell an unset value from a real
 * one. A present value is read as the expected type, and the timeout is read as whole seconds. The
 * bundle is already loaded at construction, so waiting for readiness does nothing.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The configurations pulled from the app Manifest metadata.
 */
internal class MetadataSessionConfig(appContext: Context) : PollingSettings {
    /** The app's Manifest metadata, or an empty [Bundle] if it has none. */
    private val metadata: Bundle =
        appContext.packageManager
            .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA).metaData
            ?: Bundle.EMPTY

    override val isEnabled: Boolean?
        get() = when (metadata.containsKey(FIREBASE_SESSIONS_ENABLED_KEY)) {
            // The containsKey check stops a missing key from reading as getBoolean's default of
            // false.
            true -> metadata.getBoolean(FIREBASE_SESSIONS_ENABLED_KEY)
            false -> null
        }

    override val timeout: Duration?
        get() = when (metadata.containsKey(FIREBASE_SESSION_TIMEOUT_KEY)) {
            // A stored integer of 30 becomes a Duration of 30 seconds.
            true -> metadata.getInt(FIREBASE_SESSION_TIMEOUT_KEY).seconds
            false -> null
        }

    override val samplingRate: Double?
        get() = when (metadata.containsKey(FIREBASE_SAMPLE_RATE_KEY)) {
            true -> metadata.getDouble(FIREBASE_SAMPLE_RATE_KEY)
            false -> null
        }

    override suspend fun waitUntilReady() {
        /* no-op */
    }

    internal companion object {
        const val FIREBASE_SESSIONS_ENABLED_KEY = "firebase_sessions_enabled"
        const val FIREBASE_SESSION_TIMEOUT_KEY = "firebase_sessions_sessions_restart_timeout"
        const val FIREBASE_SAMPLE_RATE_KEY = "firebase_sessions_sampling_rate"
    }
}
