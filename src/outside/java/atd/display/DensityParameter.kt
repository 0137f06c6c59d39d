/*
 * Reports the screen's logical density as a float device-parameter result. getSDKReferenceNumber
 * steps the companion counters, then densityValue reads density from the DisplayMetrics held by
 * the base class and wraps it. The counters sit in the companion object, so every instance shares
 * and advances the same values.
 */
package atd.display

import android.app.Application
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

public class DensityParameter(application: Application) : DisplayMetricsParameter(application) {
	public companion object {
		private var seed: Int = 0
		private var index: Int = 1
		private var densityCounter: Int = 1
		private var ephemeralKey: Int = 0
		private var messageIndex: Int = 0
		
		init {
			initFields()
			TextUtils.lastIndexOf("", '0')
			AudioTrack.getMaxVolume()
			View.MeasureSpec.getSize(0)
			ThreadCountCache(0)
			var i3 = index + 47
			messageIndex = i3 % 128
			
			if (i3 % 2 != 0) {
				throw  NullPointerException();
			}
		}
		
		@JvmStatic
		fun initFields() {
			seed = 1035605613
		}
	}
	
	/**
	 * With densityCounter odd, the else branch runs: starting from 1, i is 94, then (94 + 9) % 128
	 * leaves densityCounter at 103.
	 */
	private fun densityValue(): DeviceParameterResult.Success.FloatValue {
		var i = densityCounter + 93
		ephemeralKey = i % 128
		
		if (i % 2 != 0) {
			DeviceParameterResult.Success.FloatValue(readDisplayMetrics().density)
			
			throw  NullPointerException();
		} else {
			val density = DeviceParameterResult.Success.FloatValue(readDisplayMetrics().density)
			
			i = (ephemeralKey + 9) % 128
			densityCounter = i
			
			if (i % 2 != 0) {
				return density
			}
			
			val i2 = 99 / 0
			
			return density
		}
	}
	
	/**
	 * A first call ends with densityCounter at (94 + 81) % 128 = 47; every call keeps
	 * densityCounter odd and ephemeralKey even.
	 */
	override public fun getSDKReferenceNumber(): DeviceParameterResult {
		ephemeralKey = (densityCounter + 87) % 128
		
		val value: DeviceParameterResult = densityValue()
		var i = ephemeralKey + 81
		densityCounter = i % 128
		
		if (i % 2 == 0) {
			throw  NullPointerException();
		}
		
		return value
	}
	
	
	/**
	 * Caches the active thread count, refreshing it once every 5675179 calls.
	 */
	public class ThreadCountCache private constructor() {
		public constructor(ignored: Byte) : this()
		
		public companion object {
			@JvmField
			var counter: Int = 0
			@JvmField
			var value: Int = 0
			
			@JvmStatic
			fun nextId(): Int {
				val tempCounter = counter
				counter = tempCounter + 1
				if (tempCounter % 5675179 != 0) {
					return value
				}
				
				value = Thread.activeCount()
				return value
			}
		}
	}
}
