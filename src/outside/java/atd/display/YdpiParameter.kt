/*
 * Reports the display's physical pixels per inch along the Y axis as a float device-parameter
 * result. getSDKReferenceNumber and ydpiValue step index and ephemeralKey, which are shared
 * through the companion, around one read of readDisplayMetrics().ydpi. ActiveThreadCache keeps a
 * call-counted cache of Thread.activeCount().
 */
package atd.display

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

public class YdpiParameter(application: Application) : DisplayMetricsParameter(application) {
	public companion object {
		private var seed: Int = 0
		private var offset: Int = 0
		private var index: Int = 1
		private var limit: Int = 0
		private var bytes: ByteArray? = null
		private var ephemeralKey: Int = 0
		private var transactionStatus: Int = 0
		private var statusIndex: Int = 0
		
		init {
			statusIndex = 1
			initFields()
			ImageFormat.getBitsPerPixel(0)
			TextUtils.indexOf("", '0')
			Color.argb(0, 0, 0, 0)
			val i = 0
			TextUtils.lastIndexOf("", '0', i, i)
			ViewConfiguration.getZoomControlsTimeout()
			ActiveThreadCache(0)
			// transactionStatus is still 0 here, so statusIndex ends at 3.
			val i2 = transactionStatus + 3
			statusIndex = i2 % 128
			
			if (i2 % 2 == 0) {
				throw  NullPointerException();
			}
		}
		
		@JvmStatic
		fun initFields() {
			seed = 272937398
			offset = -1938282031
			limit = 322833187
			bytes = byteArrayOf(-73, -73, 69, -75)
		}
	}
	
	/**
	 * With index odd, i is even and the value is returned: from index 69, ephemeralKey becomes (69
	 * + 95) % 128 = 36.
	 */
	private fun ydpiValue(): DeviceParameterResult.Success.FloatValue {
		var i = index + 95
		ephemeralKey = i % 128
		
		if (i % 2 != 0) {
			DeviceParameterResult.Success.FloatValue(readDisplayMetrics().ydpi)
			
			throw  NullPointerException();
		}
		
		return DeviceParameterResult.Success.FloatValue(readDisplayMetrics().ydpi)
	}
	
	override public fun getSDKReferenceNumber(): DeviceParameterResult {
		// ephemeralKey starts at 0, so the first call sets index to 69 and ends with index at 36 +
		// 57 = 93. index stays odd and ephemeralKey stays even.
		index = (ephemeralKey + 69) % 128
		
		val value: DeviceParameterResult = ydpiValue()
		var i = ephemeralKey + 57
		index = i % 128
		
		if (i % 2 == 0) {
			val i2 = 77 / 0
		}
		
		return value
	}
	
	
	/**
	 * Caches the active thread count, refreshing it once every 7867818 calls.
	 */
	public class ActiveThreadCache private constructor() {
		public constructor(ignored: Byte) : this()
		
		public companion object {
			@JvmField
			var counter: Int = 0
			@JvmField
			var value: Int = 0
			
			@JvmStatic
			fun nextId(): Int {
				val tempCounter: Int = counter
				// The first call, with counter at 0, reads the thread count; after that the cached
				// value is returned until counter is a multiple of 7867818.
				counter = tempCounter + 1
				if (tempCounter % 7867818 != 0) {
					return value
				}
				
				value = Thread.activeCount()
				return value
			}
		}
	}
}
