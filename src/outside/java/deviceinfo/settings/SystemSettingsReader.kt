/*
 * Reads one key from the device's system settings table through the content resolver. The two
 * private counters decide which branch runs, and the branch sets branchSeed for the next call. A
 * counter-based cache of the calling thread's id is kept separately.
 */
package deviceinfo.settings

import android.app.Application
import android.provider.Settings
import unnamed.BranchArithmetic

class SystemSettingsReader(
    private val application: Application
) : SettingsReader {

    override fun getValue(key: String): String? {
        // Opaque branch bookkeeping around the actual lookup
        val seed = branchSeed
        // a xor b plus twice a and b is a + b, so with branchSeed 1 mixed is 71; 71.inv() + 142
        // gives next = 70.
        val mixed = (seed xor 0x46) + ((seed and 0x46) shl 1)
        val next = mixed.inv() + (mixed shl 1)
        branchState = next % 128
        if (next % 2 != 0) {
            // On an odd next, the lookup result is dropped and the call throws.
            Settings.System.getString(application.contentResolver, key)
            throw NullPointerException()
        }
        val value = Settings.System.getString(application.contentResolver, key)
        val state = branchState
        // branchSeed is replaced here, so which branch later calls take depends on
        // BranchArithmetic.combine; on the first call state is 70, giving arguments 252 and 122.
        branchSeed = BranchArithmetic.combine((state or 0x3c) shl 1, state xor 0x3c, 1, 128)
        return value
    }

    companion object {
        @JvmField
        var threadIdValue = 0

        @JvmField
        var threadIdCallCount = 0

        private var branchState = 0
        private var branchSeed = 1

        // Refreshes the cached value only once every 8494376 calls
        @JvmStatic
        fun cachedThreadId(): Int {
            // The first call, at count 0, records myTid of whichever thread calls it, and that id
            // is returned until the count reaches 8494376.
            val count = threadIdCallCount
            val remainder = count % 8494376
            threadIdCallCount = count + 1
            if (remainder != 0) {
                return threadIdValue
            }
            threadIdValue = android.os.Process.myTid()
            return threadIdValue
        }
    }
}
