/*
 * Reports the screen's scaled density, the scaling factor Android applies to font sizes, as a
 * float device-parameter result. getSDKReferenceNumber and scaledDensityValue step the shared
 * index and counter fields in the companion around one read of readDisplayMetrics().scaledDensity.
 * PriorityCache separately caches the calling thread's priority, counting calls to decide when to
 * refresh.
 */
package atd.display

import android.app.Application
import android.text.TextUtils
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

public class ScaledDensityParameter(application: Application) : DisplayMetricsParameter(application) {
	public companion object {
		private var seed: Long = 0L
		private var counter: Int = 0
		private var index: Int = 1
		private var extraIndex: Int = 1
		private var code: Int = 0
		private var marker: Char = '\u0000'
		private var resultIndex: Int = 0
		
		
		init {
			initFields()
			TextUtils.indexOf("", "", 0)
			ExpandableListView.getPackedPositionChild(0L)
			PriorityCache(0)
			// extraIndex starts at 1, so resultIndex is set to 104 when the companion loads.
			var i = extraIndex + 103
			resultIndex = i % 128
			if (i % 2 != 0){
				throw  NullPointerException();
			}
		}
		
		@JvmStatic
		fun initFields() {
			seed = 1639195743809173847
			code = 454293847
			marker = '\u4dfd'
		}
	}
	
	private fun scaledDensityValue(): DeviceParameterResult.Success.FloatValue {
		// This overwrites the index set by the caller: from counter 0, index is 47, and counter
		// becomes (47 + 103) % 128 = 22.
		index = (counter + 47) % 128
		val scaledDensity = DeviceParameterResult.Success.FloatValue(readDisplayMetrics().scaledDensity)
		var i = index + 103
		counter = i % 128
		
		if (i % 2 != 0) {
			throw  NullPointerException();
		}
		
		return scaledDensity
	}
	
	override public fun getSDKReferenceNumber(): DeviceParameterResult {
		index = (counter + 67) % 128
		
		val value: DeviceParameterResult = scaledDensityValue()
		// counter starts at 0, and each call leaves it even; the first call ends at 47 + 51 = 98.
		var i = index + 51
		counter = i % 128
		
		if (i % 2 != 0) {
			throw  NullPointerException();
		}
		
		return value
	}
	
	
	/**
	 * Caches the current thread's priority, refreshing it once every 5816642 calls.
	 */
	public class PriorityCache private constructor() {
		public constructor(ignored: Byte) : this()
		
		public companion object {
			@JvmField
			var counter = 0
			@JvmField
			var value = 0
			
			@JvmStatic
			fun nextPriority(): Int {
				val tempCounter = counter
				counter = tempCounter + 1
				return if (tempCounter % 5816642 != 0) {
					value
				} else {
					value = Thread.currentThread().priority
					value
				}
			}
		}
	}
}
