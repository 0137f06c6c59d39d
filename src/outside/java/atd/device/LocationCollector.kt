/*
 * Reports a value derived from the device's last known location, but only while at least one of
 * two names passes the detector's isGranted check. The location is captured once at construction:
 * every enabled provider's last fix is gathered and the one with the smallest elapsedRealtimeNanos
 * is kept. evaluateLastLocation checks the names on each call, then applies the caller's function
 * to that stored fix. The name strings are produced at runtime by decode, whose per-char steps are
 * methods loaded and cached through MethodCache and driven by a shared DecoderState.
 */
package atd.device

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.location.LocationManager
import atd.decoding.DecoderState
import atd.reflection.MethodCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultTamperedDetector
import com.adyen.threeds2.internal.deviceinfo.parameter.TamperedDetector
import java.lang.reflect.Method

/**
 * The constructor is private, so outside code goes through the secondary constructor, which
 * supplies a DefaultTamperedDetector.
 */
class LocationCollector private constructor(
    private val application: Application,
    private val deviceData: TamperedDetector
) {

    constructor(application: Application) : this(application, DefaultTamperedDetector(application))

    /**
     * Property initializers run during construction, so providers are queried once and later calls
     * reuse this snapshot.
     */
    private val lastLocation = findLastLocation()

    /**
     * The grant check runs first, so NotAllowed is returned even when a location was captured.
     */
    fun evaluateLastLocation(function: (Location) -> Double): LocationResult {
        if (!isLocationAllowed()) {
            return LocationResult.Unavailable.NotAllowed
        }

        val lastLocation = lastLocation
        if (lastLocation != null) {
            // Only the Double from function leaves the collector; the Location itself is never
            // returned.
            val value = function(lastLocation)
            return LocationResult.Value(value)
        }

        return LocationResult.Unavailable.NoLocation
    }

    private fun isLocationAllowed(): Boolean {
        // A grant on either name is enough.
        return deviceData.isGranted(decode("", 57329).intern()) ||
            deviceData.isGranted(decode("", 10399).intern())
    }

    private fun findLastLocation(): Location? {
        // The safe cast gives null for any other service type; the list then stays empty and null
        // is returned.
        val locationManager =
            application.getSystemService(decode("", 30389).intern()) as? LocationManager
        val locations = mutableListOf<Location>()
        // getProviders(true) lists enabled providers only; providers with no last fix are skipped.
        locationManager?.let { manager ->
            manager.getProviders(true)?.forEach { provider ->
                val lastLocation = manager.readLastKnownLocation(provider)
                if (lastLocation != null) {
                    locations.add(lastLocation)
                }
            }
        }

        if (locations.isEmpty()) {
            return null
        }

        // Get the `Location` that has the lowest value
        // from `Location#getElapsedRealtimeNanos()`
        // i.e. the location that is least recent
        var earliestLastLocation = locations.first()
        // Only a strictly smaller timestamp replaces the pick, so ties keep the earlier entry: for
        // 500, 200, 200 the second is chosen.
        if (locations.size > 1) {
            locations.forEach {
                val value = it
                if (earliestLastLocation.elapsedRealtimeNanos > value.elapsedRealtimeNanos) {
                    earliestLastLocation = value
                }
            }
        }
        return earliestLastLocation
    }

    /**
     * Reads the last known location without the lint permission check.
     */
    @SuppressLint("MissingPermission")
    private fun LocationManager.readLastKnownLocation(provider: String): Location? {
        return getLastKnownLocation(provider)
    }

    companion object {
        private const val KEY_MASK = -9060147812673201616L

        private val nameBytes = byteArrayOf()

        /**
         * Decodes an obfuscated string literal with the given key.
         */
        private fun decode(encoded: String, key: Int): String {
            // Two passes share one DecoderState; empty input returns an empty string without any
            // reflective call.
            val chars = encoded.toCharArray()
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // state.index moves only through advance, so each loop ends only when advance takes it
            // to chars.size or beyond.
            while (state.index < chars.size) {
                val position = state.index
                values[position] = transform(chars[position].code, state) xor
                    (KEY_MASK xor 0xdb81d76512260578uL.toLong())
                advance(state)
            }
            val decoded = CharArray(chars.size)
            // Reset so the second pass starts again at the first position.
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // toInt().toChar() keeps just the low 16 bits of each Long.
                decoded[position] = values[position].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        private fun transform(value: Int, state: DecoderState): Long {
            try {
                // On a cache miss the Method is loaded by MethodCache, then invoked with a null
                // receiver and state passed twice.
                val method = MethodCache.findCached(-1752921175)
                    ?: MethodCache.loadMethod(
                        26, 48902.toChar(), 2390, -1736203378, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                return (method as Method).invoke(null, value, state, state) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the target's own exception instead of the
                // reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                // Same lookup-or-load pattern as transform, but the target takes only the state,
                // twice.
                val method = MethodCache.findCached(-1809509814)
                    ?: MethodCache.loadMethod(
                        25, 44630.toChar(), 1831, -1692255635, false, decodeName(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a member name from [nameBytes]; each byte becomes a char with a zero high byte.
         */
        private fun decodeName(length: Int, offsetSeed: Byte, valueSeed: Byte): String {
            // With length 0, as in both calls, last is 0, so one byte is stored and returned
            // before nameBytes is read.
            var offset = 3 - offsetSeed * 4
            var value = 116 - valueSeed * 2
            val last = length * 4
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                // The offset grows before each read, so the first byte read sits at 4 minus four
                // times offsetSeed.
                offset++
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF maps each signed byte to 0..255 before it becomes a char.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                position++
                value = -nameBytes[offset] + value
            }
        }
    }
}
