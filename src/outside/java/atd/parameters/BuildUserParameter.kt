/*
 * Reports Build.USER as a string success result. getSDKReferenceNumber and deviceUser both write
 * _deviceUserIndex from _referenceOffset, which is never reassigned, so every call computes the
 * same values and the last write leaves 46. Class loading fills a fixed key table, builds the
 * nested priority cache once, and sets a stamp index.
 */
package atd.parameters

import android.os.Build
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BuildUserParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        _deviceUserIndex = (_referenceOffset + 73) % 128
        val value = DeviceParameterResult.Success.StringValue(deviceUser())
        // Runs after deviceUser, so 46 replaces the 62 it left.
        _deviceUserIndex = (_referenceOffset + 45) % 128

        return value
    }

    /** Caches the current thread priority, re-reading it only once every 6299671 calls. */
    class PriorityCounter private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var counter: Int = 0
            @JvmField
            var priority: Int = 0

            @JvmStatic
            fun next(): Int {
                val i = counter
                // Call 1 (count 0) reads the priority; the next 6299670 calls reuse it.
                val index = i % 6299671
                counter = i + 1
                if (index != 0) {
                    return priority
                }
                // Thread priority lies between Thread.MIN_PRIORITY (1) and Thread.MAX_PRIORITY
                // (10).
                priority = Thread.currentThread().priority
                return priority
            }
        }
    }

    companion object {
        private var keys = IntArray(0)

        private var _deviceUserIndex = 0
        private var _referenceOffset = 1
        private var _deviceUserOffset = 0
        private var _stampIndex = 1

        init {
            initKeys()
            TextUtils.getOffsetAfter("", 0)
            PriorityCounter(0)
            // _deviceUserOffset starts at 0, so i = 109 is odd and loading finishes without
            // throwing.
            val i = _deviceUserOffset + 109
            _stampIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            keys = intArrayOf(
                1355955019, 1284865410, -595334092, 1624138512, 1578616750,
                -862105577, 1364127855, -1674964930, -2032778351, -534156623, -503504362, -433054112, -421314360,
                1097344538, 582965244, -63000360, 497013233, 1087481424,
            )
        }

        private fun deviceUser(): String {
            _deviceUserIndex = (_referenceOffset + 73) % 128
            val user: String = Build.USER
            // i is 1 + 61 = 62, even, so the user string returns.
            val i = _referenceOffset + 61
            _deviceUserIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return user
        }
    }
}
