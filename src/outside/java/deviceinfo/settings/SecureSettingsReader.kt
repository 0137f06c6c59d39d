/*
 * Reads one key from the device's secure settings table through the application's content
 * resolver, null if absent. A counter-based cache of a value from RandomIdSource sits alongside it
 * and shares no state with the lookup.
 */
package deviceinfo.settings

import android.app.Application
import android.provider.Settings
import unnamed.RandomIdSource

class SecureSettingsReader(
    private val application: Application
) : SettingsReader {

    override fun getValue(key: String): String? {
        // Opaque branch bookkeeping; branchSeed keeps its initial value, so the throw is not taken
        branchState = (branchSeed + 11) % 128
        val value = Settings.Secure.getString(application.contentResolver, key)
        val seed = branchSeed
        // (a xor b) + ((a and b) shl 1) is a + b, so with branchSeed 1 mixed is 5, and 5.inv() +
        // 10 gives next = 4, which is even.
        val mixed = (seed xor 4) + ((seed and 4) shl 1)
        val next = mixed.inv() + (mixed shl 1)
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        private var branchState = 0

        @JvmField
        var randomIdCallCount = 0

        @JvmField
        var randomIdValue = 0

        /**
         * Only read here and never reassigned, so every call computes the same next value.
         */
        private var branchSeed = 1

        // Refreshes the cached value only once every 6608206 calls
        @JvmStatic
        fun cachedRandomId(): Int {
            // The first call, at count 0, fetches a fresh id; later calls return it until the
            // count reaches 6608206.
            val count = randomIdCallCount
            val remainder = count % 6608206
            randomIdCallCount = count + 1
            if (remainder != 0) {
                return randomIdValue
            }
            randomIdValue = RandomIdSource.next()
            return randomIdValue
        }
    }
}
