/*
 * Reads one key from the device's global settings table through the application's content resolver
 * and returns it, null if absent. A separate counter-based cache holds the runtime's maximum heap
 * size and shares no state with the lookup.
 */
package deviceinfo.settings

import android.app.Application
import android.provider.Settings

class GlobalSettingsReader(
    private val application: Application
) : SettingsReader {

    override fun getValue(key: String): String? {
        // Opaque branch bookkeeping; branchSeed keeps its initial value, so the throw is not taken
        val seed = branchSeed
        // (a or b) shl 1 minus (a xor b) equals a + b, so with branchSeed 0 mixed is 20;
        // mixed.inv() + 2*mixed is mixed - 1, giving 19.
        val mixed = ((seed or 0x14) shl 1) - (seed xor 0x14)
        branchState = (mixed.inv() + (mixed shl 1)) % 128
        val value = Settings.Global.getString(application.contentResolver, key)
        val nextSeed = branchSeed
        // With branchSeed 0 this is 220 - 110 - 1 = 109, which is odd.
        val next = ((nextSeed or 0x6e) shl 1) - (nextSeed xor 0x6e) - 1
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        private var branchState = 1
        private var branchSeed = 0

        @JvmField
        var maxMemoryValue = 0

        @JvmField
        var maxMemoryCallCount = 0

        // Refreshes the cached value only once every 7868715 calls
        @JvmStatic
        fun cachedMaxMemory(): Int {
            // The count starts at 0, so the first call reads the heap limit; calls 1 to 7868714
            // return the cache.
            val count = maxMemoryCallCount
            val remainder = count % 7868715
            maxMemoryCallCount = count + 1
            if (remainder != 0) {
                return maxMemoryValue
            }
            // toInt keeps only the low 32 bits of the byte count.
            maxMemoryValue = Runtime.getRuntime().maxMemory().toInt()
            return maxMemoryValue
        }
    }
}
