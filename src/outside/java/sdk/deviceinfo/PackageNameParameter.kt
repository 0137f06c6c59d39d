/*
 * Reports the host application's package name as a string success for the authentication request
 * parameters. getSDKReferenceNumber delegates to packageValue, which wraps application.packageName
 * in a StringValue. Both methods update the companion's shared readResult from readCounter. The
 * companion's init sets keyChars and keyChar and loads ProcessIdHolder, which caches
 * Process.myPid.
 */
package sdk.deviceinfo

import android.app.Application
import android.graphics.PointF
import android.os.Process
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

public class PackageNameParameter(private val application: Application) :
    AuthenticationRequestParameters() {

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i = readCounter + 75
        readResult = i % 128
        if (i % 2 != 0) {
            packageValue()
            throw NullPointerException()
        }
        return packageValue()
    }

    /**
     * The package name is read from the Application on every call and is not cached in this class.
     */
    private fun packageValue(): DeviceParameterResult.Success.StringValue {
        readResult = (readCounter + 115) % 128
        return DeviceParameterResult.Success.StringValue(
            application.packageName
        ).also {
            readResult = (readCounter + 61) % 128
        }
    }

    public class ProcessIdHolder private constructor() {

        public constructor(marker: Byte) : this()

        public companion object {
            @JvmField
            public var pid: Int = 0

            @JvmField
            public var counter: Int = 0

            // Refreshes the cached process id only once every 7975235 calls.
            @JvmStatic
            public fun currentPid(): Int {
                // The counter is post-incremented, so the first call (counter 0) reads
                // Process.myPid. Calls with counter 1 through 7975234 return the cached pid, and
                // the call with counter 7975235 refreshes it.
                if ((counter++) % 7975235 != 0) {
                    return pid
                }
                pid = Process.myPid()
                return pid
            }
        }
    }

    public companion object {
        private var keyChars: CharArray? = null

        private var readCounter: Int = 1

        private var initCounter: Int = 1

        private var readResult: Int = 0

        private var keyChar: Char = '刼'

        private var initResult: Int = 0

        /**
         * Runs once when the class loads. The keys are set first, and then constructing
         * ProcessIdHolder loads that class and its companion before initResult is computed.
         */
        init {
            initKeys()
            ExpandableListView.getPackedPositionChild(0L)
            PointF.length(0.0f, 0.0f)
            ProcessIdHolder(0.toByte())
            val i = initCounter + 119
            initResult = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        public fun initKeys() {
            keyChars = charArrayOf()
            keyChar = '\u523c'
        }
    }
}
