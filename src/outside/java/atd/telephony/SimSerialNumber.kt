/*
 * Reports the SIM serial number as a string parameter. Instead of testing permissions first,
 * collect calls the TelephonyManager and turns a SecurityException into MISSING_PERMISSION. A null
 * manager or a null serial gives NULL_OR_BLANK. The companion sets seed once, on first use.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason

@Suppress("CanBePrimaryConstructorProperty")
class SimSerialNumber(application: Application) : TelephonyParameter(application) {

    // Caches the thread id, refreshing it once every 5346674 calls.
    object ThreadIdCounter {
        var baseIndex = 0
        var calls = 0

        /**
         * Thread ids are Long, so toInt() keeps only the low 32 bits. The first call, with calls
         * at 0, refreshes the value, which is then reused for the next 5346673 calls.
         */
        fun currentId(): Int {
            if (calls++ % 5346674 == 0) {
                baseIndex = Thread.currentThread().id.toInt()
            }
            return baseIndex
        }
    }

    companion object {
        private var seed: Long = 0
        init {
            initSeed()
            View.MeasureSpec.getMode(0)
        }

        @SuppressLint("MissingPermission", "HardwareIds")
        private fun simSerial(telephonyManager: TelephonyManager) =
            telephonyManager.simSerialNumber

        fun initSeed() {
            seed = -4359076220125815544L
        }
    }

    override fun collect(): DeviceParameterResult {
        // Only SecurityException is caught here. Any other exception thrown by the manager
        // propagates to the caller.
        return try {
            telephonyManager?.let(
                ::simSerial
            )?.let {
                DeviceParameterResult.Success.StringValue(it)
            } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
        } catch (ex: SecurityException) {
            DeviceParameterResult.Failure(Reason.MISSING_PERMISSION)
        }
    }
}
