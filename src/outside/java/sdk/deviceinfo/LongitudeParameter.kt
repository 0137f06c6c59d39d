/*
 * Turns a device-data reading into a longitude result for the authentication request parameters.
 * getSDKReferenceNumber asks the DeviceDataSource for data and checks whether the result is an
 * instance of a class whose name decode builds from stringTable. A value result becomes a
 * DoubleValue success when it lies within −180 to 180, and a Failure otherwise. An empty result
 * and a permission-denied result each map to their own failure reason, and any other result raises
 * NoWhenBranchMatchedException. The companion's init fills stringTable and keyInts before any
 * decode call, and every read updates the companion's shared counters.
 */
package sdk.deviceinfo

import android.location.Location
import android.os.Process
import android.view.MotionEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import kotlin.NoWhenBranchMatchedException

public class LongitudeParameter(private val additionalDetails: DeviceDataSource) :
    AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        try {
            // A new request object is built on each call, and what the source returns decides
            // which of the three branches below runs.
            val deviceData = additionalDetails.getDeviceData(DeviceDataRequest())
            // The seed is the table byte at index 37 minus one, and it is passed as all three
            // decode arguments, so the output length and the table start position both follow from
            // that single byte.
            val seed = (stringTable!![37] - 1).toByte()
            val decoded = arrayOfNulls<Any>(1)
            decode(seed, seed.toShort(), seed.toShort(), decoded)
            // The value path runs only when deviceData is an instance of the class named by the
            // decoded string, and the cast on the next line relies on that name denoting
            // DataResult.Value.
            if (Class.forName(decoded[0] as String).isInstance(deviceData)) {
                val value = (deviceData as DataResult.Value).value
                var num: Number? = value
                val d2 = value.toDouble()
                // The bounds are inclusive, so 180.0 passes, while 180.5 sets num to null and
                // produces the NULL_OR_BLANK failure instead of a success.
                if (-180.0 <= d2 && d2 <= 180.0) {
                    readCounter = (readResult + 105) % 128
                } else {
                    num = null
                }
                if (num != null) {
                    return DeviceParameterResult.Success.DoubleValue(num.toDouble())
                }
                return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
            // An empty result gets the same NULL_OR_BLANK reason as an out-of-range value.
            if (deviceData == DataResult.Unavailable.NoValue.EMPTY) {
                val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
                val i = readResult + 73
                readCounter = i % 128
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return failure
            }
            // Permission denied is the last accepted shape, and any other DataResult is treated as
            // an unmatched branch.
            if (deviceData != DataResult.Unavailable.NoAccess.PERMISSION_DENIED) {
                throw NoWhenBranchMatchedException()
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        } catch (thrown: Throwable) {
            throw thrown
        }
    }

    public class ProcessUidHolder private constructor() {

        public constructor(marker: Byte) : this()

        public companion object {
            @JvmField
            public var counter: Int = 0

            @JvmField
            public var uid: Int = 0

            // Refreshes the cached user id only once every 6602172 calls.
            @JvmStatic
            public fun currentUid(): Int {
                // Because the counter is post-incremented, the first call (counter 0) reads
                // Process.myUid. Calls with counter 1 through 6602171 return the cached uid, and
                // the call with counter 6602172 reads it again.
                if ((counter++) % 6602172 != 0) {
                    return uid
                }
                uid = Process.myUid()
                return uid
            }
        }
    }

    public companion object {
        private var stringTable: ByteArray? = null

        private var tableOffset: Int = 0

        private var keyInts: IntArray? = null

        private var initCounter: Int = 0

        private var initResult: Int = 1

        private var readResult: Int = 0

        private var readCounter: Int = 1

        /**
         * Runs once when the class loads: the table and keys are set before any decode can run,
         * and constructing ProcessUidHolder loads that class and its companion.
         */
        init {
            initStringTable()
            initKeys()
            MotionEvent.axisFromString("")
            ProcessUidHolder(0.toByte())
            initResult = (initCounter + 95) % 128
        }

        @JvmStatic
        public fun getLongitude(location: Location): Double {
            return readLongitude(location)
        }

        private fun readLongitude(location: Location): Double {
            readResult = (readCounter + 89) % 128
            // The result is location.longitude, unchanged; the counter arithmetic around it does
            // not alter the value.
            val longitude = location.longitude
            val i = readCounter + 125
            readResult = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return longitude
        }

        @JvmStatic
        public fun initKeys() {
            keyInts = intArrayOf()
        }

        @JvmStatic
        public fun initStringTable() {
            stringTable = byteArrayOf()
            tableOffset = 22
        }

        // Decodes a string from [stringTable] into out[0].
        private fun decode(seed: Byte, offset: Short, start: Short, out: Array<Any?>) {
            // The first output byte is start*4+97, and table reads begin at index offset*2+4. For
            // example, start 1 gives a first byte of 101, and a following table byte of 3 gives
            // 101−3−5 = 93.
            val first = start * 4 + 97
            val table = stringTable
            var value = offset * 2 + 4
            val extra = seed * 4
            // The output length is seed*4+40, so `last` is the index of its final byte.
            val bytes = ByteArray(extra + 40)
            val last = extra + 39
            var delta: Int
            var pos: Int
            var tableIndex: Int
            var finished = false
            if (table == null) {
                delta = first
                pos = 0
                tableIndex = value
            } else {
                pos = 0
                bytes[pos] = first.toByte()
                if (pos == last) {
                    finished = true
                    delta = 0
                    tableIndex = 0
                } else {
                    delta = table[value].toInt()
                    pos++
                    tableIndex = value
                    value = first
                }
            }
            while (!finished) {
                tableIndex++
                value = value - delta - 5
                bytes[pos] = value.toByte()
                if (pos == last) {
                    break
                }
                delta = table!![tableIndex].toInt()
                pos++
            }
            // Each byte is widened with `and 0xff`, so every char falls in the range 0 to 255.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
